package com.flyco.tablayout.listener;

/** Stand-in for com.flyco.tablayout's OnTabSelectListener: a tapped tab, new or already selected. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}

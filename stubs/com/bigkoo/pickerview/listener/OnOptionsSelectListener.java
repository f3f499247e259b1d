package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for com.bigkoo.pickerview's OnOptionsSelectListener: called with the picked index. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

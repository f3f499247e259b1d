package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for com.flyco.tablayout's SegmentTabLayout: a row of segment tabs from setTabData, the first selected. */
public class SegmentTabLayout extends TabRow {

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles) {
        buildTabs(titles);
    }
}

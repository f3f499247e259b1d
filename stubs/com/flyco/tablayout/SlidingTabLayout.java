package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for com.flyco.tablayout's SlidingTabLayout: tabs over a ViewPager; a tapped tab sets the pager's page, a page change selects its tab. */
public class SlidingTabLayout extends TabRow {
    private ViewPager mViewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        mViewPager = vp;
        mCurrentTab = vp.getCurrentItem();
        buildTabs(titles);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentTab = position;
                updateTabs();
            }
        });
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        if (mViewPager != null) mViewPager.setCurrentItem(currentTab);
    }

    /** Sliding look, on a white strip: the selected tab filled blue with white text, the others plain with grey text. */
    @Override
    void styleTab(TextView tv, boolean selected) {
        tv.setTextColor(selected ? Color.WHITE : Color.GRAY);
        tv.setBackgroundColor(selected ? BLUE : Color.TRANSPARENT);
    }
}

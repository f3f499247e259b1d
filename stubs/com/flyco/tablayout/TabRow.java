package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/** Shared part of the com.flyco.tablayout stand-ins: a row of equal-width TextView tabs; a tap selects one and calls the listener. */
abstract class TabRow extends LinearLayout {
    static final int BLUE = 0xFF2F7BF5;
    private OnTabSelectListener mListener;
    int mCurrentTab;

    /**
     * XML attributes reach only LinearLayout; the library's own tab attributes, such as indicator
     * and text colours, are never read here.
     */
    TabRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    void buildTabs(String[] titles) {
        removeAllViews();
        // Padding is fixed at 10dp and text at 14sp, where the library takes both from its
        // attributes.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setText(titles[i]);
            tv.setTextSize(14);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, pad, 0, pad);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == mCurrentTab) {
                        if (mListener != null) mListener.onTabReselect(position);
                        return;
                    }
                    setCurrentTab(position);
                    if (mListener != null) mListener.onTabSelect(position);
                }
            });
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
    }

    void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            tv.setSelected(i == mCurrentTab);
            styleTab(tv, i == mCurrentTab);
        }
    }

    /** Segment look, on the blue bar or a blue strip: the selected tab white with blue text, the others plain with white text. */
    void styleTab(TextView tv, boolean selected) {
        tv.setTextColor(selected ? BLUE : Color.WHITE);
        tv.setBackgroundColor(selected ? Color.WHITE : Color.TRANSPARENT);
    }
}

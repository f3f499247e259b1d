package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for net.cachapa.expandablelayout's ExpandableLayout: a FrameLayout that starts collapsed (GONE) and shows its content when expanded, without animation. */
public class ExpandableLayout extends FrameLayout {
    private boolean mExpanded;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expand) {
        mExpanded = expand;
        setVisibility(expand ? VISIBLE : GONE);
    }
}

/*
 * Binds ComplaintRecordActivity's four view fields to the layout by id and routes the back
 * button's clicks to its onClick. The constructor does the lookups and sets the listener. unbind
 * clears them, so it may run only once.
 */
package com.lanvalor.wuche_shipper.personal_center.complaint_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;
import com.flyco.tablayout.SegmentTabLayout;

public class ComplaintRecordActivity_ViewBinding<T extends ComplaintRecordActivity> implements Unbinder {
    protected T target;
    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View ivBackView;

    @UiThread
    public ComplaintRecordActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // A missing view or one of the wrong type throws here, naming the field in the message.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'mLinearLayout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        // The debouncing listener drops a second click that comes right after the first, so a
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSegmentTabLayout = null;
        target.mLinearLayout = null;

        // The listener is removed so the view no longer points back to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        this.target = null;
    }
}

/*
 * Wires the four menu rows of DataStatisticsActivity so a click on any of them calls its onClick
 * with the clicked view. The constructor finds each row by id and sets a debouncing listener on
 * it. unbind removes the four listeners and drops every reference, so it may run only once.
 */
package com.lanvalor.wuche_shipper.personal_center.data_statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class DataStatisticsActivity_ViewBinding<T extends DataStatisticsActivity> implements Unbinder {
    protected T target;
    /**
     * Each row is kept only so unbind can detach its listener.
     */
    private View rlLayout1View;
    private View rlLayout2View;
    private View rlLayout3View;
    private View rlLayout4View;

    @UiThread
    public DataStatisticsActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // Throws if the layout has no such row, naming onClick in the message.
        view = Utils.findRequiredView(source, R.id.rl_layout1, "method 'onClick'");
        rlLayout1View = view;
        // A quick repeat click is dropped, so one tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_layout2, "method 'onClick'");
        rlLayout2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_layout3, "method 'onClick'");
        rlLayout3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_layout4, "method 'onClick'");
        rlLayout4View = view;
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
        // Calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Listeners are removed row by row, and the references are nulled so the views no longer
        // point back to the activity.
        rlLayout1View.setOnClickListener(null);
        rlLayout1View = null;
        rlLayout2View.setOnClickListener(null);
        rlLayout2View = null;
        rlLayout3View.setOnClickListener(null);
        rlLayout3View = null;
        rlLayout4View.setOnClickListener(null);
        rlLayout4View = null;

        // Cleared last, which marks the binding as used for the check above.
        this.target = null;
    }
}

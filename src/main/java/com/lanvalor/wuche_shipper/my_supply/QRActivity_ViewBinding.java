/*
 * Binds QRActivity's views for ButterKnife. The constructor looks up iv_image and stores it in the
 * target, then attaches debouncing click listeners to tv_save and cl_layout that forward to
 * target.onClick. The two view references are kept only so unbind can detach those listeners.
 * unbind clears the listeners, the image field and the target, and a second call throws because
 * target is already null.
 */
package com.lanvalor.wuche_shipper.my_supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class QRActivity_ViewBinding<T extends QRActivity> implements Unbinder {
    protected T target;

    private View tvSaveView;
    private View clLayoutView;

    @UiThread
    public QRActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws an exception naming 'iv_image' if the layout lacks that id or the view there is
        // not an ImageView.
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        tvSaveView = view;
        // The debouncing listener ignores repeat clicks until the main thread re-enables it, which
        // limits duplicate downloads from rapid taps on save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_layout, "method 'onClick'");
        clLayoutView = view;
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
        // Copying target to a local lets the null check catch a repeated unbind before any field
        // is touched.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_image = null;

        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        clLayoutView.setOnClickListener(null);
        clLayoutView = null;

        this.target = null;
    }
}

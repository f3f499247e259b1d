/*
 * Connects FreightRateActivity to its inflated layout. The constructor looks up the swipe layout,
 * list, placeholder and search box by id, casts each to its type and stores it in the activity's
 * fields, then routes clicks on the search icon to the activity's onClick. unbind undoes all of
 * this and may run only once.
 */
package com.lanvalor.wuche_shipper.home.send_goods.freight_rate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class FreightRateActivity_ViewBinding<T extends FreightRateActivity> implements Unbinder {
  protected T target;

  private View view2131231033;

  @UiThread
  public FreightRateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when source has no view with the id, naming the field in the message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'mLinearLayout'", LinearLayout.class);
    target.et_searchContent = Utils.findRequiredViewAsType(source, R.id.et_searchContent, "field 'et_searchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    // Kept so unbind can detach the listener from the same view.
    view2131231033 = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a first unbind the target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLinearLayout = null;
    target.et_searchContent = null;

    view2131231033.setOnClickListener(null);
    view2131231033 = null;

    this.target = null;
  }
}

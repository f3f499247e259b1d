/*
 * Connects InsurancePolicyActivity to its layout. It finds the list, the swipe layout, the
 * empty-list placeholder and the toolbar's right image, and sends clicks on that image and on the
 * refresh button to the activity's onClick. The right image serves as both a field and a click
 * target, so it is found once and then cast. unbind clears the fields and listeners and throws on
 * a second call.
 */
package com.lanvalor.wuche_shipper.personal_center.insurance_policy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class InsurancePolicyActivity_ViewBinding<T extends InsurancePolicyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the search image's listener; the next field does the same for
   * the refresh button.
   */
  private View view2131231032;

  private View view2131231031;

  @UiThread
  public InsurancePolicyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'mLinearLayout'", LinearLayout.class);
    // The description names both the field and the method and appears in the error raised when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.iv_right_image, "field 'iv_right_image' and method 'onClick'");
    // castView makes sure the found view is an ImageView and fails with the given description if
    // it is not.
    target.iv_right_image = Utils.castView(view, R.id.iv_right_image, "field 'iv_right_image'", ImageView.class);
    view2131231032 = view;
    // The debouncing listener drops a click that follows a handled click before the main thread's
    // next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onClick'");
    view2131231031 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity's views be collected after unbinding.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mLinearLayout = null;
    target.iv_right_image = null;

    view2131231032.setOnClickListener(null);
    view2131231032 = null;
    view2131231031.setOnClickListener(null);
    view2131231031 = null;

    // With target cleared, a later unbind hits the check above and throws.
    this.target = null;
  }
}

/*
 * Looks up the waybill list screen's tab bar, pager, refresh layout, list, empty-state layout and
 * search views, stores them in a WaybillListActivity and sends taps on the supply text and the
 * search row to its onClick. unbind clears those fields, removes both listeners and drops the
 * activity, and calling it twice throws.
 */
package com.lanvalor.wuche_shipper.my_supply.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;
import com.flyco.tablayout.SlidingTabLayout;

public class WaybillListActivity_ViewBinding<T extends WaybillListActivity> implements Unbinder {
  protected T target;

  /**
   * The supply text view and search row that got listeners; only the supply view also has an
   * activity field, so these let unbind reach both.
   */
  private View supplyClickedView;

  private View searchClickedView;

  @UiThread
  public WaybillListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mViewPager'", ViewPager.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The id default_img is bound to a LinearLayout field named mLinearLayout, and the quoted
    // string uses the field name in any error.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_supply, "field 'tv_supply' and method 'onClick'");
    target.tv_supply = Utils.castView(view, R.id.tv_supply, "field 'tv_supply'", TextView.class);
    supplyClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchNumber = Utils.findRequiredViewAsType(source, R.id.tv_searchNumber, "field 'searchNumber'", TextView.class);
    target.rl_searchNumber = Utils.findRequiredViewAsType(source, R.id.rl_searchNumber, "field 'rl_searchNumber'", RelativeLayout.class);
    // The search row has no activity field, so searchClickedView alone keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    searchClickedView = view;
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
    // Throws on a second call, since target is only null after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLinearLayout = null;
    target.tv_supply = null;
    target.searchNumber = null;
    target.rl_searchNumber = null;

    // Removing the listeners drops their captured reference to the activity before target itself
    // is cleared.
    supplyClickedView.setOnClickListener(null);
    supplyClickedView = null;
    searchClickedView.setOnClickListener(null);
    searchClickedView = null;

    this.target = null;
  }
}

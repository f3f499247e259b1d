/*
 * Connects InsurancePolicySearchActivity to its layout. It finds the five text inputs and the two
 * time views, and sends clicks on both time views and on the search button to the activity's
 * onClick. Each time view is found once, then stored as a field and given a listener. unbind
 * removes the listeners, clears every field and throws if called a second time.
 */
package com.lanvalor.wuche_shipper.personal_center.insurance_policy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class InsurancePolicySearchActivity_ViewBinding<T extends InsurancePolicySearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the start-time listener; the next two fields do the same for
   * the end-time view and the search button.
   */
  private View view2131231490;

  private View view2131231489;

  private View view2131230824;

  @UiThread
  public InsurancePolicySearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_mainOrderNumber = Utils.findRequiredViewAsType(source, R.id.et_mainOrderNumber, "field 'et_mainOrderNumber'", EditText.class);
    target.et_orderDetailNumber = Utils.findRequiredViewAsType(source, R.id.et_orderDetailNumber, "field 'et_orderDetailNumber'", EditText.class);
    target.et_policyNo = Utils.findRequiredViewAsType(source, R.id.et_policyNo, "field 'et_policyNo'", EditText.class);
    // The description names both the field and the method and appears in the error raised when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.tv_gmtCreatedStart, "field 'tv_gmtCreatedStart' and method 'onClick'");
    // castView makes sure the found view is a TextView and fails with the given description if it
    // is not.
    target.tv_gmtCreatedStart = Utils.castView(view, R.id.tv_gmtCreatedStart, "field 'tv_gmtCreatedStart'", TextView.class);
    view2131231490 = view;
    // The debouncing listener drops a click that follows a handled click before the main thread's
    // next frame, so a quick double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gmtCreatedEnd, "field 'tv_gmtCreatedEnd' and method 'onClick'");
    target.tv_gmtCreatedEnd = Utils.castView(view, R.id.tv_gmtCreatedEnd, "field 'tv_gmtCreatedEnd'", TextView.class);
    view2131231489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_shipmentInfo = Utils.findRequiredViewAsType(source, R.id.et_shipmentInfo, "field 'et_shipmentInfo'", EditText.class);
    target.et_driverInfo = Utils.findRequiredViewAsType(source, R.id.et_driverInfo, "field 'et_driverInfo'", EditText.class);
    // The search button is found only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view2131230824 = view;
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
    // target is null only after an earlier unbind, so this stops a second clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity's views be collected once the bindings are gone.
    target.et_mainOrderNumber = null;
    target.et_orderDetailNumber = null;
    target.et_policyNo = null;
    target.tv_gmtCreatedStart = null;
    target.tv_gmtCreatedEnd = null;
    target.et_shipmentInfo = null;
    target.et_driverInfo = null;

    view2131231490.setOnClickListener(null);
    view2131231490 = null;
    view2131231489.setOnClickListener(null);
    view2131231489 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;

    // With target cleared, a later unbind hits the check above and throws.
    this.target = null;
  }
}

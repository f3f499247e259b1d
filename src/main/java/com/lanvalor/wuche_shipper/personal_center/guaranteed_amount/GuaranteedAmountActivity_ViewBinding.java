/*
 * Connects GuaranteedAmountActivity to its layout. The constructor looks up the two amount text
 * views and both transfer rows, and sends clicks on either row to the activity's onClick through a
 * debouncing listener. unbind undoes each of these steps and throws if it is called a second time.
 */
package com.lanvalor.wuche_shipper.personal_center.guaranteed_amount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class GuaranteedAmountActivity_ViewBinding<T extends GuaranteedAmountActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener from the transfer-in row; the next field does the
   * same for the transfer-out row.
   */
  private View view2131231137;

  private View view2131231139;

  @UiThread
  public GuaranteedAmountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error that is raised when the id is missing from the
    // layout or the view has another type.
    target.tv_money1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tv_money1'", TextView.class);
    target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_transferInto, "method 'onClick'");
    view2131231137 = view;
    // The debouncing listener drops a click that follows a handled click before the main thread's
    // next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transferOut, "method 'onClick'");
    view2131231139 = view;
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
    target.tv_money1 = null;
    target.tv_money2 = null;

    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131231139.setOnClickListener(null);
    view2131231139 = null;

    this.target = null;
  }
}

/*
 * Binds AccountActivity's five view fields and makes four rows call its onClick. ll_bankBalance is
 * both a field and a click target, so it is looked up once, cast and given a listener. The three
 * record rows only get listeners. unbind clears the fields, detaches the listeners and nulls the
 * target, and it throws if called again.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class AccountActivity_ViewBinding<T extends AccountActivity> implements Unbinder {
  /**
   * Activity being bound. It is null after unbind, and the guard in unbind relies on that.
   */
  protected T target;

  /**
   * Kept only so unbind can detach their listeners.
   */
  private View llBankBalanceView;

  private View llTransactionRecordView;

  private View llAccountDetailsView;

  private View llWithdrawalRecordView;

  @UiThread
  public AccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every id must exist in the layout even when initView later hides a row. A GONE view is still
    // in the hierarchy, so the lookup succeeds.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_platformBalance = Utils.findRequiredViewAsType(source, R.id.tv_platformBalance, "field 'tv_platformBalance'", TextView.class);
    target.tv_bankBalance = Utils.findRequiredViewAsType(source, R.id.tv_bankBalance, "field 'tv_bankBalance'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    // A single lookup serves both the field and the listener. The description names both uses for
    // the error message.
    view = Utils.findRequiredView(source, R.id.ll_bankBalance, "field 'll_bankBalance' and method 'onClick'");
    target.ll_bankBalance = Utils.castView(view, R.id.ll_bankBalance, "field 'll_bankBalance'", LinearLayout.class);
    llBankBalanceView = view;
    // Every listener forwards to onClick, which dispatches by view id to the matching record
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transaction_record, "method 'onClick'");
    llTransactionRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accountDetails, "method 'onClick'");
    llAccountDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdrawalRecord, "method 'onClick'");
    llWithdrawalRecordView = view;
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
    // A second unbind throws instead of touching the nulled listener references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_money = null;
    target.tv_platformBalance = null;
    target.tv_bankBalance = null;
    target.ll_layout = null;
    target.ll_bankBalance = null;

    // The listeners capture target. Clearing them stops the views from keeping the activity
    // reachable.
    llBankBalanceView.setOnClickListener(null);
    llBankBalanceView = null;
    llTransactionRecordView.setOnClickListener(null);
    llTransactionRecordView = null;
    llAccountDetailsView.setOnClickListener(null);
    llAccountDetailsView = null;
    llWithdrawalRecordView.setOnClickListener(null);
    llWithdrawalRecordView = null;

    // Nulled last, once everything that reads target has run.
    this.target = null;
  }
}

/*
 * Binds the about-us screen's views to fields of an AboutUsActivity and sends clicks on six views
 * to its single onClick method. The constructor finds each view in the source hierarchy by id. It
 * stores typed references on the target and keeps private references to the clickable views.
 * unbind reverses this: it clears the target's fields, detaches every listener it added and drops
 * the target. It can therefore succeed only once per binding.
 */
package com.lanvalor.wuche_shipper.personal_center.about_us;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in. It becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners. Views bound only to a
   * field, such as tv_appName, get no listener and need no reference.
   */
  private View tvVersionView;

  private View ivLogoView;

  private View llLayoutView;

  private View llLayout1View;

  private View tvText3View;

  private View tvText2View;

  @UiThread
  public AboutUsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no tv_version. The description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tv_version' and method 'onClick'");
    target.tv_version = Utils.castView(view, R.id.tv_version, "field 'tv_version'", TextView.class);
    tvVersionView = view;
    // The debouncing listener drops repeated taps in quick succession, then forwards the click to
    // the activity's shared onClick, which must tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'iv_logo' and method 'onClick'");
    target.iv_logo = Utils.castView(view, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only views are found and cast in one call and get no click handling.
    target.tv_appName = Utils.findRequiredViewAsType(source, R.id.tv_appName, "field 'tv_appName'", TextView.class);
    target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_versionNumber = Utils.findRequiredViewAsType(source, R.id.tv_versionNumber, "field 'tv_versionNumber'", TextView.class);
    // ll_layout has a click handler but no field, so the view is not stored on the target, only
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_layout, "method 'onClick'");
    llLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout1, "method 'onClick'");
    llLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text3, "method 'onClick'");
    tvText3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text2, "method 'onClick'");
    tvText2View = view;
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
    // Fails fast on a second unbind instead of dereferencing the already-nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_version = null;
    target.iv_logo = null;
    target.tv_appName = null;
    target.tv_url = null;
    target.tv_tel = null;
    target.tv_text = null;
    target.tv_text1 = null;
    target.tv_versionNumber = null;

    // The anonymous listeners capture target. Removing them keeps the views from holding the
    // activity after unbind.
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
    llLayout1View.setOnClickListener(null);
    llLayout1View = null;
    tvText3View.setOnClickListener(null);
    tvText3View = null;
    tvText2View.setOnClickListener(null);
    tvText2View = null;

    this.target = null;
  }
}

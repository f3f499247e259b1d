/*
 * Connects a DetailsActivity to the views of its inflated layout. The constructor looks up each
 * view by resource ID under the given source view and writes it into the matching activity field.
 * It also attaches debouncing click listeners to four views, and each listener forwards to the
 * activity's onClick. The binding keeps its own references to those four views so unbind can
 * detach their listeners later. unbind clears every activity field the constructor set, removes
 * the listeners and drops the target, so it works once per binding and a second call throws.
 */
package com.lanvalor.wuche_shipper.my_supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * T lets this binding serve DetailsActivity or any subclass of it, with the fields and onClick it
 * touches resolved against that type; those fields are assigned directly from this class, so they
 * cannot be private in the activity.
 */
public class DetailsActivity_ViewBinding<T extends DetailsActivity> implements Unbinder {
  /**
   * The bound activity, set in the constructor and nulled as the last step of unbind; unbind's
   * null check on it is how a repeated call is detected. Protected so a subclass binding can reach
   * it.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener. The same view also sits in
   * target.iv_loadQR, but unbind nulls that field before it detaches listeners, so this reference
   * is the one it uses.
   */
  private View ivLoadQrView;

  /**
   * Same role as ivLoadQrView, for the unload QR image.
   */
  private View ivUnloadQrView;

  /**
   * The cl_loadQR view is never stored on the activity, so this is the only reference through
   * which unbind can remove its listener.
   */
  private View clLoadQrView;

  /**
   * Same role as clLoadQrView, for cl_unloadQR.
   */
  private View clUnloadQrView;

  /**
   * Must run on the UI thread. source is the root searched for every ID. Each required lookup
   * throws if the ID is missing or the view has a different class, and the quoted text names the
   * field in that message. A layout that drops or retypes one of these views therefore fails here
   * at bind time rather than leaving a null field to crash later.
   */
  @UiThread
  public DetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one call; the quoted string is used only for the
    // error message.
    target.tv_carNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tv_carNumber'", TextView.class);
    target.tv_shipperAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipperAddress, "field 'tv_shipperAddress'", TextView.class);
    target.tv_consigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneeAddress, "field 'tv_consigneeAddress'", TextView.class);
    target.tv_shipperName = Utils.findRequiredViewAsType(source, R.id.tv_shipperName, "field 'tv_shipperName'", TextView.class);
    target.tv_shipperPhone = Utils.findRequiredViewAsType(source, R.id.tv_shipperPhone, "field 'tv_shipperPhone'", TextView.class);
    target.tv_consigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consigneeName, "field 'tv_consigneeName'", TextView.class);
    target.tv_consigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consigneePhone, "field 'tv_consigneePhone'", TextView.class);
    target.tv_coalTypeName = Utils.findRequiredViewAsType(source, R.id.tv_coalTypeName, "field 'tv_coalTypeName'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_coalName = Utils.findRequiredViewAsType(source, R.id.tv_coalName, "field 'tv_coalName'", TextView.class);
    target.tv_coalPrice = Utils.findRequiredViewAsType(source, R.id.tv_coalPrice, "field 'tv_coalPrice'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_lastLoadingTime = Utils.findRequiredViewAsType(source, R.id.tv_lastLoadingTime, "field 'tv_lastLoadingTime'", TextView.class);
    target.tv_lastUnloadingTime = Utils.findRequiredViewAsType(source, R.id.tv_lastUnloadingTime, "field 'tv_lastUnloadingTime'", TextView.class);
    target.tv_limitWastageAmount = Utils.findRequiredViewAsType(source, R.id.tv_limitWastageAmount, "field 'tv_limitWastageAmount'", TextView.class);
    target.tv_NumberOfCarsRequired = Utils.findRequiredViewAsType(source, R.id.tv_NumberOfCarsRequired, "field 'tv_NumberOfCarsRequired'", TextView.class);
    target.tv_numberOfMissCars = Utils.findRequiredViewAsType(source, R.id.tv_numberOfMissCars, "field 'tv_numberOfMissCars'", TextView.class);
    target.tv_lastWeight = Utils.findRequiredViewAsType(source, R.id.tv_lastWeight, "field 'tv_lastWeight'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_totalPriceOfGoods = Utils.findRequiredViewAsType(source, R.id.tv_totalPriceOfGoods, "field 'tv_totalPriceOfGoods'", TextView.class);
    // Some rows bind both a RelativeLayout container and the TextView inside it, as separate
    // fields, so the activity can act on the row and on its text independently.
    target.rl_insuredAmount = Utils.findRequiredViewAsType(source, R.id.rl_insuredAmount, "field 'rl_insuredAmount'", RelativeLayout.class);
    target.tv_insuredAmount = Utils.findRequiredViewAsType(source, R.id.tv_insuredAmount, "field 'tv_insuredAmount'", TextView.class);
    target.tv_unitPriceIncludingTax = Utils.findRequiredViewAsType(source, R.id.tv_unitPriceIncludingTax, "field 'tv_unitPriceIncludingTax'", TextView.class);
    target.rl_highestPrice = Utils.findRequiredViewAsType(source, R.id.rl_highestPrice, "field 'rl_highestPrice'", RelativeLayout.class);
    target.tv_highestPrice = Utils.findRequiredViewAsType(source, R.id.tv_highestPrice, "field 'tv_highestPrice'", TextView.class);
    target.rl_maximumTaxIncludedPrice = Utils.findRequiredViewAsType(source, R.id.rl_maximumTaxIncludedPrice, "field 'rl_maximumTaxIncludedPrice'", RelativeLayout.class);
    target.tv_maximumTaxIncludedPrice = Utils.findRequiredViewAsType(source, R.id.tv_maximumTaxIncludedPrice, "field 'tv_maximumTaxIncludedPrice'", TextView.class);
    target.tv_allFee = Utils.findRequiredViewAsType(source, R.id.tv_allFee, "field 'tv_allFee'", TextView.class);
    target.tv_taxFee = Utils.findRequiredViewAsType(source, R.id.tv_taxFee, "field 'tv_taxFee'", TextView.class);
    target.tv_taxPayFee = Utils.findRequiredViewAsType(source, R.id.tv_taxPayFee, "field 'tv_taxPayFee'", TextView.class);
    target.tv_pushTargetName = Utils.findRequiredViewAsType(source, R.id.tv_pushTargetName, "field 'tv_pushTargetName'", TextView.class);
    target.tv_pushVehicleUse = Utils.findRequiredViewAsType(source, R.id.tv_pushVehicleUse, "field 'tv_pushVehicleUse'", TextView.class);
    target.tv_billingTypeName = Utils.findRequiredViewAsType(source, R.id.tv_billingTypeName, "field 'tv_billingTypeName'", TextView.class);
    target.rl_upstreamName = Utils.findRequiredViewAsType(source, R.id.rl_upstreamName, "field 'rl_upstreamName'", RelativeLayout.class);
    target.tv_upstreamName = Utils.findRequiredViewAsType(source, R.id.tv_upstreamName, "field 'tv_upstreamName'", TextView.class);
    target.rl_inFee = Utils.findRequiredViewAsType(source, R.id.rl_inFee, "field 'rl_inFee'", RelativeLayout.class);
    target.tv_inFee = Utils.findRequiredViewAsType(source, R.id.tv_inFee, "field 'tv_inFee'", TextView.class);
    target.tv_isOftenOrder = Utils.findRequiredViewAsType(source, R.id.tv_isOftenOrder, "field 'tv_isOftenOrder'", TextView.class);
    target.rl_numberOfMissCars = Utils.findRequiredViewAsType(source, R.id.rl_numberOfMissCars, "field 'rl_numberOfMissCars'", RelativeLayout.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.tv_transportType = Utils.findRequiredViewAsType(source, R.id.tv_transportType, "field 'tv_transportType'", TextView.class);
    target.tv_insuranceFee = Utils.findRequiredViewAsType(source, R.id.tv_insuranceFee, "field 'tv_insuranceFee'", TextView.class);
    target.ll_QR = Utils.findRequiredViewAsType(source, R.id.ll_QR, "field 'll_QR'", LinearLayout.class);
    // The two ExpandableLayout views come from a third-party library and are bound the same way as
    // the platform widgets.
    target.el_loadQR = Utils.findRequiredViewAsType(source, R.id.el_loadQR, "field 'el_loadQR'", ExpandableLayout.class);
    target.el_unloadQR = Utils.findRequiredViewAsType(source, R.id.el_unloadQR, "field 'el_unloadQR'", ExpandableLayout.class);
    target.iv_arrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'iv_arrow1'", ImageView.class);
    target.iv_arrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'iv_arrow2'", ImageView.class);
    // One local view variable is reused for the four views that need a listener, two of which also
    // get a field.
    View view;
    // Lookup and cast are split here so the untyped View can be kept for the listener. The message
    // names both the field and the method, so a missing ID reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_loadQR, "field 'iv_loadQR' and method 'onClick'");
    target.iv_loadQR = Utils.castView(view, R.id.iv_loadQR, "field 'iv_loadQR'", ImageView.class);
    ivLoadQrView = view;
    // DebouncingOnClickListener drops further clicks until the main thread's next frame and passes
    // the first one to doClick. All four listeners call the same target.onClick, so the activity
    // must tell the sources apart by the clicked view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures the final target parameter, so while it stays attached
        // the view keeps the activity reachable.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unloadQR, "field 'iv_unloadQR' and method 'onClick'");
    target.iv_unloadQR = Utils.castView(view, R.id.iv_unloadQR, "field 'iv_unloadQR'", ImageView.class);
    ivUnloadQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_cargoNameRemark = Utils.findRequiredViewAsType(source, R.id.tv_cargoNameRemark, "field 'tv_cargoNameRemark'", TextView.class);
    target.tv_shipName = Utils.findRequiredViewAsType(source, R.id.tv_shipName, "field 'tv_shipName'", TextView.class);
    target.tv_planNo = Utils.findRequiredViewAsType(source, R.id.tv_planNo, "field 'tv_planNo'", TextView.class);
    target.tv_acceptPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_acceptPrice1, "field 'tv_acceptPrice1'", TextView.class);
    target.tv_acceptWeightStart1 = Utils.findRequiredViewAsType(source, R.id.tv_acceptWeightStart1, "field 'tv_acceptWeightStart1'", TextView.class);
    target.tv_acceptWeightEnd1 = Utils.findRequiredViewAsType(source, R.id.tv_acceptWeightEnd1, "field 'tv_acceptWeightEnd1'", TextView.class);
    target.layout_acceptPrice2 = Utils.findRequiredViewAsType(source, R.id.layout_acceptPrice2, "field 'layout_acceptPrice2'", LinearLayout.class);
    target.layout_acceptPrice3 = Utils.findRequiredViewAsType(source, R.id.layout_acceptPrice3, "field 'layout_acceptPrice3'", LinearLayout.class);
    target.tv_acceptWeightStart2 = Utils.findRequiredViewAsType(source, R.id.tv_acceptWeightStart2, "field 'tv_acceptWeightStart2'", TextView.class);
    target.tv_acceptPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_acceptPrice2, "field 'tv_acceptPrice2'", TextView.class);
    target.tv_acceptWeightEnd2 = Utils.findRequiredViewAsType(source, R.id.tv_acceptWeightEnd2, "field 'tv_acceptWeightEnd2'", TextView.class);
    target.tv_acceptWeightStart3 = Utils.findRequiredViewAsType(source, R.id.tv_acceptWeightStart3, "field 'tv_acceptWeightStart3'", TextView.class);
    target.tv_acceptPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_acceptPrice3, "field 'tv_acceptPrice3'", TextView.class);
    target.tv_beginTime = Utils.findRequiredViewAsType(source, R.id.tv_beginTime, "field 'tv_beginTime'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    // cl_loadQR only receives a listener and no activity field, which is why the message mentions
    // only the method.
    view = Utils.findRequiredView(source, R.id.cl_loadQR, "method 'onClick'");
    clLoadQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Same pattern for cl_unloadQR: listener only, with the view kept in clUnloadQrView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.cl_unloadQR, "method 'onClick'");
    clUnloadQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Subclass bindings that override unbind must call this one. If target is already null it throws
   * IllegalStateException, so a second call fails before it can dereference the already-nulled
   * view references below.
   */
  @CallSuper
  @Override
  public void unbind() {
    // A local copy is taken because the field itself is cleared only at the very end, after all
    // fields and listeners are released.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field the constructor assigned is nulled, so the activity no longer holds these views
    // after unbinding; the list must be kept in step with the constructor whenever a binding is
    // added or removed.
    target.tv_carNumber = null;
    target.tv_shipperAddress = null;
    target.tv_consigneeAddress = null;
    target.tv_shipperName = null;
    target.tv_shipperPhone = null;
    target.tv_consigneeName = null;
    target.tv_consigneePhone = null;
    target.tv_coalTypeName = null;
    target.tv_weight = null;
    target.tv_coalName = null;
    target.tv_coalPrice = null;
    target.tv_price = null;
    target.tv_lastLoadingTime = null;
    target.tv_lastUnloadingTime = null;
    target.tv_limitWastageAmount = null;
    target.tv_NumberOfCarsRequired = null;
    target.tv_numberOfMissCars = null;
    target.tv_lastWeight = null;
    target.tv_distance = null;
    target.tv_totalPriceOfGoods = null;
    target.rl_insuredAmount = null;
    target.tv_insuredAmount = null;
    target.tv_unitPriceIncludingTax = null;
    target.rl_highestPrice = null;
    target.tv_highestPrice = null;
    target.rl_maximumTaxIncludedPrice = null;
    target.tv_maximumTaxIncludedPrice = null;
    target.tv_allFee = null;
    target.tv_taxFee = null;
    target.tv_taxPayFee = null;
    target.tv_pushTargetName = null;
    target.tv_pushVehicleUse = null;
    target.tv_billingTypeName = null;
    target.rl_upstreamName = null;
    target.tv_upstreamName = null;
    target.rl_inFee = null;
    target.tv_inFee = null;
    target.tv_isOftenOrder = null;
    target.rl_numberOfMissCars = null;
    target.tv_industry = null;
    target.rl_layout = null;
    target.tv_transportType = null;
    target.tv_insuranceFee = null;
    target.ll_QR = null;
    target.el_loadQR = null;
    target.el_unloadQR = null;
    target.iv_arrow1 = null;
    target.iv_arrow2 = null;
    target.iv_loadQR = null;
    target.iv_unloadQR = null;
    target.tv_cargoNameRemark = null;
    target.tv_shipName = null;
    target.tv_planNo = null;
    target.tv_acceptPrice1 = null;
    target.tv_acceptWeightStart1 = null;
    target.tv_acceptWeightEnd1 = null;
    target.layout_acceptPrice2 = null;
    target.layout_acceptPrice3 = null;
    target.tv_acceptWeightStart2 = null;
    target.tv_acceptPrice2 = null;
    target.tv_acceptWeightEnd2 = null;
    target.tv_acceptWeightStart3 = null;
    target.tv_acceptPrice3 = null;
    target.tv_beginTime = null;
    target.tv_endTime = null;

    // Listeners are detached through the binding's own references, because target.iv_loadQR and
    // target.iv_unloadQR were just nulled and the cl_ views were never stored on the activity.
    // Removing each listener drops its captured reference to target before the reference to the
    // view is released.
    ivLoadQrView.setOnClickListener(null);
    ivLoadQrView = null;
    ivUnloadQrView.setOnClickListener(null);
    ivUnloadQrView = null;
    clLoadQrView.setOnClickListener(null);
    clLoadQrView = null;
    clUnloadQrView.setOnClickListener(null);
    clUnloadQrView = null;

    // Clearing target last marks the binding as spent; the null check at the top of unbind relies
    // on it.
    this.target = null;
  }
}

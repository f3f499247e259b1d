/*
 * Looks up the waybill detail screen's views under a layout root, stores them in fields of a
 * WaybillInfoActivity and sends taps on six of them to that activity's single onClick method. The
 * constructor must run after the layout holding every listed id is in place under source, because
 * each lookup is required. For each clickable view it keeps its own reference, so unbind can later
 * detach the listener. Once unbind has cleared every target field and listener, the binding is
 * spent, and a second unbind call throws.
 */
package com.lanvalor.wuche_shipper.my_supply.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class WaybillInfoActivity_ViewBinding<T extends WaybillInfoActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; set once by the constructor, and null only after unbind,
   * which is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * This and the five View fields below hold the views that got a click listener, so unbind can
   * remove those listeners even where the activity has no field for the view.
   */
  private View extraFeeClickedView;

  private View loadClickedView;

  private View unloadClickedView;

  /**
   * The phone icon has no matching field on the activity, so this reference is the only way unbind
   * can reach its listener.
   */
  private View phoneClickedView;

  private View transportationTrackClickedView;

  private View vehicleTrajectoryClickedView;

  /**
   * Must run on the UI thread; it binds every view in one pass, so a single missing or mistyped id
   * stops the whole binding with an exception before later fields are set.
   */
  @UiThread
  public WaybillInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Temporary holder reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class; the quoted string names the field in that message.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.mExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'mExpandableLayout'", ExpandableLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tv_orderNumber'", TextView.class);
    target.iv_headImg = Utils.findRequiredViewAsType(source, R.id.iv_headImg, "field 'iv_headImg'", ImageView.class);
    target.tv_driverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tv_driverName'", TextView.class);
    target.rating_bar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rating_bar'", AppCompatRatingBar.class);
    target.tv_driverScore = Utils.findRequiredViewAsType(source, R.id.tv_driverScore, "field 'tv_driverScore'", TextView.class);
    target.tv_driverHistoryCount = Utils.findRequiredViewAsType(source, R.id.tv_driverHistoryCount, "field 'tv_driverHistoryCount'", TextView.class);
    target.tv_carNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tv_carNumber'", TextView.class);
    target.tv_shipperAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipperAddress, "field 'tv_shipperAddress'", TextView.class);
    target.tv_consigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneeAddress, "field 'tv_consigneeAddress'", TextView.class);
    target.tv_shipperName = Utils.findRequiredViewAsType(source, R.id.tv_shipperName, "field 'tv_shipperName'", TextView.class);
    target.tv_shipperPhone = Utils.findRequiredViewAsType(source, R.id.tv_shipperPhone, "field 'tv_shipperPhone'", TextView.class);
    target.tv_consigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consigneeName, "field 'tv_consigneeName'", TextView.class);
    target.tv_consigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consigneePhone, "field 'tv_consigneePhone'", TextView.class);
    target.tv_coalTypeName = Utils.findRequiredViewAsType(source, R.id.tv_coalTypeName, "field 'tv_coalTypeName'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_loadQuantity = Utils.findRequiredViewAsType(source, R.id.tv_loadQuantity, "field 'tv_loadQuantity'", TextView.class);
    target.tv_unloadQuantity = Utils.findRequiredViewAsType(source, R.id.tv_unloadQuantity, "field 'tv_unloadQuantity'", TextView.class);
    target.tv_limitWastageAmount = Utils.findRequiredViewAsType(source, R.id.tv_limitWastageAmount, "field 'tv_limitWastageAmount'", TextView.class);
    target.tv_insuranceFee = Utils.findRequiredViewAsType(source, R.id.tv_insuranceFee, "field 'tv_insuranceFee'", TextView.class);
    target.rl_insuranceFee = Utils.findRequiredViewAsType(source, R.id.rl_insuranceFee, "field 'rl_insuranceFee'", RelativeLayout.class);
    target.tv_insuranceFee1 = Utils.findRequiredViewAsType(source, R.id.tv_insuranceFee1, "field 'tv_insuranceFee1'", TextView.class);
    target.rl_insuranceFee1 = Utils.findRequiredViewAsType(source, R.id.rl_insuranceFee1, "field 'rl_insuranceFee1'", RelativeLayout.class);
    target.rl_extraFee = Utils.findRequiredViewAsType(source, R.id.rl_extraFee, "field 'rl_extraFee'", RelativeLayout.class);
    // Finding and casting are split here because the same uncast View is needed twice: cast for
    // the tv_extraFee field, and as the target of the click listener.
    view = Utils.findRequiredView(source, R.id.tv_extraFee, "field 'tv_extraFee' and method 'onClick'");
    target.tv_extraFee = Utils.castView(view, R.id.tv_extraFee, "field 'tv_extraFee'", TextView.class);
    extraFeeClickedView = view;
    // DebouncingOnClickListener swallows a click that arrives before its re-enable step has run,
    // then calls doClick; the tapped view is passed on unchanged, so onClick can tell the six
    // views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_shipperDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_shipperDeliveryFee, "field 'tv_shipperDeliveryFee'", TextView.class);
    target.tv_gmtCreated = Utils.findRequiredViewAsType(source, R.id.tv_gmtCreated, "field 'tv_gmtCreated'", TextView.class);
    target.tv_fillTime = Utils.findRequiredViewAsType(source, R.id.tv_fillTime, "field 'tv_fillTime'", TextView.class);
    target.tv_signTime = Utils.findRequiredViewAsType(source, R.id.tv_signTime, "field 'tv_signTime'", TextView.class);
    target.rl_settleTime = Utils.findRequiredViewAsType(source, R.id.rl_settleTime, "field 'rl_settleTime'", RelativeLayout.class);
    target.tv_settleTime = Utils.findRequiredViewAsType(source, R.id.tv_settleTime, "field 'tv_settleTime'", TextView.class);
    target.rl_payTime = Utils.findRequiredViewAsType(source, R.id.rl_payTime, "field 'rl_payTime'", RelativeLayout.class);
    target.tv_payTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tv_payTime'", TextView.class);
    target.tv_billingTypeName = Utils.findRequiredViewAsType(source, R.id.tv_billingTypeName, "field 'tv_billingTypeName'", TextView.class);
    target.tv_coalName = Utils.findRequiredViewAsType(source, R.id.tv_coalName, "field 'tv_coalName'", TextView.class);
    // Same field-plus-listener pattern as the extra fee view; a tap here reaches onClick with a
    // view whose getId() is R.id.rl_load.
    view = Utils.findRequiredView(source, R.id.rl_load, "field 'rl_load' and method 'onClick'");
    target.rl_load = Utils.castView(view, R.id.rl_load, "field 'rl_load'", RelativeLayout.class);
    loadClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unload row, bound the same way; its taps reach onClick with getId() equal to R.id.rl_unload.
    view = Utils.findRequiredView(source, R.id.rl_unload, "field 'rl_unload' and method 'onClick'");
    target.rl_unload = Utils.castView(view, R.id.rl_unload, "field 'rl_unload'", RelativeLayout.class);
    unloadClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    // Bound as plain View with no type check, so any view class under these ids is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tv_transportType = Utils.findRequiredViewAsType(source, R.id.tv_transportType, "field 'tv_transportType'", TextView.class);
    target.tv_coalPrice = Utils.findRequiredViewAsType(source, R.id.tv_coalPrice, "field 'tv_coalPrice'", TextView.class);
    // The field name differs from the id here (realPrice from R.id.tv_realPrice); the quoted
    // string names the field, so an error message names realPrice rather than the id.
    target.realPrice = Utils.findRequiredViewAsType(source, R.id.tv_realPrice, "field 'realPrice'", TextView.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unitPrice, "field 'unitPrice'", TextView.class);
    target.settlementWeight = Utils.findRequiredViewAsType(source, R.id.tv_settlementWeight, "field 'settlementWeight'", TextView.class);
    target.taxFee = Utils.findRequiredViewAsType(source, R.id.tv_taxFee, "field 'taxFee'", TextView.class);
    target.payTaxAmount = Utils.findRequiredViewAsType(source, R.id.tv_payTaxAmount, "field 'payTaxAmount'", TextView.class);
    target.shipmentDeliveryFeePractical = Utils.findRequiredViewAsType(source, R.id.tv_shipmentDeliveryFeePractical, "field 'shipmentDeliveryFeePractical'", TextView.class);
    target.shipmentActualFreight = Utils.findRequiredViewAsType(source, R.id.tv_shipmentActualFreight, "field 'shipmentActualFreight'", TextView.class);
    target.shipmentActualCash = Utils.findRequiredViewAsType(source, R.id.tv_shipmentActualCash, "field 'shipmentActualCash'", TextView.class);
    target.abnormalFee = Utils.findRequiredViewAsType(source, R.id.tv_abnormalFee, "field 'abnormalFee'", TextView.class);
    // These RelativeLayout rows wrap the fee and weight values bound just above; they are only
    // looked up and stored, with no listener attached.
    target.settlementWeightLayout = Utils.findRequiredViewAsType(source, R.id.rl_settlementWeight, "field 'settlementWeightLayout'", RelativeLayout.class);
    target.shipmentDeliveryFeePracticalLayout = Utils.findRequiredViewAsType(source, R.id.rl_shipmentDeliveryFeePractical, "field 'shipmentDeliveryFeePracticalLayout'", RelativeLayout.class);
    target.payTaxAmountLayout = Utils.findRequiredViewAsType(source, R.id.rl_payTaxAmount, "field 'payTaxAmountLayout'", RelativeLayout.class);
    target.shipmentActualFreightLayout = Utils.findRequiredViewAsType(source, R.id.rl_shipmentActualFreight, "field 'shipmentActualFreightLayout'", RelativeLayout.class);
    target.shipmentActualCashLayout = Utils.findRequiredViewAsType(source, R.id.rl_shipmentActualCash, "field 'shipmentActualCashLayout'", RelativeLayout.class);
    target.shipperDeliveryFeeLayout = Utils.findRequiredViewAsType(source, R.id.rl_shipperDeliveryFee, "field 'shipperDeliveryFeeLayout'", RelativeLayout.class);
    target.abnormalFeeLayout = Utils.findRequiredViewAsType(source, R.id.rl_abnormalFee, "field 'abnormalFeeLayout'", RelativeLayout.class);
    target.tv_cargoNameRemark = Utils.findRequiredViewAsType(source, R.id.tv_cargoNameRemark, "field 'tv_cargoNameRemark'", TextView.class);
    target.tv_shipName = Utils.findRequiredViewAsType(source, R.id.tv_shipName, "field 'tv_shipName'", TextView.class);
    target.tv_planNo = Utils.findRequiredViewAsType(source, R.id.tv_planNo, "field 'tv_planNo'", TextView.class);
    // The three price tiers are split between the two bindings: the first tier's price and both
    // weight bounds are bound, the second tier binds price and both bounds plus its LinearLayout,
    // and the third binds only its start weight and price plus its LinearLayout.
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
    // The description mentions only the method because no activity field receives this view; it is
    // bound solely to route taps to onClick.
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onClick'");
    phoneClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Transport track row, bound for taps only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_transportationTrack, "method 'onClick'");
    transportationTrackClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Vehicle trajectory row, also bound for taps only; it is the last of the six views that send
    // clicks to onClick.
    view = Utils.findRequiredView(source, R.id.rl_vehicleTrajectory, "method 'onClick'");
    vehicleTrajectoryClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor's work; marked CallSuper, so any subclass that overrides it must still
   * call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here before it touches any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting each bound field back to null leaves the activity holding no reference to these
    // views; any activity code that reads them after this point sees null.
    target.checkbox = null;
    target.mExpandableLayout = null;
    target.mRecyclerView = null;
    target.tv_orderNumber = null;
    target.iv_headImg = null;
    target.tv_driverName = null;
    target.rating_bar = null;
    target.tv_driverScore = null;
    target.tv_driverHistoryCount = null;
    target.tv_carNumber = null;
    target.tv_shipperAddress = null;
    target.tv_consigneeAddress = null;
    target.tv_shipperName = null;
    target.tv_shipperPhone = null;
    target.tv_consigneeName = null;
    target.tv_consigneePhone = null;
    target.tv_coalTypeName = null;
    target.tv_distance = null;
    target.tv_loadQuantity = null;
    target.tv_unloadQuantity = null;
    target.tv_limitWastageAmount = null;
    target.tv_insuranceFee = null;
    target.rl_insuranceFee = null;
    target.tv_insuranceFee1 = null;
    target.rl_insuranceFee1 = null;
    target.rl_extraFee = null;
    target.tv_extraFee = null;
    target.tv_shipperDeliveryFee = null;
    target.tv_gmtCreated = null;
    target.tv_fillTime = null;
    target.tv_signTime = null;
    target.rl_settleTime = null;
    target.tv_settleTime = null;
    target.rl_payTime = null;
    target.tv_payTime = null;
    target.tv_billingTypeName = null;
    target.tv_coalName = null;
    target.rl_load = null;
    target.rl_unload = null;
    target.iv_image = null;
    target.tv_text = null;
    target.view1 = null;
    target.view2 = null;
    target.tv_transportType = null;
    target.tv_coalPrice = null;
    target.realPrice = null;
    target.unitPrice = null;
    target.settlementWeight = null;
    target.taxFee = null;
    target.payTaxAmount = null;
    target.shipmentDeliveryFeePractical = null;
    target.shipmentActualFreight = null;
    target.shipmentActualCash = null;
    target.abnormalFee = null;
    target.settlementWeightLayout = null;
    target.shipmentDeliveryFeePracticalLayout = null;
    target.payTaxAmountLayout = null;
    target.shipmentActualFreightLayout = null;
    target.shipmentActualCashLayout = null;
    target.shipperDeliveryFeeLayout = null;
    target.abnormalFeeLayout = null;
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

    // Each anonymous listener captured target, so removing it stops the views from keeping the
    // activity reachable; the field is then dropped as well.
    extraFeeClickedView.setOnClickListener(null);
    extraFeeClickedView = null;
    loadClickedView.setOnClickListener(null);
    loadClickedView = null;
    unloadClickedView.setOnClickListener(null);
    unloadClickedView = null;
    phoneClickedView.setOnClickListener(null);
    phoneClickedView = null;
    transportationTrackClickedView.setOnClickListener(null);
    transportationTrackClickedView = null;
    vehicleTrajectoryClickedView.setOnClickListener(null);
    vehicleTrajectoryClickedView = null;

    // Clearing target last makes any later unbind call hit the check at the top and throw.
    this.target = null;
  }
}

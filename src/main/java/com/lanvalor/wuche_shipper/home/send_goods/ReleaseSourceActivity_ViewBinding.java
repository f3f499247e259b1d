/*
 * Connects ReleaseSourceActivity's fields and click handling to the views of an already inflated
 * layout, and later disconnects them. The constructor looks up each required id under a given root
 * view, casts it to the expected widget type and stores it in a field on the target. Clickable
 * views get a debouncing listener that forwards every click to the target's single onClick method,
 * and each of them is also kept in a private field here. unbind reverses all of this exactly once:
 * it nulls the target's view fields, removes every listener it attached and then drops its own
 * reference to the target.
 */
package com.lanvalor.wuche_shipper.home.send_goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * T is any ReleaseSourceActivity type, so a subclass can be bound with its own fields still typed
 * correctly; the Unbinder contract means the owner must call unbind once when the views are no
 * longer used.
 */
public class ReleaseSourceActivity_ViewBinding<T extends ReleaseSourceActivity> implements Unbinder {
  /**
   * A non-null value means the binding is live; unbind sets it to null, and a second unbind call
   * fails on that check.
   */
  protected T target;

  /**
   * Each private View field below holds one clickable view, only so that unbind can remove the
   * listener set on it; some of these views have no matching field on the target at all.
   */
  private View tvRightTextView;

  private View tvCargoUnitView;

  private View tvReasonableLossUnitView;

  private View tvFreightUnitView;

  private View tvCarTypeView;

  private View tvInsuredAmountView;

  private View tvBillingMethodView;

  private View llAddressLayoutView;

  private View btnPlaceOrderView;

  private View tvCommentSitView;

  private View llLayoutView;

  private View ivDeleteView;

  private View llLayout1View;

  private View llTimeLayout1View;

  private View llTimeLayout2View;

  private View rlAddRouteView;

  private View llDesignatedDriverView;

  private View llUpstreamCustomerLayoutView;

  private View tvFrequentShipmentsView;

  private View tvAgreementView;

  private View tvOcrView;

  private View llTransportTypeView;

  private View llOrderTypeView;

  private View llPriceView;

  /**
   * Must run on the main thread after the layout is in place, because source must already contain
   * every id used below. A missing id makes the lookup throw with the quoted description in its
   * message, and a view of the wrong class makes the cast fail, so a layout change that drops or
   * retypes a view breaks here at startup, not later.
   */
  @UiThread
  public ReleaseSourceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local variable is reused for every view that gets both a field and a listener, so each
    // block must store it in its private field before the next lookup overwrites it.
    View view;
    // Views that only need a field use the lookup that finds and casts in one call, with no
    // listener and no private copy.
    target.check_other = Utils.findRequiredViewAsType(source, R.id.check_other, "field 'check_other'", CheckBox.class);
    target.mExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'mExpandableLayout'", ExpandableLayout.class);
    // The description names both the field and onClick, so a failed lookup points at both uses;
    // the view is looked up first and cast in a second step because the uncast View is also needed
    // for the listener.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tv_right_text' and method 'onClick'");
    target.tv_right_text = Utils.castView(view, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    tvRightTextView = view;
    // The debouncing base class drops a click that arrives while an earlier click is still waiting
    // for its re-enable post on the main thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onClick, so the activity must tell the
        // source apart by the view passed in, for example by its id.
        target.onClick(v);
      }
    });
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.et_cargoNumber = Utils.findRequiredViewAsType(source, R.id.et_cargoNumber, "field 'et_cargoNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cargoUnit, "field 'tv_cargoUnit' and method 'onClick'");
    target.tv_cargoUnit = Utils.castView(view, R.id.tv_cargoUnit, "field 'tv_cargoUnit'", TextView.class);
    tvCargoUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_unitPriceOfGoods = Utils.findRequiredViewAsType(source, R.id.et_unitPriceOfGoods, "field 'et_unitPriceOfGoods'", EditText.class);
    target.tv_unitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unitPrice, "field 'tv_unitPrice'", TextView.class);
    target.et_reasonableLoss = Utils.findRequiredViewAsType(source, R.id.et_reasonableLoss, "field 'et_reasonableLoss'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reasonableLossUnit, "field 'tv_reasonableLossUnit' and method 'onClick'");
    target.tv_reasonableLossUnit = Utils.castView(view, R.id.tv_reasonableLossUnit, "field 'tv_reasonableLossUnit'", TextView.class);
    tvReasonableLossUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This field is bound as TextView, so the view under this id may be any TextView, an EditText
    // included, and the target field must be declared with a type that accepts a TextView.
    target.et_freightUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_freightUnitPrice, "field 'et_freightUnitPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_freightUnit, "field 'tv_freightUnit' and method 'onClick'");
    target.tv_freightUnit = Utils.castView(view, R.id.tv_freightUnit, "field 'tv_freightUnit'", TextView.class);
    tvFreightUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_carNumber = Utils.findRequiredViewAsType(source, R.id.et_carNumber, "field 'et_carNumber'", EditText.class);
    // The three SwitchCompat views are only bound here; any change listener on them has to be set
    // by the activity itself.
    target.sc_switch1 = Utils.findRequiredViewAsType(source, R.id.sc_switch1, "field 'sc_switch1'", SwitchCompat.class);
    target.ll_insured = Utils.findRequiredViewAsType(source, R.id.ll_insured, "field 'll_insured'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_carType, "field 'tv_carType' and method 'onClick'");
    target.tv_carType = Utils.castView(view, R.id.tv_carType, "field 'tv_carType'", TextView.class);
    tvCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insuredAmount, "field 'tv_insuredAmount' and method 'onClick'");
    target.tv_insuredAmount = Utils.castView(view, R.id.tv_insuredAmount, "field 'tv_insuredAmount'", TextView.class);
    tvInsuredAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_billingMethod, "field 'tv_billingMethod' and method 'onClick'");
    target.tv_billingMethod = Utils.castView(view, R.id.tv_billingMethod, "field 'tv_billingMethod'", TextView.class);
    tvBillingMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sc_switch2 = Utils.findRequiredViewAsType(source, R.id.sc_switch2, "field 'sc_switch2'", SwitchCompat.class);
    target.tv_highestOfferUnit = Utils.findRequiredViewAsType(source, R.id.tv_highestOfferUnit, "field 'tv_highestOfferUnit'", TextView.class);
    // A whole LinearLayout row is made clickable, so a tap anywhere inside it that a child does
    // not consume reaches onClick with this row as the view.
    view = Utils.findRequiredView(source, R.id.ll_addressLayout, "field 'll_addressLayout' and method 'onClick'");
    target.ll_addressLayout = Utils.castView(view, R.id.ll_addressLayout, "field 'll_addressLayout'", LinearLayout.class);
    llAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_shipperName = Utils.findRequiredViewAsType(source, R.id.tv_shipperName, "field 'tv_shipperName'", TextView.class);
    target.tv_shipperPhone = Utils.findRequiredViewAsType(source, R.id.tv_shipperPhone, "field 'tv_shipperPhone'", TextView.class);
    target.tv_shipperAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipperAddress, "field 'tv_shipperAddress'", TextView.class);
    target.tv_consigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consigneeName, "field 'tv_consigneeName'", TextView.class);
    target.tv_consigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consigneePhone, "field 'tv_consigneePhone'", TextView.class);
    target.tv_consigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneeAddress, "field 'tv_consigneeAddress'", TextView.class);
    target.sc_switch3 = Utils.findRequiredViewAsType(source, R.id.sc_switch3, "field 'sc_switch3'", SwitchCompat.class);
    target.ll_highestOfferLayout = Utils.findRequiredViewAsType(source, R.id.ll_highestOfferLayout, "field 'll_highestOfferLayout'", LinearLayout.class);
    target.et_highestOffer = Utils.findRequiredViewAsType(source, R.id.et_highestOffer, "field 'et_highestOffer'", EditText.class);
    // The field name differs from the id, so a search by field name alone will not find this id in
    // the layout.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    target.tv_designatedDriver = Utils.findRequiredViewAsType(source, R.id.tv_designatedDriver, "field 'tv_designatedDriver'", TextView.class);
    target.tv_upstreamCustomer = Utils.findRequiredViewAsType(source, R.id.tv_upstreamCustomer, "field 'tv_upstreamCustomer'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.et_inFee = Utils.findRequiredViewAsType(source, R.id.et_inFee, "field 'et_inFee'", EditText.class);
    target.et_coalName = Utils.findRequiredViewAsType(source, R.id.et_coalName, "field 'et_coalName'", EditText.class);
    // The order button follows the same debounced path as the other clickable views, so a double
    // tap on it reaches onClick once, under the debounce rule above.
    view = Utils.findRequiredView(source, R.id.btn_placeOrder, "field 'btn_placeOrder' and method 'onClick'");
    target.btn_placeOrder = Utils.castView(view, R.id.btn_placeOrder, "field 'btn_placeOrder'", Button.class);
    btnPlaceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commentSit, "field 'tv_commentSit' and method 'onClick'");
    target.tv_commentSit = Utils.castView(view, R.id.tv_commentSit, "field 'tv_commentSit'", TextView.class);
    tvCommentSitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_addRoute = Utils.findRequiredViewAsType(source, R.id.tv_addRoute, "field 'tv_addRoute'", TextView.class);
    target.ll_layout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'll_layout2'", LinearLayout.class);
    target.ll_layout3 = Utils.findRequiredViewAsType(source, R.id.ll_layout3, "field 'll_layout3'", LinearLayout.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    // ll_layout is bound both as a field and as a click source, unlike ll_layout1, ll_layout2,
    // ll_layout3 and ll_layout5, which each have only one of the two.
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'll_layout' and method 'onClick'");
    target.ll_layout = Utils.castView(view, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    llLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_transportType = Utils.findRequiredViewAsType(source, R.id.tv_transportType, "field 'tv_transportType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_layout5 = Utils.findRequiredViewAsType(source, R.id.ll_layout5, "field 'll_layout5'", LinearLayout.class);
    target.et_cargoNameRemark = Utils.findRequiredViewAsType(source, R.id.et_cargoNameRemark, "field 'et_cargoNameRemark'", EditText.class);
    target.et_shipName = Utils.findRequiredViewAsType(source, R.id.et_shipName, "field 'et_shipName'", EditText.class);
    target.et_planNo = Utils.findRequiredViewAsType(source, R.id.et_planNo, "field 'et_planNo'", EditText.class);
    target.tv_orderType = Utils.findRequiredViewAsType(source, R.id.tv_orderType, "field 'tv_orderType'", TextView.class);
    // From here on the views have a click handler but no field on the target, so the lookup passes
    // only the method in its description and no cast is needed; the private field is the only
    // reference kept to each of them.
    view = Utils.findRequiredView(source, R.id.ll_layout1, "method 'onClick'");
    llLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two time rows are clickable as containers, while the start and end time text views
    // inside them were bound above as plain fields with no listener.
    view = Utils.findRequiredView(source, R.id.ll_timeLayout1, "method 'onClick'");
    llTimeLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_timeLayout2, "method 'onClick'");
    llTimeLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addRoute, "method 'onClick'");
    rlAddRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_designatedDriver, "method 'onClick'");
    llDesignatedDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upstreamCustomerLayout, "method 'onClick'");
    llUpstreamCustomerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_frequentShipments, "method 'onClick'");
    tvFrequentShipmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ocr, "method 'onClick'");
    tvOcrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transportType, "method 'onClick'");
    llTransportTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_orderType, "method 'onClick'");
    llOrderTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last listener; unbind clears listeners in the same order in which they were set
    // up here.
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onClick'");
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * The annotation obliges any override to call this method, so that the field and listener
   * cleanup below always runs.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying the field into a local lets the checks and assignments below run against one
    // snapshot while this.target itself is only cleared at the very end.
    T target = this.target;
    // A second call, or a call after a failed clear, throws instead of silently doing nothing, so
    // the owner must keep unbind to exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field lets the view tree be released even while the activity object stays
    // reachable; the list must match the fields assigned in the constructor, or a stale view stays
    // referenced.
    target.check_other = null;
    target.mExpandableLayout = null;
    target.tv_right_text = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.tv_goodsName = null;
    target.et_cargoNumber = null;
    target.tv_cargoUnit = null;
    target.et_unitPriceOfGoods = null;
    target.tv_unitPrice = null;
    target.et_reasonableLoss = null;
    target.tv_reasonableLossUnit = null;
    target.et_freightUnitPrice = null;
    target.tv_freightUnit = null;
    target.et_carNumber = null;
    target.sc_switch1 = null;
    target.ll_insured = null;
    target.tv_carType = null;
    target.tv_insuredAmount = null;
    target.tv_billingMethod = null;
    target.sc_switch2 = null;
    target.tv_highestOfferUnit = null;
    target.ll_addressLayout = null;
    target.tv_shipperName = null;
    target.tv_shipperPhone = null;
    target.tv_shipperAddress = null;
    target.tv_consigneeName = null;
    target.tv_consigneePhone = null;
    target.tv_consigneeAddress = null;
    target.sc_switch3 = null;
    target.ll_highestOfferLayout = null;
    target.et_highestOffer = null;
    target.mCheckBox = null;
    target.tv_designatedDriver = null;
    target.tv_upstreamCustomer = null;
    target.tv_distance = null;
    target.et_inFee = null;
    target.et_coalName = null;
    target.btn_placeOrder = null;
    target.tv_commentSit = null;
    target.tv_addRoute = null;
    target.ll_layout2 = null;
    target.ll_layout3 = null;
    target.tv_industry = null;
    target.ll_layout = null;
    target.tv_transportType = null;
    target.iv_delete = null;
    target.ll_layout5 = null;
    target.et_cargoNameRemark = null;
    target.et_shipName = null;
    target.et_planNo = null;
    target.tv_orderType = null;

    // Each listener is an anonymous class that captured the final target, so a view that kept its
    // listener would keep the activity reachable; clearing it before dropping the reference breaks
    // that link for every one of the listeners set above.
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    tvCargoUnitView.setOnClickListener(null);
    tvCargoUnitView = null;
    tvReasonableLossUnitView.setOnClickListener(null);
    tvReasonableLossUnitView = null;
    tvFreightUnitView.setOnClickListener(null);
    tvFreightUnitView = null;
    tvCarTypeView.setOnClickListener(null);
    tvCarTypeView = null;
    tvInsuredAmountView.setOnClickListener(null);
    tvInsuredAmountView = null;
    tvBillingMethodView.setOnClickListener(null);
    tvBillingMethodView = null;
    llAddressLayoutView.setOnClickListener(null);
    llAddressLayoutView = null;
    btnPlaceOrderView.setOnClickListener(null);
    btnPlaceOrderView = null;
    tvCommentSitView.setOnClickListener(null);
    tvCommentSitView = null;
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    llLayout1View.setOnClickListener(null);
    llLayout1View = null;
    llTimeLayout1View.setOnClickListener(null);
    llTimeLayout1View = null;
    llTimeLayout2View.setOnClickListener(null);
    llTimeLayout2View = null;
    rlAddRouteView.setOnClickListener(null);
    rlAddRouteView = null;
    llDesignatedDriverView.setOnClickListener(null);
    llDesignatedDriverView = null;
    llUpstreamCustomerLayoutView.setOnClickListener(null);
    llUpstreamCustomerLayoutView = null;
    tvFrequentShipmentsView.setOnClickListener(null);
    tvFrequentShipmentsView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvOcrView.setOnClickListener(null);
    tvOcrView = null;
    llTransportTypeView.setOnClickListener(null);
    llTransportTypeView = null;
    llOrderTypeView.setOnClickListener(null);
    llOrderTypeView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;

    // Cleared last so that the null check at the top of unbind marks the binding as finished only
    // after all cleanup has run.
    this.target = null;
  }
}

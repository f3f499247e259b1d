/*
 * Links a DefaultSettingActivity to the views of a layout that is already inflated. Each view it
 * looks up is stored in a field of the activity, and clicks on ten views are routed to the
 * activity's single onClick(View) method. The constructor does all lookups and registers all
 * listeners in one pass. unbind() undoes this by nulling the activity's view fields, removing each
 * listener and dropping the reference to the activity. The constructor must run first and unbind()
 * may run only once, because a second call finds target null and throws.
 */
package com.lanvalor.wuche_shipper.home.send_goods.default_setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

/**
 * Generic over T so one binding serves DefaultSettingActivity and any subclass of it, keeping the
 * target's static type.
 */
public class DefaultSettingActivity_ViewBinding<T extends DefaultSettingActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind() runs; unbind() relies on its null state to detect
     * a repeated call.
     */
    protected T target;

    /**
     * Views that fill an activity field and also get a click listener. They are held here so
     * unbind() can remove exactly those listeners.
     */
    private View cargoUnitView;
    private View reasonableLossUnitView;
    private View freightUnitView;
    private View carTypeView;
    private View insuredAmountView;
    private View billingMethodView;

    /**
     * Views that only get a click listener and are never stored on the activity. Keeping them here
     * is the only way unbind() can reach them later.
     */
    private View layout1View;
    private View commitBtnView;
    private View resetBtnView;
    private View priceLayoutView;


    /**
     * Must run on the UI thread, with source as a root that contains every id below.
     * findRequiredView and castView throw with the quoted description when an id is missing or the
     * view has another type, so a layout mismatch fails here instead of surfacing later as a null.
     */
    @UiThread
    public DefaultSettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
        target.et_cargoNumber = Utils.findRequiredViewAsType(source, R.id.et_cargoNumber, "field 'et_cargoNumber'", EditText.class);
        // A clickable field is fetched once as a plain View and then cast, so the same instance
        // receives both the field assignment and the listener.
        View view = Utils.findRequiredView(source, R.id.tv_cargoUnit, "field 'tv_cargoUnit' and method 'onClick'");
        target.tv_cargoUnit = Utils.castView(view, R.id.tv_cargoUnit, "field 'tv_cargoUnit'", TextView.class);
        cargoUnitView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a fast double tap reaches onClick once. Every listener forwards the clicked
        // view, so onClick must tell the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_unitPriceOfGoods = Utils.findRequiredViewAsType(source, R.id.et_unitPriceOfGoods, "field 'et_unitPriceOfGoods'", EditText.class);
        target.tv_unitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unitPrice, "field 'tv_unitPrice'", TextView.class);
        target.et_reasonableLoss = Utils.findRequiredViewAsType(source, R.id.et_reasonableLoss, "field 'et_reasonableLoss'", EditText.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_reasonableLossUnit, "field 'tv_reasonableLossUnit' and method 'onClick'");
        target.tv_reasonableLossUnit = Utils.castView(view1, R.id.tv_reasonableLossUnit, "field 'tv_reasonableLossUnit'", TextView.class);
        reasonableLossUnitView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_freightUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_freightUnitPrice, "field 'et_freightUnitPrice'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_freightUnit, "field 'tv_freightUnit' and method 'onClick'");
        target.tv_freightUnit = Utils.castView(view2, R.id.tv_freightUnit, "field 'tv_freightUnit'", TextView.class);
        freightUnitView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.sc_switch1 = Utils.findRequiredViewAsType(source, R.id.sc_switch1, "field 'sc_switch1'", SwitchCompat.class);
        target.ll_insured = Utils.findRequiredViewAsType(source, R.id.ll_insured, "field 'll_insured'", LinearLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_carType, "field 'tv_carType' and method 'onClick'");
        target.tv_carType = Utils.castView(view3, R.id.tv_carType, "field 'tv_carType'", TextView.class);
        carTypeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_insuredAmount, "field 'tv_insuredAmount' and method 'onClick'");
        target.tv_insuredAmount = Utils.castView(view4, R.id.tv_insuredAmount, "field 'tv_insuredAmount'", TextView.class);
        insuredAmountView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_billingMethod, "field 'tv_billingMethod' and method 'onClick'");
        target.tv_billingMethod = Utils.castView(view5, R.id.tv_billingMethod, "field 'tv_billingMethod'", TextView.class);
        billingMethodView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_highestOfferUnit = Utils.findRequiredViewAsType(source, R.id.tv_highestOfferUnit, "field 'tv_highestOfferUnit'", TextView.class);
        target.sc_switch3 = Utils.findRequiredViewAsType(source, R.id.sc_switch3, "field 'sc_switch3'", SwitchCompat.class);
        target.ll_highestOfferLayout = Utils.findRequiredViewAsType(source, R.id.ll_highestOfferLayout, "field 'll_highestOfferLayout'", LinearLayout.class);
        target.et_highestOffer = Utils.findRequiredViewAsType(source, R.id.et_highestOffer, "field 'et_highestOffer'", EditText.class);
        target.et_coalName = Utils.findRequiredViewAsType(source, R.id.et_coalName, "field 'et_coalName'", EditText.class);

        // From here on the views are click targets only, such as the commit and reset buttons. No
        // activity field is written; only a listener is set.
        layout1View = Utils.findRequiredView(source, R.id.ll_layout1, "method 'onClick'");
        layout1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        commitBtnView = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        commitBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        resetBtnView = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
        resetBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        priceLayoutView = Utils.findRequiredView(source, R.id.ll_price, "method 'onClick'");
        priceLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    /**
     * Subclass bindings that override this must call it, or these fields and listeners are never
     * released.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Rejects a second call. After the first call this.target is null, so the method throws
        // instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling these fields drops the activity's references to the view tree. Code that reads
        // them after unbind() gets null.
        target.tv_goodsName = null;
        target.et_cargoNumber = null;
        target.tv_cargoUnit = null;
        target.et_unitPriceOfGoods = null;
        target.tv_unitPrice = null;
        target.et_reasonableLoss = null;
        target.tv_reasonableLossUnit = null;
        target.et_freightUnitPrice = null;
        target.tv_freightUnit = null;
        target.sc_switch1 = null;
        target.ll_insured = null;
        target.tv_carType = null;
        target.tv_insuredAmount = null;
        target.tv_billingMethod = null;
        target.tv_highestOfferUnit = null;
        target.sc_switch3 = null;
        target.ll_highestOfferLayout = null;
        target.et_highestOffer = null;
        target.et_coalName = null;
        // Each listener captures target, so a view still holding it would keep the activity
        // reachable. The listener is removed first, then the field is nulled so this object holds
        // no view either.
        cargoUnitView.setOnClickListener(null);
        cargoUnitView = null;
        reasonableLossUnitView.setOnClickListener(null);
        reasonableLossUnitView = null;
        freightUnitView.setOnClickListener(null);
        freightUnitView = null;
        carTypeView.setOnClickListener(null);
        carTypeView = null;
        insuredAmountView.setOnClickListener(null);
        insuredAmountView = null;
        billingMethodView.setOnClickListener(null);
        billingMethodView = null;
        layout1View.setOnClickListener(null);
        layout1View = null;
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
        resetBtnView.setOnClickListener(null);
        resetBtnView = null;
        priceLayoutView.setOnClickListener(null);
        priceLayoutView = null;

        // Cleared last, so the guard above rejects any later call.
        this.target = null;
    }
}

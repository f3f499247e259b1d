/*
 * Shows the full details of one supply order fetched from the server by its code. initView reads
 * the "code" extra and asks a BasePresenterImpl to load SUPPLY_LIST_URL plus that code. Because
 * this activity is passed to the presenter as its BaseView, the JSON comes back to success.
 * success parses it into DetailsBean, fills the text rows, shows or hides optional rows from flags
 * in the response, loads the two QR images and calls setAcceptPriceView for the tiered carrier
 * prices. onClick expands or collapses the QR panels and opens QRActivity with the stored QR URLs.
 * Those URLs are set only in success, so taps on the images before then do nothing.
 */
package com.lanvalor.wuche_shipper.my_supply;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.tool.StringUtils;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.io.File;
import java.math.BigDecimal;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements BaseView<String> so the presenter created in initView can hand the raw JSON response
 * back to this screen. The fields below are bound by Butter Knife to ids in the layout returned by
 * getContentViewX.
 */
public class DetailsActivity extends WCBaseActivity implements BaseView<String> {
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.tv_carNumber)
    TextView tv_carNumber;
    @BindView(R.id.tv_shipperAddress)
    TextView tv_shipperAddress;
    @BindView(R.id.tv_consigneeAddress)
    TextView tv_consigneeAddress;
    @BindView(R.id.tv_shipperName)
    TextView tv_shipperName;
    @BindView(R.id.tv_shipperPhone)
    TextView tv_shipperPhone;
    @BindView(R.id.tv_consigneeName)
    TextView tv_consigneeName;
    @BindView(R.id.tv_consigneePhone)
    TextView tv_consigneePhone;
    @BindView(R.id.tv_coalTypeName)
    TextView tv_coalTypeName;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_coalName)
    TextView tv_coalName;
    @BindView(R.id.tv_coalPrice)
    TextView tv_coalPrice;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_lastLoadingTime)
    TextView tv_lastLoadingTime;
    @BindView(R.id.tv_lastUnloadingTime)
    TextView tv_lastUnloadingTime;
    @BindView(R.id.tv_limitWastageAmount)
    TextView tv_limitWastageAmount;
    @BindView(R.id.tv_NumberOfCarsRequired)
    TextView tv_NumberOfCarsRequired;
    @BindView(R.id.tv_numberOfMissCars)
    TextView tv_numberOfMissCars;
    @BindView(R.id.tv_lastWeight)
    TextView tv_lastWeight;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_totalPriceOfGoods)
    TextView tv_totalPriceOfGoods;
    @BindView(R.id.tv_insuredAmount)
    TextView tv_insuredAmount;
    @BindView(R.id.tv_highestPrice)
    TextView tv_highestPrice;
    @BindView(R.id.tv_maximumTaxIncludedPrice)
    TextView tv_maximumTaxIncludedPrice;
    @BindView(R.id.tv_allFee)
    TextView tv_allFee;
    @BindView(R.id.tv_taxFee)
    TextView tv_taxFee;
    @BindView(R.id.tv_taxPayFee)
    TextView tv_taxPayFee;
    @BindView(R.id.tv_pushTargetName)
    TextView tv_pushTargetName;
    @BindView(R.id.tv_pushVehicleUse)
    TextView tv_pushVehicleUse;
    @BindView(R.id.tv_upstreamName)
    TextView tv_upstreamName;
    /**
     * Row containers whose visibility success switches from flags in the response, unlike the
     * TextViews that only receive text.
     */
    @BindView(R.id.rl_insuredAmount)
    RelativeLayout rl_insuredAmount;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    @BindView(R.id.rl_inFee)
    RelativeLayout rl_inFee;
    @BindView(R.id.rl_numberOfMissCars)
    RelativeLayout rl_numberOfMissCars;
    @BindView(R.id.rl_highestPrice)
    RelativeLayout rl_highestPrice;
    @BindView(R.id.rl_maximumTaxIncludedPrice)
    RelativeLayout rl_maximumTaxIncludedPrice;
    @BindView(R.id.rl_upstreamName)
    RelativeLayout rl_upstreamName;
    @BindView(R.id.tv_inFee)
    TextView tv_inFee;
    @BindView(R.id.tv_billingTypeName)
    TextView tv_billingTypeName;
    @BindView(R.id.tv_isOftenOrder)
    TextView tv_isOftenOrder;
    @BindView(R.id.tv_transportType)
    TextView tv_transportType;
    @BindView(R.id.tv_insuranceFee)
    TextView tv_insuranceFee;
    @BindView(R.id.tv_unitPriceIncludingTax)
    TextView tv_unitPriceIncludingTax;
    @BindView(R.id.tv_cargoNameRemark)
    TextView tv_cargoNameRemark;
    @BindView(R.id.tv_shipName)
    TextView tv_shipName;
    @BindView(R.id.tv_planNo)
    TextView tv_planNo;
    @BindView(R.id.tv_acceptPrice1)
    TextView tv_acceptPrice1;
    @BindView(R.id.tv_acceptPrice2)
    TextView tv_acceptPrice2;
    @BindView(R.id.tv_acceptPrice3)
    TextView tv_acceptPrice3;
    @BindView(R.id.tv_acceptWeightStart1)
    TextView tv_acceptWeightStart1;
    @BindView(R.id.tv_acceptWeightStart2)
    TextView tv_acceptWeightStart2;
    @BindView(R.id.tv_acceptWeightStart3)
    TextView tv_acceptWeightStart3;
    @BindView(R.id.tv_acceptWeightEnd1)
    TextView tv_acceptWeightEnd1;
    @BindView(R.id.tv_acceptWeightEnd2)
    TextView tv_acceptWeightEnd2;
    @BindView(R.id.tv_beginTime)
    TextView tv_beginTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    /**
     * Containers for the second and third price tiers; setAcceptPriceView shows each one only when
     * the tier before it has an upper weight bound.
     */
    @BindView(R.id.layout_acceptPrice2)
    LinearLayout layout_acceptPrice2;
    @BindView(R.id.layout_acceptPrice3)
    LinearLayout layout_acceptPrice3;
    /**
     * Collapsible panels holding the loading and unloading QR images; onClick toggles each one and
     * swaps the matching arrow icon.
     */
    @BindView(R.id.el_loadQR)
    ExpandableLayout el_loadQR;
    @BindView(R.id.el_unloadQR)
    ExpandableLayout el_unloadQR;
    @BindView(R.id.iv_loadQR)
    ImageView iv_loadQR;
    @BindView(R.id.iv_unloadQR)
    ImageView iv_unloadQR;
    @BindView(R.id.iv_arrow1)
    ImageView iv_arrow1;
    @BindView(R.id.iv_arrow2)
    ImageView iv_arrow2;
    @BindView(R.id.ll_QR)
    LinearLayout ll_QR;

    private BasePresenterImpl mPresenter;
    /**
     * QR image URLs copied from the response in success and read in onClick; they stay null until
     * the response arrives.
     */
    private String mLoadingQr,mUnloadingQr;
    @Override
    protected void initView() {
        appBar("订单详情");

        // The order code comes in as the "code" intent extra and is appended as a path segment,
        // e.g. code ABC requests SUPPLY_LIST_URL + "/ABC".
        Intent intent = getIntent();
        String code = intent.getStringExtra("code");
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // mParams is an inherited map, so it is cleared first to keep values left from earlier use
        // out of this request.
        mParams.clear();
        mPresenter.getData(UrlContent.SUPPLY_LIST_URL + "/" + code, mParams, mHeaders, 200);
        
        OkGo.<File>get("")
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(Response<File> response) {

                    }
                });
    }
    /**
     * Butter Knife routes taps on the two QR images and the two QR header rows here. super.onClick
     * is called first so that any handling in the base activity still runs.
     */
    @OnClick({R.id.iv_loadQR, R.id.iv_unloadQR, R.id.cl_loadQR, R.id.cl_unloadQR})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.cl_loadQR:
                // The arrow is chosen from the state before toggling: an expanded panel is about
                // to collapse, so it gets arrow_down, and a collapsed one gets arrow_up.
                iv_arrow1.setImageResource(el_loadQR.isExpanded()?R.mipmap.arrow_down:R.mipmap.arrow_up);
                el_loadQR.setExpanded(!el_loadQR.isExpanded());

                break;
            case R.id.cl_unloadQR:
                iv_arrow2.setImageResource(el_unloadQR.isExpanded()?R.mipmap.arrow_down:R.mipmap.arrow_up);
                el_unloadQR.setExpanded(!el_unloadQR.isExpanded());
                break;
            case R.id.iv_loadQR:
                // The tap is ignored while the URL is null (no response yet) or empty in the
                // response, so QRActivity is never opened without a URL.
                if (TextUtils.isEmpty(mLoadingQr)){
                    return;
                }
                // mBundle is shared, so it is cleared before the url key is put, to avoid passing
                // extras from an earlier call.
                mBundle.clear();
                mBundle.putString("url", mLoadingQr);
                openActivity(QRActivity.class,mBundle);
                break;
            case R.id.iv_unloadQR:
                if (TextUtils.isEmpty(mUnloadingQr)){
                    return;
                }
                mBundle.clear();
                mBundle.putString("url", mUnloadingQr);
                openActivity(QRActivity.class,mBundle);

                break;
        }
    }


    @Override
    public void success(String json) {
        // Parses the whole response into DetailsBean and uses only its data part for the rest of
        // the method.
        DetailsBean.DataBean bean = JsonUtils.GsonToBean(json, DetailsBean.class).getData();

        // When the global IS_TAX flag is "0" the whole rl_layout block is hidden and the industry
        // name is not set at all.
        if (UrlContent.IS_TAX.equals("0")) {
            rl_layout.setVisibility(View.GONE);
        } else {
            tv_industry.setText(bean.getIndustryName());
        }
        tv_carNumber.setText(bean.getMainOrderNumber());

        // Region and detail address are joined with no separator between them.
        tv_shipperAddress.setText(bean.getShipperAddress() + bean.getShipperDetailAddress());
        tv_consigneeAddress.setText(bean.getConsigneeAddress() + bean.getConsigneeDetailAddress());
        tv_shipperName.setText(bean.getShipperName());
        tv_shipperPhone.setText(bean.getShipperPhone());
        tv_consigneeName.setText(bean.getConsigneeName());
        tv_consigneePhone.setText(bean.getConsigneePhone());
        tv_coalTypeName.setText(bean.getCoalTypeName());
        // stripTrailingZeros plus toPlainString drops padding zeros without scientific notation,
        // e.g. 30.500 gives "30.5" and 100.00 gives "100", followed by the unit name.
        tv_weight.setText(bean.getWeight().stripTrailingZeros().toPlainString() + bean.getCoalUnitName());
        tv_coalName.setText(TextUtils.isEmpty(getStringText(bean.getCoalName())) ? "暂无" : bean.getCoalName());
        tv_coalPrice.setText(bean.getCoalPrice() + "元/" + bean.getCoalUnitName());
        tv_price.setText(bean.getPrice() + bean.getIsTrunkName());
        tv_lastLoadingTime.setText(bean.getLastLoadingTime());
        tv_lastUnloadingTime.setText(bean.getLastUnloadingTime());
        // With the 不计 type name only that label is shown, since no amount applies. Otherwise the
        // trimmed amount is put before the type name, e.g. 0.50 and type name X give "0.5X".
        if(getStringText(bean.getLimitWastageTypeName()).equals("不计")){
            tv_limitWastageAmount.setText(bean.getLimitWastageTypeName());
        }else {
            tv_limitWastageAmount.setText(String.format("%s%s", bean.getLimitWastageAmount().stripTrailingZeros().toPlainString(), bean.getLimitWastageTypeName()));
        }
        // A count of "0" is shown as 不限 instead of a number. The test is a string comparison, so
        // only the exact text "0" matches.
        tv_NumberOfCarsRequired.setText(bean.getCoalNumber().equals("0") ? "不限" : bean.getCoalNumber());
        tv_numberOfMissCars.setText(bean.getNotReceivedCount().equals("0") ? "不限" : bean.getNotReceivedCount());
        // compareTo ignores scale, so 0, 0.0 and 0.000 all count as zero here and are printed as
        // the plain "0".
        boolean isZero = bean.getLastWeight().compareTo(BigDecimal.ZERO)==0;

        tv_lastWeight.setText(String.format("%s%s", isZero ? "0" : bean.getLastWeight().stripTrailingZeros().toPlainString(), bean.getCoalUnitName()));
        tv_distance.setText(getNumber(bean.getDistance()) + "公里");
        tv_totalPriceOfGoods.setText(getNumber(bean.getGoodsTotal()) + "元");
        // An isInsure of "0" hides the insured-amount row; its text is still filled either way.
        rl_insuredAmount.setVisibility(bean.getIsInsure().equals("0") ? View.GONE : View.VISIBLE);
        tv_insuredAmount.setText(getNumber(bean.getInsuranceFee()) + "元/车");
        tv_unitPriceIncludingTax.setText(bean.getTaxPrice() + bean.getIsTrunkName());
        // isQuote controls both the highest-price row and the maximum tax-included price row, so
        // these two always show or hide together.
        rl_highestPrice.setVisibility(bean.getIsQuote().equals("0") ? View.GONE : View.VISIBLE);
        tv_highestPrice.setText(bean.getMaxPrice() + bean.getIsTrunkName());
        rl_maximumTaxIncludedPrice.setVisibility(bean.getIsQuote().equals("0") ? View.GONE : View.VISIBLE);
        // An empty maximum tax-included price is shown as "0.00" followed by the isTrunkName
        // suffix.
        tv_maximumTaxIncludedPrice.setText((TextUtils.isEmpty(bean.getMaxTaxPrice())? "0.00":bean.getMaxTaxPrice()) + bean.getIsTrunkName());
        tv_allFee.setText(getNumber(bean.getAllFee()) + "元");
        tv_taxFee.setText(getNumber(bean.getTaxFee()) + "元");
        tv_taxPayFee.setText(getNumber(bean.getTaxPayFee()) + "元");
        tv_pushTargetName.setText(bean.getPushTargetName());
        tv_pushVehicleUse.setText(bean.getPushVehicleUse());
        tv_billingTypeName.setText(bean.getBillingTypeName());
        // The upstream name decides the visibility of both the upstream row and the inFee row, so
        // the fee is hidden whenever no upstream name is given.
        rl_upstreamName.setVisibility(TextUtils.isEmpty(bean.getUpstreamName())?View.GONE:View.VISIBLE);
        tv_upstreamName.setText(bean.getUpstreamName());
        rl_inFee.setVisibility(TextUtils.isEmpty(bean.getUpstreamName())?View.GONE:View.VISIBLE);
        tv_inFee.setText(getNumber(bean.getInFee()) + "元");
        tv_isOftenOrder.setText(bean.getIsOftenOrder().equals("0") ? "否" : "是");
        tv_transportType.setText(bean.getTransportTypeName());
        tv_insuranceFee.setText(getNumber(bean.getInsuranceFee()) + "元/车");
        // The QR block is visible only when qrCodeOnOff is exactly "1"; any other value hides it.
        ll_QR.setVisibility(bean.getQrCodeOnOff().equals("1")?View.VISIBLE:View.GONE);

        // Each URL is stored for onClick before glide loads it into the matching image view with
        // the shared mOptions.
        mLoadingQr = bean.getLoadingQr();
        glide(mLoadingQr,iv_loadQR,mOptions);
        mUnloadingQr =bean.getUnloadingQr();
        glide(mUnloadingQr,iv_unloadQR,mOptions);

        tv_cargoNameRemark.setText(bean.getCargoNameRemark());
        tv_shipName.setText(bean.getShipName());
        tv_planNo.setText(bean.getPlanNo());
        setAcceptPriceView(bean);

    }

    /**
     * Lays out up to three price tiers, each a weight range and a price. A tier's lower bound is
     * shown with the unit name. An empty upper bound means that tier runs without limit, and every
     * later tier is hidden.
     */
    private void setAcceptPriceView(DetailsBean.DataBean bean) {
        tv_acceptPrice1.setText("承运运价1" + "    " + bean.getAcceptPrice1());
        String unit = bean.getCoalUnitName();

        // An empty first lower bound is shown as zero, e.g. unit t gives "0t".
        if(TextUtils.isEmpty(bean.getAcceptWeightStart1())){
            tv_acceptWeightStart1.setText(0+unit);
        }else {
            tv_acceptWeightStart1.setText(StringUtils.subZeroAndDot(bean.getAcceptWeightStart1())+unit);
        }

        // Tier 1 has no upper bound, so tiers 2 and 3 are hidden whatever values the response
        // holds for them.
        if(TextUtils.isEmpty(bean.getAcceptWeightEnd1())){
            tv_acceptWeightEnd1.setText(" "+"无上限");
            layout_acceptPrice2.setVisibility(View.GONE);
            layout_acceptPrice3.setVisibility(View.GONE);
        }else {
            tv_acceptWeightEnd1.setText(" "+StringUtils.subZeroAndDot(bean.getAcceptWeightEnd1())+unit);
            // Tier 2 is filled only here, once tier 1 is known to end, so its lower bound and
            // price are never shown for an unbounded first tier.
            tv_acceptWeightStart2.setText(StringUtils.subZeroAndDot(bean.getAcceptWeightStart2())+unit);
            tv_acceptPrice2.setText("承运运价2"+"    "+bean.getAcceptPrice2());
            layout_acceptPrice2.setVisibility(View.VISIBLE);

            // The same rule applies one level down: an empty second upper bound hides tier 3.
            if(TextUtils.isEmpty(bean.getAcceptWeightEnd2())){
                tv_acceptWeightEnd2.setText(" "+"无上限");
                layout_acceptPrice3.setVisibility(View.GONE);
            }else {
                tv_acceptWeightEnd2.setText(" "+StringUtils.subZeroAndDot(bean.getAcceptWeightEnd2())+unit);
                tv_acceptWeightStart3.setText(StringUtils.subZeroAndDot(bean.getAcceptWeightStart3())+unit);
                tv_acceptPrice3.setText("承运运价3"+"    "+bean.getAcceptPrice3());
                layout_acceptPrice3.setVisibility(View.VISIBLE);
            }
        }

        // The acceptance time window is filled whatever the number of visible tiers.
        tv_beginTime.setText(bean.getAcceptBeginTime());
        tv_endTime.setText(bean.getAcceptEndTime());
    }

    /**
     * The other BaseView callbacks take no action on this screen. After a failed request the views
     * keep whatever the layout defines.
     */
    @Override
    public void others(String json, int statusCode) {

    }

    @Override
    public void failed(String json) {

    }

    @Override
    public void loadMore(String json) {

    }

    @Override
    public void refresh(String json) {

    }

    /**
     * Layout that the base activity inflates for this screen; the bound ids above must exist in
     * it.
     */
    @Override
    protected int getContentViewX() {
        return R.layout.activity_details;
    }
}

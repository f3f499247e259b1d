/*
 * Shows one waybill's details. initView reads the "code" extra, opens a loading dialog and
 * requests the waybill detail URL with that code appended. The reply comes back through success or
 * failed. success parses the JSON, fills the bound views and shows or hides rows by the numeric
 * status and the confirmation flags. It also keeps the photo lists, the trace list and the driver
 * phone that onClick later hands to other screens. Until success has run those fields are still
 * null, so clicks made earlier pass null lists or, for the phone, do nothing.
 */
package com.lanvalor.wuche_shipper.my_supply.waybill;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.image.PictureViewActivity;
import com.lanvalor.wuche_shipper.my_supply.waybill.other_fee.ShowOtherFeeActivity;
import com.lanvalor.wuche_shipper.my_supply.waybill.trace_list.TraceListActivity;
import com.lanvalor.wuche_shipper.tool.StringUtils;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements BaseView with String, so the presenter delivers the raw response body and success
 * does its own JSON parsing.
 */
public class WaybillInfoActivity extends WCBaseActivity implements BaseView<String> {

    @BindView(R.id.tv_abnormalFee)
    TextView abnormalFee;
    @BindView(R.id.rl_abnormalFee)
    RelativeLayout abnormalFeeLayout;
    @BindView(R.id.iv_headImg)
    ImageView iv_headImg;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.layout_acceptPrice2)
    LinearLayout layout_acceptPrice2;
    @BindView(R.id.layout_acceptPrice3)
    LinearLayout layout_acceptPrice3;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_payTaxAmount)
    TextView payTaxAmount;
    @BindView(R.id.rl_payTaxAmount)
    RelativeLayout payTaxAmountLayout;
    @BindView(R.id.rating_bar)
    AppCompatRatingBar rating_bar;
    @BindView(R.id.tv_realPrice)
    TextView realPrice;
    @BindView(R.id.rl_extraFee)
    RelativeLayout rl_extraFee;
    @BindView(R.id.rl_insuranceFee)
    RelativeLayout rl_insuranceFee;
    @BindView(R.id.rl_insuranceFee1)
    RelativeLayout rl_insuranceFee1;
    @BindView(R.id.rl_load)
    RelativeLayout rl_load;
    @BindView(R.id.rl_payTime)
    RelativeLayout rl_payTime;
    @BindView(R.id.rl_settleTime)
    RelativeLayout rl_settleTime;
    @BindView(R.id.rl_unload)
    RelativeLayout rl_unload;
    @BindView(R.id.tv_settlementWeight)
    TextView settlementWeight;
    @BindView(R.id.rl_settlementWeight)
    RelativeLayout settlementWeightLayout;
    @BindView(R.id.tv_shipmentActualCash)
    TextView shipmentActualCash;
    @BindView(R.id.rl_shipmentActualCash)
    RelativeLayout shipmentActualCashLayout;
    @BindView(R.id.tv_shipmentActualFreight)
    TextView shipmentActualFreight;
    @BindView(R.id.rl_shipmentActualFreight)
    RelativeLayout shipmentActualFreightLayout;
    @BindView(R.id.tv_shipmentDeliveryFeePractical)
    TextView shipmentDeliveryFeePractical;
    @BindView(R.id.rl_shipmentDeliveryFeePractical)
    RelativeLayout shipmentDeliveryFeePracticalLayout;
    @BindView(R.id.rl_shipperDeliveryFee)
    RelativeLayout shipperDeliveryFeeLayout;
    @BindView(R.id.tv_taxFee)
    TextView taxFee;
    @BindView(R.id.tv_acceptPrice1)
    TextView tv_acceptPrice1;
    @BindView(R.id.tv_acceptPrice2)
    TextView tv_acceptPrice2;
    @BindView(R.id.tv_acceptPrice3)
    TextView tv_acceptPrice3;
    @BindView(R.id.tv_acceptWeightEnd1)
    TextView tv_acceptWeightEnd1;
    @BindView(R.id.tv_acceptWeightEnd2)
    TextView tv_acceptWeightEnd2;
    @BindView(R.id.tv_acceptWeightStart1)
    TextView tv_acceptWeightStart1;
    @BindView(R.id.tv_acceptWeightStart2)
    TextView tv_acceptWeightStart2;
    @BindView(R.id.tv_acceptWeightStart3)
    TextView tv_acceptWeightStart3;
    @BindView(R.id.tv_beginTime)
    TextView tv_beginTime;
    @BindView(R.id.tv_billingTypeName)
    TextView tv_billingTypeName;
    @BindView(R.id.tv_carNumber)
    TextView tv_carNumber;
    @BindView(R.id.tv_cargoNameRemark)
    TextView tv_cargoNameRemark;
    @BindView(R.id.tv_coalName)
    TextView tv_coalName;
    @BindView(R.id.tv_coalPrice)
    TextView tv_coalPrice;
    @BindView(R.id.tv_coalTypeName)
    TextView tv_coalTypeName;
    @BindView(R.id.tv_consigneeAddress)
    TextView tv_consigneeAddress;
    @BindView(R.id.tv_consigneeName)
    TextView tv_consigneeName;
    @BindView(R.id.tv_consigneePhone)
    TextView tv_consigneePhone;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_driverHistoryCount)
    TextView tv_driverHistoryCount;
    @BindView(R.id.tv_driverName)
    TextView tv_driverName;
    @BindView(R.id.tv_driverScore)
    TextView tv_driverScore;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_extraFee)
    TextView tv_extraFee;
    @BindView(R.id.tv_fillTime)
    TextView tv_fillTime;
    @BindView(R.id.tv_gmtCreated)
    TextView tv_gmtCreated;
    @BindView(R.id.tv_insuranceFee)
    TextView tv_insuranceFee;
    @BindView(R.id.tv_insuranceFee1)
    TextView tv_insuranceFee1;
    @BindView(R.id.tv_limitWastageAmount)
    TextView tv_limitWastageAmount;
    @BindView(R.id.tv_loadQuantity)
    TextView tv_loadQuantity;
    @BindView(R.id.tv_orderNumber)
    TextView tv_orderNumber;
    @BindView(R.id.tv_payTime)
    TextView tv_payTime;
    @BindView(R.id.tv_planNo)
    TextView tv_planNo;
    @BindView(R.id.tv_settleTime)
    TextView tv_settleTime;
    @BindView(R.id.tv_shipName)
    TextView tv_shipName;
    @BindView(R.id.tv_shipperAddress)
    TextView tv_shipperAddress;
    @BindView(R.id.tv_shipperDeliveryFee)
    TextView tv_shipperDeliveryFee;
    @BindView(R.id.tv_shipperName)
    TextView tv_shipperName;
    @BindView(R.id.tv_shipperPhone)
    TextView tv_shipperPhone;
    @BindView(R.id.tv_signTime)
    TextView tv_signTime;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_transportType)
    TextView tv_transportType;
    @BindView(R.id.tv_unloadQuantity)
    TextView tv_unloadQuantity;
    @BindView(R.id.tv_unitPrice)
    TextView unitPrice;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;

    /**
     * Set in success from the parsed response and passed to TraceListActivity under the key
     * "traceList" when the transport row is tapped.
     */
    private ArrayList<WaybillInfoBean.OrderTraceListBean> mOrderTraceList;
    /**
     * Unloading photo URLs, filled in success and handed to PictureViewActivity by the unload row.
     */
    private ArrayList<String> mSignImageInfoList;
    private ArrayList<String> mFillImageInfoList;
    /**
     * mCode comes from the launching intent and is reused three times: in the detail request path,
     * in the map link and as the extra for the other-fee screen. mDriverPhone is filled only in
     * success.
     */
    private String mDriverPhone, mCode;

    @Override
    protected int getContentViewX() {
        // Layout inflated by the base activity; all @BindView fields above refer to views inside
        // it.
        return R.layout.activity_waybill_info;
    }

    @Override
    protected void initView() {
        appBar("运单详情");

        setRecycleViewLayoutManager(mRecyclerView);

        // A missing extra leaves mCode null, and the request path and map link then end in the
        // text "null".
        mCode = getIntent().getStringExtra("code");
        // The activity is passed in where a BaseView is expected, so the request's outcome arrives
        // in success or failed below, and both close the dialog opened next.
        BasePresenterImpl mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        showDialog();
        // mParams is a shared map from the base class; it is emptied so the waybill code travels
        // only in the URL path and no earlier values are sent.
        mParams.clear();
        mPresenter.getData(UrlContent.WAYBILL_LIST_URL + "/" + mCode, mParams, mHeaders, 200);
    }

    @Override
    @OnClick({R.id.rl_load, R.id.rl_vehicleTrajectory, R.id.rl_transportationTrack, R.id.tv_extraFee, R.id.rl_unload, R.id.iv_phone})
    public void onClick(View v) {
        // The base class gets the click first; the switch then handles only the ids listed in
        // @OnClick.
        super.onClick(v);
        switch (v.getId()) {
            //装车详情
            case R.id.rl_load:
                // mBundle is shared by every branch, so it is cleared first to keep keys from an
                // earlier click, such as "traceList", out of the next screen's extras.
                mBundle.clear();
                mBundle.putString("title", "装车单照片");
                mBundle.putSerializable("imageUrls", mFillImageInfoList);
                openActivity(PictureViewActivity.class, mBundle);
                break;
            //卸车详情
            case R.id.rl_unload:
                mBundle.clear();
                mBundle.putString("title", "卸车单照片");
                mBundle.putSerializable("imageUrls", mSignImageInfoList);
                openActivity(PictureViewActivity.class, mBundle);
                break;
            case R.id.iv_phone:
                //司机电话
                if (TextUtils.isEmpty(mDriverPhone)) {
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mDriverPhone);
                intent.setData(data);
                this.startActivity(intent);
                break;
            //车辆轨迹
            case R.id.rl_vehicleTrajectory:
                // The map address is the configured prefix with the waybill code appended.
                // ACTION_VIEW lets the system choose which installed app opens it.
                Uri uri = Uri.parse(UrlContent.MAP_URL + mCode);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(mapIntent);
                break;
            //其他费用
            case R.id.tv_extraFee:
                mBundle.clear();
                mBundle.putString("code", mCode);
                openActivity(ShowOtherFeeActivity.class, mBundle);
                break;
            //运输详情
            case R.id.rl_transportationTrack:
                mBundle.clear();
                mBundle.putSerializable("traceList", mOrderTraceList);
                openActivity(TraceListActivity.class, mBundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void success(String result) {
        hideDialog();
        // The body is parsed into WaybillInfoBean; order holds the goods and route data and
        // orderDetail holds this driver's leg, including its status.
        WaybillInfoBean data = JsonUtils.GsonToBean(result, WaybillInfoBean.class);
        WaybillInfoBean.OrderBean order = data.getData().getOrder();
        WaybillInfoBean.OrderDetailBean orderDetail = data.getData().getOrderDetail();
        // Status is a string code from "1" to "5". Each code picks a banner image and a label
        // running from accepted through loaded, unloaded and settled to paid. Any other value
        // leaves the image and label as they were.
        switch (orderDetail.getStatus()) {
            case "1":
                iv_image.setImageResource(R.mipmap.banner1);
                tv_text.setText("已接单");
                break;
            case "2":
                iv_image.setImageResource(R.mipmap.banner2);
                tv_text.setText("已装货");
                break;
            case "3":
                iv_image.setImageResource(R.mipmap.banner3);
                tv_text.setText("已卸货");
                break;
            case "4":
                iv_image.setImageResource(R.mipmap.banner4);
                tv_text.setText("已结算");
                break;
            case "5":
                iv_image.setImageResource(R.mipmap.banner5);
                tv_text.setText("已打款");
                break;
            default:
                break;
        }
        // These references are kept for onClick; they are not copied.
        mFillImageInfoList = data.getData().getFillImageInfoList();
        mSignImageInfoList = data.getData().getSignImageInfoList();
        mOrderTraceList = data.getData().getOrderTraceList();
        //装车照片
        rl_load.setVisibility(orderDetail.getIsLoadingConfirm().equals("0") ? View.GONE : View.VISIBLE);
        //卸车照片
        rl_unload.setVisibility(orderDetail.getIsUnloadingConfirm().equals("0") ? View.GONE : View.VISIBLE);

        // Both divider views follow the unloading flag, not the loading flag.
        view1.setVisibility(orderDetail.getIsUnloadingConfirm().equals("0") ? View.GONE : View.VISIBLE);
        view2.setVisibility(orderDetail.getIsUnloadingConfirm().equals("0") ? View.GONE : View.VISIBLE);

        mDriverPhone = orderDetail.getDriverPhone();
        tv_orderNumber.setText(orderDetail.getOrderCode());
        glide(orderDetail.getDriverHeadImg(), iv_headImg, mCircleRequestOptions);
        tv_driverName.setText(orderDetail.getDriverName());
        // An empty average gives 0. Otherwise the string is parsed, so "4.5" sets four and a half
        // stars and the score text "4.5". The empty case prints "0.0", because a float is
        // concatenated.
        float rating = TextUtils.isEmpty(orderDetail.getDriverAverage()) ? 0 : Float.valueOf(orderDetail.getDriverAverage());
        rating_bar.setRating(rating);
        tv_driverScore.setText("" + rating);
        tv_driverHistoryCount.setText(orderDetail.getDriverHistoryCount());
        tv_carNumber.setText(orderDetail.getVehicleLicense());

        //地址
        tv_shipperAddress.setText(order.getShipperAddress() + order.getShipperDetailAddress());
        tv_consigneeAddress.setText(order.getConsigneeAddress() + order.getConsigneeDetailAddress());
        tv_shipperName.setText(order.getShipperName());
        tv_shipperPhone.setText(order.getShipperPhone());
        tv_consigneeName.setText(order.getConsigneeName());
        tv_consigneePhone.setText(order.getConsigneePhone());
        tv_coalTypeName.setText(order.getCoalTypeName());
        // compareTo is used because BigDecimal.equals also compares scale, so 0.00 would not equal
        // ZERO. Any zero prints "0". Other values drop trailing zeros and toPlainString avoids
        // exponent form: 10.00 strips to 1E+1 and prints "10", and 12.500 prints "12.5", each
        // followed by the unit name.
        tv_loadQuantity.setText(String.format("%s%s", orderDetail.getLoadQuantity().compareTo(BigDecimal.ZERO) == 0 ? "0" : orderDetail.getLoadQuantity().stripTrailingZeros().toPlainString(), order.getCoalUnitName()));

        tv_unloadQuantity.setText(String.format("%s%s", orderDetail.getUnloadQuantity().compareTo(BigDecimal.ZERO) == 0 ? "0" : orderDetail.getUnloadQuantity().stripTrailingZeros().toPlainString(), order.getCoalUnitName()));
        // When the wastage type is the "not counted" label, only that label is shown. Otherwise
        // the amount is placed directly before the type name.
        if (getStringText(order.getLimitWastageTypeName()).equals("不计")) {
            tv_limitWastageAmount.setText(order.getLimitWastageTypeName());
        } else {
            tv_limitWastageAmount.setText(order.getLimitWastageAmount() + order.getLimitWastageTypeName());
        }
        tv_distance.setText(getNumber(order.getDistance()) + "公里");
        //承运
        tv_gmtCreated.setText(orderDetail.getGmtCreated());
        tv_fillTime.setText(orderDetail.getFillTime());
        tv_signTime.setText(orderDetail.getSignTime());
        tv_settleTime.setText(orderDetail.getSettleTime());
        //打款
        rl_payTime.setVisibility(getInt(orderDetail.getStatus()) < 4 ? View.GONE : View.VISIBLE);
        tv_payTime.setText(orderDetail.getSettleTime());

        //运费详情
        tv_billingTypeName.setText(order.getBillingTypeName());
        // An empty coal name is shown as a "none yet" placeholder instead of a blank.
        tv_coalName.setText(TextUtils.isEmpty(getStringText(order.getCoalName())) ? "暂无" : order.getCoalName());
        tv_transportType.setText(order.getTransportTypeName());
        tv_coalPrice.setText(String.format("%s元/%s", getNumber(orderDetail.getCoalPrice()), orderDetail.getCoalUnitName()));

        // Both prices get the same suffix from the order's trunk name field.
        realPrice.setText(String.format("%s%s", getNumber(orderDetail.getRealPrice()), order.getIsTrunkName()));
        unitPrice.setText(String.format("%s%s", getNumber(orderDetail.getTaxPrice()), order.getIsTrunkName()));

        //结算重量
        settlementWeight.setText(String.format("%s%s", orderDetail.getSettlementWeight().stripTrailingZeros().toPlainString(), order.getCoalUnitName()));
        //运费
        taxFee.setText(String.format("%s元", getNumber(orderDetail.getTaxFee())));
        //税费
        payTaxAmount.setText(String.format("%s元", orderDetail.getPayTaxAmount().toPlainString()));
        payTaxAmountLayout.setVisibility(orderDetail.getPayTaxAmount().compareTo(BigDecimal.ZERO) == 0 ? View.GONE : View.VISIBLE);
        shipmentDeliveryFeePractical.setText(String.format("%s元", orderDetail.getShipmentDeliveryFeePractical().toPlainString()));
        shipmentActualFreight.setText(String.format("%s元", orderDetail.getShipmentActualFreight().toPlainString()));
        shipmentActualCash.setText(String.format("%s元", orderDetail.getShipmentActualCash().toPlainString()));
        //委托方配送费
        tv_shipperDeliveryFee.setText(String.format("%s元", getNumber(orderDetail.getShipperDeliveryFee())));
        //保险费
        rl_insuranceFee.setVisibility(orderDetail.getIsInsure().equals("0") ? View.GONE : View.VISIBLE);
        // Two insurance rows exist, and both are shown or hidden by the same isInsure flag and
        // show the same fee.
        tv_insuranceFee.setText(String.format("%s元", getNumber(orderDetail.getInsuranceFee())));

        //异常费
        abnormalFee.setText(String.format("%s元", getNumber(orderDetail.getAbnormalFee())));
        //其他费用
        tv_extraFee.setText(String.format("%s元", getNumber(orderDetail.getExtraFee())));
        //保险费
        rl_insuranceFee1.setVisibility(orderDetail.getIsInsure().equals("0") ? View.GONE : View.VISIBLE);
        //保险费
        tv_insuranceFee1.setText(String.format("%s元", getNumber(orderDetail.getInsuranceFee())));

        // Status is parsed once and drives the rows below. Values above 2 show the settlement
        // weight and practical delivery fee. Values above 3 also show actual freight, actual cash,
        // shipper delivery fee, abnormal fee and extra fee. For example, "3" shows only the first
        // two rows and "4" or "5" shows all seven.
        int status = getInt(orderDetail.getStatus());
        //结算重量
        settlementWeightLayout.setVisibility(status > 2 ? View.VISIBLE : View.GONE);
        shipmentDeliveryFeePracticalLayout.setVisibility(status > 2 ? View.VISIBLE : View.GONE);
        shipmentActualFreightLayout.setVisibility(status > 3 ? View.VISIBLE : View.GONE);
        shipmentActualCashLayout.setVisibility(status > 3 ? View.VISIBLE : View.GONE);
        shipperDeliveryFeeLayout.setVisibility(status > 3 ? View.VISIBLE : View.GONE);
        abnormalFeeLayout.setVisibility(status > 3 ? View.VISIBLE : View.GONE);
        rl_extraFee.setVisibility(status > 3 ? View.VISIBLE : View.GONE);

        //其他信息
        tv_cargoNameRemark.setText(order.getCargoNameRemark());
        tv_shipName.setText(order.getShipName());
        tv_planNo.setText(order.getPlanNo());

        // Fills the tiered carrier price block last, from the order part of the response.
        setAcceptPriceView(order);
    }

    /**
     * 承运运价
     *
     * @param order
     */
    private void setAcceptPriceView(WaybillInfoBean.OrderBean order) {
        tv_acceptPrice1.setText("承运运价1    " + order.getAcceptPrice1());
        String coalUnitName = order.getCoalUnitName();
        // An empty first start weight is shown as 0 in the coal unit.
        if (TextUtils.isEmpty(order.getAcceptWeightStart1())) {
            tv_acceptWeightStart1.setText("0" + coalUnitName);
        } else {
            tv_acceptWeightStart1.setText(StringUtils.subZeroAndDot(order.getAcceptWeightStart1()) + coalUnitName);
        }
        if (TextUtils.isEmpty(order.getAcceptWeightEnd1())) {
            // Tier 1 is open-ended, so tiers 2 and 3 are hidden and their text views keep whatever
            // they held before.
            tv_acceptWeightEnd1.setText(" 无上限");
            layout_acceptPrice2.setVisibility(View.GONE);
            layout_acceptPrice3.setVisibility(View.GONE);
        } else {
            tv_acceptWeightEnd1.setText(" " + StringUtils.subZeroAndDot(order.getAcceptWeightEnd1()) + coalUnitName);
            tv_acceptWeightStart2.setText(StringUtils.subZeroAndDot(order.getAcceptWeightStart2()) + coalUnitName);
            tv_acceptPrice2.setText("承运运价2    " + order.getAcceptPrice2());
            layout_acceptPrice2.setVisibility(View.VISIBLE);
            // Tier 3 is considered only when tier 2 has an end weight.
            if (TextUtils.isEmpty(order.getAcceptWeightEnd2())) {
                tv_acceptWeightEnd2.setText(" 无上限");
                layout_acceptPrice3.setVisibility(View.GONE);
            } else {
                tv_acceptWeightEnd2.setText(" " + StringUtils.subZeroAndDot(order.getAcceptWeightEnd2()) + coalUnitName);
                tv_acceptWeightStart3.setText(StringUtils.subZeroAndDot(order.getAcceptWeightStart3()) + coalUnitName);
                tv_acceptPrice3.setText("承运运价3    " + order.getAcceptPrice3());
                layout_acceptPrice3.setVisibility(View.VISIBLE);
            }
        }
        // The validity times are set whatever the number of tiers shown.
        tv_beginTime.setText(order.getAcceptBeginTime());
        tv_endTime.setText(order.getAcceptEndTime());
    }

    /**
     * A failed request closes the loading dialog and shows the error.
     */
    @Override
    public void failed(String errorMsg) {
        hideDialog();
        toastShow(errorMsg);
    }

    /**
     * This screen needs none of the list callbacks; only success and failed carry behaviour here.
     */
    @Override
    public void loadMore(String data) {

    }

    /**
     * Left empty: the single request in initView is answered through success or failed.
     */
    @Override
    public void others(String data, int which) {

    }

    /**
     * Left empty, like loadMore and others.
     */
    @Override
    public void refresh(String data) {

    }

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.expandable_layout)
    ExpandableLayout mExpandableLayout;

}

/*
 * Builds the shipper's form for publishing a freight order by filling one ReleaseSourceBean from
 * several sources: pickers, child screens, server dictionaries, saved defaults, an earlier order,
 * or a waybill image read by OCR. On submit it sends the bean as JSON. Startup chains dictionary
 * requests through their result codes: 11, then 12, then 15, after which echoData fills the form
 * once. Every child activity starts with RELEASE_SOURCE_CODE, and onActivityResult tells their
 * answers apart by result code. One option picker and one time picker are shared, and the fields
 * type and time decide what a pick writes.
 */
package com.lanvalor.wuche_shipper.home.send_goods;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.WebActivity;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.DistanceBean;
import com.lanvalor.wuche_shipper.home.common_sit.CommonRouteBean;
import com.lanvalor.wuche_shipper.home.common_sit.CommonSitActivity;
import com.lanvalor.wuche_shipper.home.send_goods.default_setting.DefaultSettingActivity;
import com.lanvalor.wuche_shipper.home.send_goods.default_setting.DefaultSettingBean;
import com.lanvalor.wuche_shipper.home.send_goods.designated_driver.DesignatedDriverActivity;
import com.lanvalor.wuche_shipper.home.send_goods.freight_rate.FreightRateActivity;
import com.lanvalor.wuche_shipper.home.send_goods.frequent_shipments.FrequentShipmentsActivity;
import com.lanvalor.wuche_shipper.home.send_goods.goods.GoodsNameFiveActivity;
import com.lanvalor.wuche_shipper.home.send_goods.industry.IndustryActivity;
import com.lanvalor.wuche_shipper.home.send_goods.upstream_customer.UpstreamCustomerActivity;
import com.lanvalor.wuche_shipper.home.send_goods.upstream_customer.UpstreamCustomerBean;
import com.lanvalor.wuche_shipper.image.UploadBean;
import com.lanvalor.wuche_shipper.image.ViewPagerActivity;
import com.lanvalor.wuche_shipper.my_supply.SupplyBean;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePopupWindow;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.KeyBoardUtils;
import com.xu.xbase.tools.L;
import com.xu.xbase.tools.NumberUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/*
 * 发布货源
 */
public class ReleaseSourceActivity extends WCBaseActivity implements BaseView<String>, CompoundButton.OnCheckedChangeListener {

    /**
     * Request code for every child screen the form opens except the image picker. Because all of
     * them share it, onActivityResult branches on the result code each child returns, not on this
     * value.
     */
    public static final int RELEASE_SOURCE_CODE = 100;
    /**
     * Insurance switch. onCheckedChanged shows ll_insured and stores isInsure as "1" or "0".
     * Turning it off blanks the four insurance fields, and submission requires an insured amount
     * and a nonzero car count while it is on.
     */
    @BindView(R.id.sc_switch1)
    SwitchCompat sc_switch1;
    /**
     * Frequent-route switch. It only sets isOftenOrder to "1" or "0".
     */
    @BindView(R.id.sc_switch2)
    SwitchCompat sc_switch2;
    /**
     * Quote-mode switch. When on it shows ll_highestOfferLayout, and submission then requires a
     * highest offer above zero. When off, maxPrice is sent as "0".
     */
    @BindView(R.id.sc_switch3)
    SwitchCompat sc_switch3;
    @BindView(R.id.tv_orderType)
    TextView tv_orderType;
    @BindView(R.id.et_cargoNumber)
    EditText et_cargoNumber;
    @BindView(R.id.ll_insured)
    LinearLayout ll_insured;
    @BindView(R.id.et_unitPriceOfGoods)
    EditText et_unitPriceOfGoods;
    @BindView(R.id.tv_cargoUnit)
    TextView tv_cargoUnit;
    @BindView(R.id.tv_transportType)
    TextView tv_transportType;
    @BindView(R.id.tv_billingMethod)
    TextView tv_billingMethod;
    @BindView(R.id.et_reasonableLoss)
    EditText et_reasonableLoss;
    @BindView(R.id.tv_reasonableLossUnit)
    TextView tv_reasonableLossUnit;
    /**
     * Bound as a TextView, so the user cannot type here. Its text comes from the
     * FreightRateActivity result, echoData or ocrData, and an empty value blocks submission.
     */
    @BindView(R.id.et_freightUnitPrice)
    TextView et_freightUnitPrice;
    /**
     * Shows the chosen trunk entry's name. If that text is exactly "元/车", the car-count field
     * becomes mandatory at submission.
     */
    @BindView(R.id.tv_freightUnit)
    TextView tv_freightUnit;
    @BindView(R.id.tv_insuredAmount)
    TextView tv_insuredAmount;
    /**
     * Car count. It is stored through getNumber even when empty. It is required when the freight
     * unit reads "元/车", and getInt of it must not be zero while insurance is on.
     */
    @BindView(R.id.et_carNumber)
    EditText et_carNumber;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_carType)
    TextView tv_carType;
    @BindView(R.id.tv_shipperName)
    TextView tv_shipperName;
    @BindView(R.id.tv_shipperPhone)
    TextView tv_shipperPhone;
    @BindView(R.id.tv_shipperAddress)
    TextView tv_shipperAddress;
    @BindView(R.id.tv_consigneeName)
    TextView tv_consigneeName;
    @BindView(R.id.tv_consigneePhone)
    TextView tv_consigneePhone;
    @BindView(R.id.tv_consigneeAddress)
    TextView tv_consigneeAddress;
    @BindView(R.id.btn_placeOrder)
    Button btn_placeOrder;
    @BindView(R.id.ll_addressLayout)
    LinearLayout ll_addressLayout;
    @BindView(R.id.tv_commentSit)
    TextView tv_commentSit;
    @BindView(R.id.tv_addRoute)
    TextView tv_addRoute;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_unitPrice)
    TextView tv_unitPrice;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    /**
     * Toggles the expandable "other information" section. echoData and ocrData tick it so that the
     * fields they fill are visible.
     */
    @BindView(R.id.check_other)
    CheckBox check_other;
    @BindView(R.id.expandable_layout)
    ExpandableLayout mExpandableLayout;
    @BindView(R.id.tv_designatedDriver)
    TextView tv_designatedDriver;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.tv_upstreamCustomer)
    TextView tv_upstreamCustomer;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.ll_layout2)
    LinearLayout ll_layout2;
    /**
     * Fee field. setInFee overwrites it when the chosen upstream customer's charging type is 0 or
     * 1. Its text is copied into the bean at the start of every submit attempt.
     */
    @BindView(R.id.et_inFee)
    EditText et_inFee;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.ll_layout3)
    LinearLayout ll_layout3;
    @BindView(R.id.et_coalName)
    EditText et_coalName;
    @BindView(R.id.ll_highestOfferLayout)
    LinearLayout ll_highestOfferLayout;
    @BindView(R.id.tv_highestOfferUnit)
    TextView tv_highestOfferUnit;
    @BindView(R.id.et_highestOffer)
    EditText et_highestOffer;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.et_cargoNameRemark)
    EditText et_cargoNameRemark;
    @BindView(R.id.et_shipName)
    EditText et_shipName;
    @BindView(R.id.et_planNo)
    EditText et_planNo;
    /**
     * Shown only by echoData, when the loaded order's pushTargetChange is "1". It is hidden again
     * when the carrier target is deleted or replaced.
     */
    @BindView(R.id.ll_layout5)
    LinearLayout ll_layout5;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;
    /**
     * Preview popup for an uploaded image. Its "1" click sends the image for OCR (request 14).
     */
    private WCOCRPopupWindow mImgOCRPopupWindow;
    /**
     * Menu popup opened by tv_ocr. Choice "0" opens the gallery and "1" shows the template image.
     */
    private OCRPopupWindow mOCRPopupWindow;
    /**
     * Every network call goes through this presenter with an integer request code. Answers come
     * back through the BaseView callbacks below, and others() switches on that code.
     */
    private BasePresenterImpl mPresenter;
    /**
     * The single source of truth for the form. Pickers and child results write into it, submit
     * serializes it, and an ADD_ROUTE_CODE result replaces the whole object with the bean the
     * route screen returns.
     */
    private ReleaseSourceBean mReleaseSourceBean;
    /**
     * Last chosen driver. Passed back into DesignatedDriverActivity so it can show the current
     * choice, and cleared by iv_delete.
     */
    private String mPartyCode, mDriverName;
    /**
     * Display names for the option picker. Each list is parallel to one dictionary list:
     * goodsTransferFeeUnits to mDictList1, limitWastageType to 2, isTrunk to 3, insuranceFee to 4,
     * billingType to 5 and transportType to 6. The picker's index therefore selects the same
     * position in the matching dictionary. A list stays empty when its dictionary is null, and
     * onClick then refuses to open the picker.
     */
    private ArrayList<String> goodsTransferFeeUnits = new ArrayList<>(), limitWastageType = new ArrayList<>(),
            isTrunk = new ArrayList<>(), insuranceFee = new ArrayList<>(),
            billingType = new ArrayList<>(), transportType = new ArrayList<>();
    /**
     * One options picker shared by every drop-down. The field type, set just before show(),
     * decides which case of the select callback runs.
     */
    private OptionsPickerView<String> mPvOptions;
    private TimePickerView mPvTime;
    /**
     * Rebuilt on each open with a fresh start bound: the current moment for the loading time,
     * mCalendar for the unloading time.
     */
    private TimePickerBuilder mTimePickerBuilder;
    /**
     * Holds the last accepted loading time and starts at the moment picker() ran. It is both the
     * lower bound of the unloading picker and the value the unloading pick is checked against.
     */
    private Calendar mCalendar;
    /**
     * 0 while the loading-time picker is open, 1 for the unloading-time picker.
     */
    private int time;
    /**
     * Dictionary entries (code, name, type) backing the picker lists. They are null until their
     * request answers, and cases 0 to 3 of the picker dereference them without checks.
     */
    private List<DictBean.DictListBean> mDictList1, mDictList2, mDictList3, mDictList4, mDictList5, mDictList6;
    /**
     * Labels from R.array.orderTypes. The picked index, not the label, becomes the order type.
     */
    private List<String> mOrderTypes;
    /**
     * type selects picker cases 0–6. mChargingType stays -1 until an upstream customer is chosen,
     * which keeps setInFee inactive. mTypeEcho is 0 for a new order, 1 to modify and 2 to order
     * again.
     */
    private int type = 0, mChargingType = -1, mTypeEcho = 0;
    /**
     * mPrice is the upstream customer's unit price. mDistance is the route distance after
     * loadMore's conversion. Both feed setInFee.
     */
    private double mPrice, mDistance;
    private Intent intent;
    /**
     * Value of the upload response's data field. It is sent back unchanged as "image" in the OCR
     * request.
     */
    private String mOcrImage;
    /**
     * Holds just the OCR template URL, so ViewPagerActivity opens on page 0 with that single
     * image.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private PictureSelectionModel mPictureSelectionModel;
    public static final int RELEASE_SOURCE_PIC_CODE = 129;
    /**
     * Unit code appended to dictionary type names in requests 12, 15, 16 and 17. This makes the
     * trunk and loss lists depend on the chosen unit.
     */
    private String mUnitCode = "";
    /**
     * Counts how often the 11 → 12 → 15 chain has completed. Case 15 calls echoData only while it
     * is 0.
     */
    private int firstEnter = 0;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_release_source;
    }

    @Override
    protected void initView() {
        // The title set here is replaced by echoData when the screen opens to modify an order or
        // to order again.
        appBar("发布货源");
        // The row is hidden when the logged-in party type is "SHIPMENT" and shown for any other
        // value.
        ll_layout3.setVisibility(UrlContent.PARTY_TYPE.equals("SHIPMENT") ? View.GONE : View.VISIBLE);
        // The industry row is shown only when IS_TAX is "1". Submission demands an industry
        // whenever IS_TAX is anything but "0", so those two rules must change together.
        ll_layout.setVisibility(UrlContent.IS_TAX.equals("1") ? View.VISIBLE : View.GONE);
        check_other.setOnCheckedChangeListener(this);
        tv_right_text.setVisibility(View.VISIBLE);
        tv_right_text.setText("默认设置");
        // Quantity gets 3 and the money and loss fields get 2. echoData and ocrData reapply 3 to
        // the quantity when the unit code is not "2".
        setEditText(et_cargoNumber, 3);
        setEditText(et_unitPriceOfGoods, 2);
        setEditText(et_reasonableLoss, 2); //合理损耗
        setEditText(et_highestOffer, 2); //最高报价
        setEditText(et_inFee, 2); //费用
        // Fresh bean with the three flags preset to "0", so a form left untouched submits as not
        // insured, not frequent and not quoting.
        mReleaseSourceBean = new ReleaseSourceBean();
        //是否投保
        mReleaseSourceBean.setIsInsure("0");
        //是否常用线路 0-否 1-是
        mReleaseSourceBean.setIsOftenOrder("0");
        mReleaseSourceBean.setIsQuote("0");
        // The dialog stays up through the chained 11 and 12 answers. Case 15 or failed() hides it.
        showDialog();
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        mParams.clear();
        // The order of these four types matters: case 11 reads data.get(0) to data.get(3)
        // positionally, as units, insurance, billing and transport.
        mParams.put("types", "goodsTransferFeeUnits,insureType1,billingType,transportType");
        mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 11);
        // Builds both pickers before any click can reach onClick, which dereferences mPvOptions
        // and mTimePickerBuilder.
        picker();
        sc_switch1.setOnCheckedChangeListener(this);
        sc_switch2.setOnCheckedChangeListener(this);
        sc_switch3.setOnCheckedChangeListener(this);
        // Every quantity edit recomputes the upstream fee. setInFee writes only et_inFee, so this
        // watcher does not re-enter itself.
        et_cargoNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setInFee();
            }
        });
        imageUrls.add(UrlContent.OCR_TEMPLATE_URL);
        mOCRPopupWindow = new OCRPopupWindow(this);
        // The popup passes "0" or "1". Any other value is ignored.
        mOCRPopupWindow.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object object) {
                switch (object.toString()) {
                    case "0": //从相册中选取
                        // The result arrives in onActivityResult under RELEASE_SOURCE_PIC_CODE,
                        // which uploads the compressed file.
                        mPictureSelectionModel.forResult(RELEASE_SOURCE_PIC_CODE);
                        break;
                    case "1":
                        mBundle.clear();
                        mBundle.putSerializable("imageList", imageUrls);
                        mBundle.putInt("page", 0);
                        openActivity(ViewPagerActivity.class, mBundle);
                        break;
                }
            }
        });
        mImgOCRPopupWindow = new WCOCRPopupWindow(this);
        mImgOCRPopupWindow.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object object) {
                // Only the confirm choice "1" starts recognition. It sends the stored upload value
                // as "image" with request code 14.
                if (object.equals("1")) {
                    showDialog();
                    mParams.clear();
                    mParams.put("image", mOcrImage);
                    mParams.put("ocrType", "ocrTmsOrderInfo");
                    mPresenter.getData(UrlContent.OCR_URL, mParams, mHeaders, 14);
                }
            }
        });
        mOrderTypes = Arrays.asList(getResources().getStringArray(R.array.orderTypes));
    }

    private void picker() {
        // Single-image gallery with a camera option and compression. onActivityResult later reads
        // getCompressPath of the first selection, so the compress(true) setting is needed there.
        mPictureSelectionModel = PictureSelector.create(ReleaseSourceActivity.this).openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")
                .compress(true)
                .minimumCompressSize(100)
                .synOrAsy(true);
        //时间选择器
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Writes to the start or end field according to time. The formatted minute gets
                // ":00" because the picker shows no seconds column.
                if (time == 0) {
                    tv_startTime.setText(getTimeMinute(date) + ":00");
                } else {
                    tv_endTime.setText(getTimeMinute(date) + ":00");
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).build();
        mCalendar = Calendar.getInstance();
        mTimePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (time == 0) {
                    // A loading time is refused when the current instant is later than the pick
                    // plus 3600 ms. For example, now 5,000 ms past the picked instant is refused,
                    // while 3,000 ms past is accepted.
                    if (Calendar.getInstance().getTime().getTime() > (date.getTime() + 3600)) {
                        toastShow("装车时间不能小于当前时间");
                        return;
                    } else {
                        tv_startTime.setText(getTimeMinute(date) + ":00");
                        // Remembering the accepted loading time makes it the start of the
                        // unloading picker's range and the bar for the unloading check.
                        mCalendar.setTime(date);
                    }
                } else {
                    // Same 3600 ms slack, measured from the last accepted loading time. If no
                    // loading time was picked, that is still the moment picker() ran.
                    if (mCalendar.getTime().getTime() > (date.getTime() + 3600)) {
                        toastShow("卸车时间不能小于当前装车时间");
                        return;
                    } else {
                        tv_endTime.setText(getTimeMinute(date) + ":00");
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false});
        //条件选择器
        mPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (type) {
                    // Unit pick. It updates the unit code, name and price label, switches the
                    // quantity input between integer and decimal, and reloads the unit-dependent
                    // dictionaries.
                    case 0: //货物名称单位
                        //计量单位
                        mReleaseSourceBean.setCoalUnit(mDictList1.get(options1).getCode());
                        //计量单位名
                        mReleaseSourceBean.setCoalUnitName(mDictList1.get(options1).getName());
                        tv_cargoUnit.setText(mDictList1.get(options1).getName());
                        tv_unitPrice.setText("元/" + mDictList1.get(options1).getName());
                        // Unit code "2" takes whole numbers only. The old text is cleared first so
                        // a decimal typed earlier does not remain.
                        if (mDictList1.get(options1).getCode().equals("2")) {
                            et_cargoNumber.setText("");
                            et_cargoNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                        } else
                            et_cargoNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        // Requests the trunk dictionary as the entry's type followed by its code.
                        // For example, type T with code 1 asks for "T1". Answer 12 then resets the
                        // trunk choice to its first entry and chains 15, which resets the loss
                        // type as well.
                        mParams.clear();
                        mUnitCode = mDictList1.get(options1).getCode();
                        mParams.put("types", mDictList1.get(options1).getType() + mUnitCode);
                        mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 12);
                        break;
                    // Loss-type pick. The name "不计" disables and empties the loss amount, which
                    // submit then sends as "0". Any other name re-enables it.
                    case 1: //合理损耗单位
                        //损耗类型
                        mReleaseSourceBean.setLimitWastageType(mDictList2.get(options1).getCode());
                        //损耗类型名
                        mReleaseSourceBean.setLimitWastageTypeName(mDictList2.get(options1).getName());
                        tv_reasonableLossUnit.setText(mDictList2.get(options1).getName());
                        if (mDictList2.get(options1).getName().equals("不计")) {
                            et_reasonableLoss.setEnabled(false);
                            et_reasonableLoss.setHint("0");
                            et_reasonableLoss.setText("");
                        } else {
                            et_reasonableLoss.setEnabled(true);
                            et_reasonableLoss.setHint("请填写合理损耗");
                        }
                        break;
                    // Trunk pick. The name serves as both the freight unit and the highest-offer
                    // unit label.
                    case 2: //是否走干线单位
                        //是否走干线
                        mReleaseSourceBean.setIsTrunk(mDictList3.get(options1).getCode());
                        //是否走干线名称
                        mReleaseSourceBean.setIsTrunkName(mDictList3.get(options1).getName());
                        tv_freightUnit.setText(mDictList3.get(options1).getName());
                        tv_highestOfferUnit.setText(mDictList3.get(options1).getName());
                        // Trunk code "3" forces the loss amount off and resets the loss type to
                        // the first loss dictionary entry. This needs mDictList2 to be loaded.
                        if (mDictList3.get(options1).getCode().equals("3")) {
                            et_reasonableLoss.setEnabled(false);
                            et_reasonableLoss.setHint("0");
                            et_reasonableLoss.setText("");
                            //合理损耗单位
                            mReleaseSourceBean.setLimitWastageType(mDictList2.get(0).getCode());
                            mReleaseSourceBean.setLimitWastageTypeName(mDictList2.get(0).getName());
                            tv_reasonableLossUnit.setText(mDictList2.get(0).getName());
                        }
                        break;
                    // Insurance pick. The same entry code is stored as insuranceFee,
                    // insuranceAmount and insuranceCode.
                    case 3: //投保金额单位
                        tv_insuredAmount.setText(mDictList4.get(options1).getName());
                        //投保费代码
                        mReleaseSourceBean.setInsuranceFee(mDictList4.get(options1).getCode());
                        mReleaseSourceBean.setInsuranceFeeName(mDictList4.get(options1).getName());
                        //保险代码
                        mReleaseSourceBean.setInsuranceAmount(mDictList4.get(options1).getCode());
                        mReleaseSourceBean.setInsuranceCode(mDictList4.get(options1).getCode());
                        break;
                    case 4: //计费方式
                        tv_billingMethod.setText(mDictList5.get(options1).getName());
                        mReleaseSourceBean.setBillingType(mDictList5.get(options1).getCode());
                        mReleaseSourceBean.setBillingTypeName(mDictList5.get(options1).getName());
                        break;
                    case 5: //运输类型
                        tv_transportType.setText(mDictList6.get(options1).getName());
                        //运输类型名
                        mReleaseSourceBean.setTransportTypeName(mDictList6.get(options1).getName());
                        //运输类型
                        mReleaseSourceBean.setTransportType(mDictList6.get(options1).getCode());
                        break;
                    // Stores the index as a string, for example "1" for the second label. echoData
                    // maps "0", "1" and "2" back to text.
                    case 6: //订单类型
                        mReleaseSourceBean.setOrderType(options1 + "");
                        tv_orderType.setText(mOrderTypes.get(options1));
                        break;
                }
            }
        }).build();
    }

    @OnClick({R.id.tv_agreement, R.id.ll_layout1, R.id.tv_right_text, R.id.btn_placeOrder, R.id.iv_delete, R.id.tv_carType, R.id.tv_freightUnit,
            R.id.tv_reasonableLossUnit, R.id.tv_cargoUnit, R.id.ll_layout, R.id.tv_insuredAmount, R.id.ll_transportType, R.id.tv_frequentShipments, R.id.ll_price,
            R.id.tv_billingMethod, R.id.ll_addressLayout, R.id.rl_addRoute, R.id.ll_designatedDriver, R.id.tv_commentSit, R.id.ll_timeLayout1, R.id.ll_orderType,
            R.id.ll_timeLayout2, R.id.ll_upstreamCustomerLayout, R.id.tv_ocr})
    @Override
    public void onClick(View view) {
        // Runs the base handler first, then hides the keyboard, so every listed view closes the
        // soft input before its own action.
        super.onClick(view);
        KeyBoardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.tv_agreement: //物流协议
                mBundle.clear();
                mBundle.putString("title", "物流协议");
                // The agreement page URL is AGREEMENT_URL with "10" appended.
                mBundle.putString("url", UrlContent.AGREEMENT_URL + "10");
                openActivity(WebActivity.class, mBundle);
                break;
            case R.id.ll_layout1:
                intent = new Intent(this, GoodsNameFiveActivity.class);
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.ll_upstreamCustomerLayout: //上游客户
                // The upstream screen needs a route, a quantity and a goods type, checked in that
                // order. It receives the weight as typed and the distance as stored in the bean.
                if (TextUtils.isEmpty(mReleaseSourceBean.getShipperSubdivisionCode())) {
                    toastShow("请先选择配送路线");
                    return;
                }
                String upstreamWeight = getETString(et_cargoNumber);
                if (TextUtils.isEmpty(upstreamWeight)) {
                    toastShow("请先输入货物数量");
                    return;
                }
                if (TextUtils.isEmpty(mReleaseSourceBean.getCoalType())) {
                    toastShow("请先选择货物名称");
                    return;
                }
                intent = new Intent(this, UpstreamCustomerActivity.class);
                intent.putExtra("shipperSubdivisionCode", mReleaseSourceBean.getShipperSubdivisionCode());
                intent.putExtra("consigneeSubdivisionCode", mReleaseSourceBean.getConsigneeSubdivisionCode());
                intent.putExtra("weight", upstreamWeight);
                intent.putExtra("distance", mReleaseSourceBean.getDistance());
                intent.putExtra("coalType", mReleaseSourceBean.getCoalType());
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.tv_billingMethod: //计费方式
                // The picker opens only after dictionary 11 has filled the list, so an empty list
                // silently does nothing.
                if (billingType.isEmpty()) return;
                type = 4;
                mPvOptions.setPicker(billingType, null, null);
                mPvOptions.show();
                break;
            case R.id.ll_orderType: //订单类型
                type = 6;
                // The single-list setPicker, since order types come from resources and not from a
                // dictionary.
                mPvOptions.setPicker(mOrderTypes);
                mPvOptions.show();
                break;
            case R.id.ll_transportType: //运输类型
                if (transportType.isEmpty()) return;
                type = 5;
                mPvOptions.setPicker(transportType, null, null);
                mPvOptions.show();
                break;
            case R.id.iv_delete: //删除发往的司机或车队
                // Clears both the locally remembered driver and the push target in the bean. An
                // empty isTeam means that neither a driver nor a team is targeted.
                mPartyCode = "";
                mDriverName = "";
                tv_designatedDriver.setText("");
                mReleaseSourceBean.setIsTeam("");
                mReleaseSourceBean.setPushTarget("");
                mReleaseSourceBean.setPushTargetName("");
                iv_delete.setVisibility(View.GONE);
                ll_layout5.setVisibility(View.GONE);
                break;
            case R.id.ll_designatedDriver: //指定承运人
                intent = new Intent(this, DesignatedDriverActivity.class);
                intent.putExtra("partyCode", mPartyCode);
                intent.putExtra("driverName", mDriverName);
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.rl_addRoute: //添加路线
            // Both views open the route editor with the current bean. The screen returns
            // ADD_ROUTE_CODE with a bean that replaces this one.
            case R.id.ll_addressLayout: //点击配送路线布局
                intent = new Intent(this, AddRouteActivity.class);
                intent.putExtra("bean", mReleaseSourceBean);
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.tv_right_text: //默认设置
                intent = new Intent(this, DefaultSettingActivity.class);
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.tv_commentSit: //常用地点
                intent = new Intent(this, CommonSitActivity.class);
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.tv_frequentShipments: //常用线路
                intent = new Intent(this, FrequentShipmentsActivity.class);
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.ll_timeLayout1: //装车时间
                time = 0;
                // The range starts now. build() runs on each open so the bound is current.
                mTimePickerBuilder.setRangDate(Calendar.getInstance(), null).build().show();
                break;
            case R.id.ll_timeLayout2: //卸车时间
                time = 1;
                // The lower bound is the last accepted loading time.
                mTimePickerBuilder.setRangDate(mCalendar, null).build().show();
                break;
            case R.id.tv_freightUnit: //是否走干线单位
                if (isTrunk.isEmpty()) return;
                type = 2;
                mPvOptions.setPicker(isTrunk, null, null);
                mPvOptions.show();
                break;
            case R.id.ll_layout: //所属行业
                intent = new Intent(this, IndustryActivity.class);
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.ll_price: //运价
                intent = new Intent(this, FreightRateActivity.class);
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.tv_carType: //车辆用途
                intent = new Intent(this, CarTypeActivity.class);
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.btn_placeOrder: //下单或修改或再次下单
                // inFee is copied into the bean before validation, so even a rejected submit keeps
                // the typed fee.
                String inFee = getETString(et_inFee);
                mReleaseSourceBean.setInFee(inFee);
                // Checks run in this order: route, goods, order type, industry, quantity, goods
                // price, freight price, car count, times, insurance, transport, highest offer,
                // agreement. The first failure shows a toast and stops.
                if (TextUtils.isEmpty(mReleaseSourceBean.getShipperSubdivisionCode())) {
                    toastShow("请选择配送路线");
                    return;
                }
                if (TextUtils.isEmpty(mReleaseSourceBean.getCoalBigType())) {
                    toastShow("请选择货物名称");
                    return;
                }
                if (TextUtils.isEmpty(mReleaseSourceBean.getOrderType())) {
                    toastShow("请选择订单类型");
                    return;
                }
                // Industry is mandatory unless IS_TAX is exactly "0".
                if (!UrlContent.IS_TAX.equals("0") && TextUtils.isEmpty(mReleaseSourceBean.getIndustryCode())) {
                    toastShow("请选择货物所属行业");
                    return;
                }
                String weight = getETString(et_cargoNumber);
                if (TextUtils.isEmpty(weight)) {
                    toastShow("请填写货物数量");
                    return;
                } else {
                    mReleaseSourceBean.setWeight(weight);
                }
                String price = getETString(et_unitPriceOfGoods);
                if (TextUtils.isEmpty(price)) {
                    toastShow("请填写货物单价");
                    return;
                } else {
                    mReleaseSourceBean.setCoalPrice(price);
                }
                String limitWastage = getETString(et_reasonableLoss);
                // An empty loss amount is sent as "0". This covers the disabled "不计" and trunk "3"
                // cases, which clear the field.
                mReleaseSourceBean.setLimitWastageAmount(TextUtils.isEmpty(limitWastage) ? "0" : limitWastage);
                String freightPrice = et_freightUnitPrice.getText().toString();
                if (TextUtils.isEmpty(freightPrice)) {
                    toastShow("请选择运价");
                    return;
                } else {
                    mReleaseSourceBean.setPrice(freightPrice);
                }
                String coalNumber = getETString(et_carNumber);
                //车数(装货重量)
                mReleaseSourceBean.setCoalNumber(getNumber(coalNumber));
                // The car count is mandatory only when the freight unit label reads exactly "元/车".
                // Otherwise an empty count is accepted as stored through getNumber.
                if (tv_freightUnit.getText().toString().equals("元/车") && TextUtils.isEmpty(coalNumber)) {
                    toastShow("请填写车数");
                    return;
                }
                String startTime = tv_startTime.getText().toString().trim();
                if (TextUtils.isEmpty(startTime)) {
                    toastShow("请选择装车时间");
                    return;
                } else
                    mReleaseSourceBean.setLastLoadingTime(startTime);
                String endTime = tv_endTime.getText().toString().trim();
                if (TextUtils.isEmpty(endTime)) {
                    toastShow("请选择卸车时间");
                    return;
                } else
                    mReleaseSourceBean.setLastUnloadingTime(endTime);
                if (sc_switch1.isChecked() && TextUtils.isEmpty(mReleaseSourceBean.getInsuranceFee())) {
                    toastShow("请选择投保金额");
                    return;
                }
                // Insurance also needs a car count that getInt does not turn into 0.
                if (sc_switch1.isChecked() && getInt(coalNumber) == 0) {
                    toastShow("请填写正确车数");
                    return;
                }
                if (TextUtils.isEmpty(mReleaseSourceBean.getTransportType()) || TextUtils.isEmpty(mReleaseSourceBean.getTransportTypeName())) {
                    toastShow("请选择运输方式");
                    return;
                }
                if (sc_switch3.isChecked()) {
                    String highestOffer = getETString(et_highestOffer);
                    // A highest offer of "0" or "-1" is refused, and "12.5" is accepted as typed.
                    if (TextUtils.isEmpty(highestOffer) || Double.valueOf(highestOffer) <= 0) {
                        toastShow("请填写最高价");
                        return;
                    } else
                        mReleaseSourceBean.setMaxPrice(highestOffer);
                } else
                    mReleaseSourceBean.setMaxPrice("0");
                String cargoNameRemark = getETString(et_cargoNameRemark);
                String shipName = getETString(et_shipName);
                String planNo = getETString(et_planNo);
                mReleaseSourceBean.setCargoNameRemark(cargoNameRemark);
                mReleaseSourceBean.setShipName(shipName);
                mReleaseSourceBean.setPlanNo(planNo);
                // The agreement box is checked last, so every data error is reported before it.
                if (!mCheckBox.isChecked()) {
                    toastShow("请阅读并同意《物流协议》");
                    return;
                } else {
                    String coalName = getETString(et_coalName);
                    mReleaseSourceBean.setCoalName(coalName);
                    showDialog();
                    mParams.clear();
                    //type=0：下单，1：修改订单，2：再次下单
                    if (mTypeEcho == 0 || mTypeEcho == 2) {
                        mReleaseSourceBean.setCode("");
                        mParams.put("orderDTO", JsonUtils.GsonString(mReleaseSourceBean));
                        mPresenter.postData(UrlContent.PLACE_ORDER_URL, mParams, mHeaders, 200);
                    } else {
                        mParams.put("orderDTO", JsonUtils.GsonString(mReleaseSourceBean));
                        mPresenter.putData(UrlContent.PLACE_ORDER_URL, mParams, mHeaders, 200);
                    }
                }
                break;
            case R.id.tv_insuredAmount: //投保金额单位
                if (insuranceFee.isEmpty()) return;
                type = 3;
                mPvOptions.setPicker(insuranceFee, null, null);
                mPvOptions.show();
                break;
            case R.id.tv_reasonableLossUnit: //合理损耗单位
                if (limitWastageType.isEmpty()) return;
                type = 1;
                mPvOptions.setPicker(limitWastageType, null, null);
                mPvOptions.show();
                break;
            case R.id.tv_cargoUnit: //货物单位
                if (goodsTransferFeeUnits.isEmpty()) return;
                type = 0;
                mPvOptions.setPicker(goodsTransferFeeUnits, null, null);
                mPvOptions.show();
                break;
            case R.id.tv_ocr: //OCR识别
                // tv_addRoute serves as the anchor view for the bottom popup.
                mOCRPopupWindow.showAtLocation(tv_addRoute, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void success(String data) {
        // Shows the server's message and closes the screen.
        hideDialog();
        BaseBean bean = JsonUtils.GsonToBean(data, BaseBean.class);
        toastShow(bean.msg);
        finish();
    }

    @Override
    public void refresh(String data) {
        // Loads saved defaults into the form. Route, times, car count, freight price text and
        // carrier are left as they are.
        DefaultSettingBean.DataBean bean = JsonUtils.GsonToBean(data, DefaultSettingBean.class).getData();
        //防止无数据时返回为空
        if (bean.getCode() == null) return;
        //货物三级名称
        mReleaseSourceBean.setCoalBigType(bean.getCoalBigType());
        mReleaseSourceBean.setCoalBigTypeName(bean.getCoalBigTypeName());
        //货物四级名称
        mReleaseSourceBean.setCoalType(bean.getCoalType());
        mReleaseSourceBean.setCoalTypeName(bean.getCoalTypeName());
        mReleaseSourceBean.setCoalTypeTwo(bean.getCoalTypeTwo());
        mReleaseSourceBean.setCoalTypeNameTwo(bean.getCoalTypeNameTwo());
        mReleaseSourceBean.setCoalTypeThree(bean.getCoalTypeThree());
        mReleaseSourceBean.setCoalTypeNameThree(bean.getCoalTypeNameThree());
        mReleaseSourceBean.setCoalTypeFour(bean.getCoalTypeFour());
        mReleaseSourceBean.setCoalTypeNameFour(bean.getCoalTypeNameFour());
        mReleaseSourceBean.setCoalTypeFive(bean.getCoalTypeFive());
        mReleaseSourceBean.setCoalTypeNameFive(bean.getCoalTypeNameFive());
        tv_goodsName.setText(bean.getCoalTypeName());
        //计费方式
        mReleaseSourceBean.setBillingType(bean.getBillingType());
        mReleaseSourceBean.setBillingTypeName(bean.getBillingTypeName());
        tv_billingMethod.setText(bean.getBillingTypeName());
        //计量单位
        mReleaseSourceBean.setCoalUnit(bean.getCoalUnit());
        //计量单位名
        mReleaseSourceBean.setCoalUnitName(bean.getCoalUnitName());
        //货物数量
        if (bean.getCoalUnit().equals("2")) {
            et_cargoNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            int number = bean.getWeight().intValue();
            et_cargoNumber.setText(number == 0 ? "" : (number + ""));
            mReleaseSourceBean.setWeight(number + "");
        } else {
            et_cargoNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Other units strip trailing zeros. For example, 12.500 shows as "12.5", while zero
            // shows as "0".
            boolean isEmpty = bean.getWeight().compareTo(BigDecimal.ZERO) == 0;
            String cargoNumber = bean.getWeight().stripTrailingZeros().toPlainString();
            et_cargoNumber.setText(isEmpty ? "0" : cargoNumber);
            mReleaseSourceBean.setWeight(cargoNumber);
        }
        mUnitCode = mReleaseSourceBean.getCoalUnit();
        mParams.clear();
        // Needs mDictList1 from answer 11. Request 16 refreshes the trunk list and then 17 the
        // loss list, keeping the default choices just set, unlike the 12 → 15 path.
        mParams.put("types", mDictList1.get(0).getType() + mUnitCode);
        mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 16);
        //计量单位名
        tv_cargoUnit.setText(mReleaseSourceBean.getCoalUnitName());
        //货物单价
        mReleaseSourceBean.setCoalPrice(bean.getCoalPrice());
        et_unitPriceOfGoods.setText(mReleaseSourceBean.getCoalPrice());
        //货物单价单位
        tv_unitPrice.setText("元/" + getStringText(mReleaseSourceBean.getCoalUnitName()));
        //合理损耗
        mReleaseSourceBean.setLimitWastageAmount(bean.getLimitWastageAmount());
        //损耗类型
        mReleaseSourceBean.setLimitWastageType(bean.getLimitWastageType());
        //损耗类型名
        mReleaseSourceBean.setLimitWastageTypeName(bean.getLimitWastageTypeName());
        et_reasonableLoss.setText(mReleaseSourceBean.getLimitWastageAmount());
        tv_reasonableLossUnit.setText(mReleaseSourceBean.getLimitWastageTypeName());
        // A loss type code containing "0" disables and clears the amount field.
        if (getStringText(mReleaseSourceBean.getLimitWastageType()).contains("0")) {
            et_reasonableLoss.setEnabled(false);
            et_reasonableLoss.setHint("0");
            et_reasonableLoss.setText("");
        } else {
            et_reasonableLoss.setEnabled(true);
            et_reasonableLoss.setHint("请填写合理损耗");
        }
        //运费单价
        mReleaseSourceBean.setPrice(bean.getPrice());
        //是否走干线
        mReleaseSourceBean.setIsTrunk(bean.getIsTrunk());
        //是否走干线名称
        mReleaseSourceBean.setIsTrunkName(bean.getIsTrunkName());
        tv_freightUnit.setText(mReleaseSourceBean.getIsTrunkName());
        //是否投保：1-是，0-否
        mReleaseSourceBean.setIsInsure(bean.getIsInsure());
        //保险代码
        mReleaseSourceBean.setInsuranceFee(bean.getInsuranceFee());
        mReleaseSourceBean.setInsuranceFeeName(bean.getInsuranceFeeName());
        mReleaseSourceBean.setInsuranceAmount(bean.getInsuranceAmount());
        mReleaseSourceBean.setInsuranceCode(bean.getInsuranceCode());
        // setChecked fires onCheckedChanged only on an actual change. Turning it on shows
        // ll_insured.
        sc_switch1.setChecked(!bean.getIsInsure().equals("0"));
        tv_insuredAmount.setText(mReleaseSourceBean.getInsuranceFeeName());
        //车辆用途
        mReleaseSourceBean.setPushVehicleUse(bean.getPushVehicleUse());
        tv_carType.setText(mReleaseSourceBean.getPushVehicleUse());
        //货物名称备注
        mReleaseSourceBean.setCoalName(bean.getCoalName());
        et_coalName.setText(mReleaseSourceBean.getCoalName());
        //是否开启抢单模式 0-否，1-是
        mReleaseSourceBean.setIsQuote(bean.getIsQuote() + "");
        mReleaseSourceBean.setMaxPrice(bean.getMaxPrice());
        sc_switch3.setChecked(mReleaseSourceBean.getIsQuote().equals("1"));
        et_highestOffer.setText(mReleaseSourceBean.getMaxPrice());
        tv_highestOfferUnit.setText(mReleaseSourceBean.getIsTrunkName());
        //干线类型为3时不计损耗
        if (mReleaseSourceBean.getIsTrunk().equals("3")) {
            et_reasonableLoss.setEnabled(false);
            et_reasonableLoss.setHint("0");
            et_reasonableLoss.setText("");
        }
    }

    @Override
    public void loadMore(String result) {
        // Reads the distance answer and stores it as formatted text before recomputing the fee.
        DistanceBean.DataBean bean = JsonUtils.GsonToBean(result, DistanceBean.class).getData();
        mDistance = bean.getDistance();
        // Unless CHOOSE_MAP is "0", the value is divided by 1000. For example, 12345 becomes
        // 12.345 before formatting.
        if (!UrlContent.CHOOSE_MAP.equals("0")) mDistance = mDistance / 1000d;
        String distance = NumberUtils.getDecimal(mDistance);
        tv_distance.setText(distance + "公里");
        //距离
        mReleaseSourceBean.setDistance(distance);
        // Recomputed because charging type 1 depends on distance.
        setInFee();
    }

    @Override
    public void failed(String errorMsg) {
        // Any failed request ends here and closes the loading dialog, which stops a chained
        // dictionary sequence.
        toastShow(errorMsg);
        hideDialog();
    }

    @Override
    public void others(String result, int code) {
        // Dispatches on the request code. Dictionary answers with a nonzero status or an
        // unparsable body end the chain silently.
        switch (code) {
            // Answer to request 16's follow-up. It rebuilds the loss list but keeps the loss
            // choice already in the bean.
            case 17: { //损耗类型字典
                hideDialog();
                DictBean dictBean;
                try {
                    dictBean = JsonUtils.GsonToBean(result, DictBean.class);
                    if (dictBean.getStatus() != 0) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                limitWastageType.clear();
                List<DictBean.DataBean> data = dictBean.getData();
                // Only the first data group is used, since one type was requested.
                mDictList2 = data.get(0).getDictList();
                if (mDictList2 != null) {
                    for (int i = 0; i < mDictList2.size(); i++) {
                        limitWastageType.add(mDictList2.get(i).getName());
                    }
                }
                break;
            }
            // Answer 16 rebuilds the trunk list without changing the current trunk choice, then
            // asks for the loss dictionary of the same unit (request 17).
            case 16: {
                DictBean dictBean;
                try {
                    dictBean = JsonUtils.GsonToBean(result, DictBean.class);
                    if (dictBean.getStatus() != 0) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                List<DictBean.DataBean> data = dictBean.getData();
                mDictList3 = data.get(0).getDictList();
                if (mDictList3 != null) {
                    isTrunk.clear();
                    for (int i = 0; i < mDictList3.size(); i++) {
                        isTrunk.add(mDictList3.get(i).getName());
                    }
                }
                mParams.clear();
                mParams.put("types", "limitWastageType" + mUnitCode);
                mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 17);
                break;
            }
            // Answer 15 ends the startup and unit-change chain. It selects the first loss entry
            // and disables the amount, even if that entry's name is not "不计".
            case 15: { //字典表
                hideDialog();
                DictBean dictBean;
                try {
                    dictBean = JsonUtils.GsonToBean(result, DictBean.class);
                    if (dictBean.getStatus() != 0) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                limitWastageType.clear();
                List<DictBean.DataBean> data = dictBean.getData();
                mDictList2 = data.get(0).getDictList();
                if (mDictList2 != null) {
                    for (int i = 0; i < mDictList2.size(); i++) {
                        limitWastageType.add(mDictList2.get(i).getName());
                    }
                    mReleaseSourceBean.setLimitWastageType(mDictList2.get(0).getCode());
                    mReleaseSourceBean.setLimitWastageTypeName(mDictList2.get(0).getName());
                    //损耗类型名
                    tv_reasonableLossUnit.setText(mDictList2.get(0).getName());
                    et_reasonableLoss.setEnabled(false);
                    et_reasonableLoss.setHint("0");
                    et_reasonableLoss.setText("");
                }
                // The dictionary chain 11 → 12 → 15 reaches this point on first load and again
                // after every unit pick. firstEnter lets echoData run only the first time, so a
                // later unit change does not reload the order or the defaults over the user's
                // edits.
                if (firstEnter > 0) return;
                firstEnter++;
                echoData(null);
                break;
            }
            // Answer 12 selects the first trunk entry for both unit labels, then asks for the loss
            // dictionary with the same unit code (request 15).
            case 12: {
                DictBean dictBean;
                try {
                    dictBean = JsonUtils.GsonToBean(result, DictBean.class);
                    if (dictBean.getStatus() != 0) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                List<DictBean.DataBean> data = dictBean.getData();
                mDictList3 = data.get(0).getDictList();
                if (mDictList3 != null) {
                    isTrunk.clear();
                    for (int i = 0; i < mDictList3.size(); i++) {
                        isTrunk.add(mDictList3.get(i).getName());
                    }
                    mReleaseSourceBean.setIsTrunk(mDictList3.get(0).getCode());
                    mReleaseSourceBean.setIsTrunkName(mDictList3.get(0).getName());
                    tv_freightUnit.setText(mDictList3.get(0).getName());
                    tv_highestOfferUnit.setText(mDictList3.get(0).getName());
                }
                mParams.clear();
                mParams.put("types", "limitWastageType" + mUnitCode);
                mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 15);
                break;
            }
            // Answer 11 appends to the four name lists without clearing them. The only request
            // with this code is sent in initView.
            case 11: { //字典表
                DictBean dictBean;
                try {
                    dictBean = JsonUtils.GsonToBean(result, DictBean.class);
                    if (dictBean.getStatus() != 0) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                List<DictBean.DataBean> data = dictBean.getData();
                //货物名称单位
                mDictList1 = data.get(0).getDictList();
                if (mDictList1 != null) {
                    for (int i = 0; i < mDictList1.size(); i++) {
                        goodsTransferFeeUnits.add(mDictList1.get(i).getName());
                    }
                    //计量单位
                    mReleaseSourceBean.setCoalUnit(mDictList1.get(0).getCode());
                    //计量单位名称
                    mReleaseSourceBean.setCoalUnitName(mDictList1.get(0).getName());
                    tv_cargoUnit.setText(mDictList1.get(0).getName());
                    tv_unitPrice.setText("元/" + mDictList1.get(0).getName());
                    mParams.clear();
                    // Builds the trunk dictionary name from the first unit's type and code, the
                    // same way as a later unit pick.
                    mParams.put("types", mDictList1.get(0).getType() + mDictList1.get(0).getCode());
                    mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 12);
                }
                //投保费
                mDictList4 = data.get(1).getDictList();
                if (mDictList4 != null) {
                    for (int i = 0; i < mDictList4.size(); i++) {
                        insuranceFee.add(mDictList4.get(i).getName());
                    }
                }
                //计费方式
                mDictList5 = data.get(2).getDictList();
                if (mDictList5 != null) {
                    for (int i = 0; i < mDictList5.size(); i++) {
                        billingType.add(mDictList5.get(i).getName());
                    }
                }
                //运输类型
                mDictList6 = data.get(3).getDictList();
                if (mDictList6 != null) {
                    for (int i = 0; i < mDictList6.size(); i++) {
                        transportType.add(mDictList6.get(i).getName());
                    }
                    //运输类型名
                    mReleaseSourceBean.setTransportTypeName(mDictList6.get(0).getName());
                    //运输类型
                    mReleaseSourceBean.setTransportType(mDictList6.get(0).getCode());
                    tv_transportType.setText(mDictList6.get(0).getName());
                }
                break;
            }
            // Answer to the image upload. The returned value is both stored for the OCR request
            // and shown in the confirm popup.
            case 13: { //上传图片
                hideDialog();
                UploadBean uploadBean = JsonUtils.GsonToBean(result, UploadBean.class);
                mOcrImage = uploadBean.getData();
                mImgOCRPopupWindow.setShow(mOcrImage, "", "");
                mImgOCRPopupWindow.showAtLocation(tv_addRoute, Gravity.CENTER, 0, 0);
                break;
            }
            // Unlike the dictionary cases, a nonzero OCR status shows the server's message.
            case 14: { //OCR识别
                hideDialog();
                OCRBean ocrBean;
                try {
                    ocrBean = JsonUtils.GsonToBean(result, OCRBean.class);
                    if (ocrBean.getStatus() != 0) {
                        toastShow(ocrBean.getMsg());
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                ocrData(ocrBean.getData());
                L.e(result);
                break;
            }
        }
    }

    /**
     * Fills the form from a recognized waybill. Order code, mTypeEcho, insurance, industry,
     * transport, billing, order type and quote settings are left as they are, and goods levels
     * beyond the fourth-level name are not set.
     */
    private void ocrData(SupplyBean.RecordsBean bean) {
        //发货方名
        mReleaseSourceBean.setShipperName(bean.getShipperName());
        mReleaseSourceBean.setShipperPhone(bean.getShipperPhone());
        //发货方公司code
        mReleaseSourceBean.setShipperSubdivisionCode(bean.getShipperSubdivisionCode());
        mReleaseSourceBean.setShipperAddress(bean.getShipperAddress());
        mReleaseSourceBean.setShipperDetailAddress(bean.getShipperDetailAddress());
        //收货方
        mReleaseSourceBean.setConsigneeName(bean.getConsigneeName());
        mReleaseSourceBean.setConsigneePhone(bean.getConsigneePhone());
        //收货方公司code
        mReleaseSourceBean.setConsigneeSubdivisionCode(bean.getConsigneeSubdivisionCode());
        mReleaseSourceBean.setConsigneeAddress(bean.getConsigneeAddress());
        mReleaseSourceBean.setConsigneeDetailAddress(bean.getConsigneeDetailAddress());

        mReleaseSourceBean.setShipperLongitude(bean.getShipperLongitude());
        mReleaseSourceBean.setShipperLatitude(bean.getShipperLatitude());
        mReleaseSourceBean.setConsigneeLongitude(bean.getConsigneeLongitude());
        mReleaseSourceBean.setConsigneeLatitude(bean.getConsigneeLatitude());
        ll_addressLayout.setVisibility(View.VISIBLE);
        // Refreshes the address labels and posts a new distance request from the route just
        // filled.
        setAddress();
        //货物三级名称
        mReleaseSourceBean.setCoalBigType(bean.getCoalBigType());
        mReleaseSourceBean.setCoalBigTypeName(bean.getCoalBigTypeName());
        //货物四级名称
        mReleaseSourceBean.setCoalType(bean.getCoalType());
        mReleaseSourceBean.setCoalTypeName(bean.getCoalTypeName());
        tv_goodsName.setText(mReleaseSourceBean.getCoalTypeName());
        //计量单位
        mReleaseSourceBean.setCoalUnit(bean.getCoalUnit());
        //计量单位名
        mReleaseSourceBean.setCoalUnitName(bean.getCoalUnitName());
        //货物数量，计量单位为2时只能输入整数
        if (getStringText(bean.getCoalUnit()).equals("2")) {
            et_cargoNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            int number = bean.getWeight().intValue();
            et_cargoNumber.setText(number == 0 ? "" : (number + ""));
            mReleaseSourceBean.setWeight(number + "");
        } else {
            // Reapplies the 3 setting because an earlier unit "2" may have set integer-only input.
            setEditText(et_cargoNumber, 3);
            et_cargoNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            String cargoNumber = bean.getWeight().stripTrailingZeros().toPlainString();
            et_cargoNumber.setText(cargoNumber);
            mReleaseSourceBean.setWeight(cargoNumber);
        }
        //计量单位名
        tv_cargoUnit.setText(mReleaseSourceBean.getCoalUnitName());
        //货物单价
        mReleaseSourceBean.setCoalPrice(bean.getCoalPrice());
        et_unitPriceOfGoods.setText(mReleaseSourceBean.getCoalPrice());
        //货物单价单位
        tv_unitPrice.setText("元/" + getStringText(mReleaseSourceBean.getCoalUnitName()));
        //合理损耗
        mReleaseSourceBean.setLimitWastageAmount(bean.getLimitWastageAmount());
        //损耗类型
        mReleaseSourceBean.setLimitWastageType(bean.getLimitWastageType());
        //损耗类型名
        mReleaseSourceBean.setLimitWastageTypeName(bean.getLimitWastageTypeName());
        et_reasonableLoss.setText(mReleaseSourceBean.getLimitWastageAmount());
        tv_reasonableLossUnit.setText(mReleaseSourceBean.getLimitWastageTypeName());
        // Same rule as on manual load: a loss type code containing "0" disables and clears the
        // amount.
        if (getStringText(mReleaseSourceBean.getLimitWastageType()).contains("0")) {
            et_reasonableLoss.setEnabled(false);
            et_reasonableLoss.setHint("0");
            et_reasonableLoss.setText("");
        } else {
            et_reasonableLoss.setEnabled(true);
            et_reasonableLoss.setHint("请填写合理损耗");
        }
        //运费单价
        mReleaseSourceBean.setPrice(bean.getPrice());
        //是否走干线
        mReleaseSourceBean.setIsTrunk(bean.getIsTrunk());
        //是否走干线名称
        mReleaseSourceBean.setIsTrunkName(bean.getIsTrunkName());
        et_freightUnitPrice.setText(mReleaseSourceBean.getPrice());
        tv_freightUnit.setText(mReleaseSourceBean.getIsTrunkName());
        //车数
        mReleaseSourceBean.setCoalNumber(bean.getCoalNumber());
        et_carNumber.setText(mReleaseSourceBean.getCoalNumber());
        //装车时间
        mReleaseSourceBean.setLastLoadingTime(bean.getLastLoadingTime());
        //卸车时间
        mReleaseSourceBean.setLastUnloadingTime(bean.getLastUnloadingTime());
        tv_startTime.setText(mReleaseSourceBean.getLastLoadingTime());
        tv_endTime.setText(mReleaseSourceBean.getLastUnloadingTime());
        //距离
        mReleaseSourceBean.setDistance(bean.getDistance());
        tv_distance.setText(mReleaseSourceBean.getDistance());
        //其他信息
        mExpandableLayout.setExpanded(true);
        check_other.setChecked(true);
        //1:勾选发往车队 0:默认为发往司机
        mReleaseSourceBean.setIsTeam(bean.getIsTeam());
        mReleaseSourceBean.setPushTarget(bean.getPushTarget());
        mReleaseSourceBean.setPushTargetName(bean.getPushTargetName());
        tv_designatedDriver.setText(mReleaseSourceBean.getPushTargetName());
        // The delete icon appears only when a target name was recognized.
        iv_delete.setVisibility(TextUtils.isEmpty(mReleaseSourceBean.getPushTargetName()) ? View.GONE : View.VISIBLE);
        //车辆用途
        mReleaseSourceBean.setPushVehicleUse(bean.getPushVehicleUse());
        tv_carType.setText(mReleaseSourceBean.getPushVehicleUse());
        //上游客户
        mReleaseSourceBean.setUpstreamCode(bean.getUpstreamCode());
        mReleaseSourceBean.setUpstreamName(bean.getUpstreamName());
        tv_upstreamCustomer.setText(mReleaseSourceBean.getUpstreamName());
        // The upstream row is shown when a code was recognized. This method never hides it.
        if (!TextUtils.isEmpty(bean.getUpstreamCode())) {
            ll_layout2.setVisibility(View.VISIBLE);
        }
        mReleaseSourceBean.setInFee(bean.getInFee());
        et_inFee.setText(mReleaseSourceBean.getInFee());
        //货物名称备注
        mReleaseSourceBean.setCoalName(bean.getCoalName());
        et_coalName.setText(mReleaseSourceBean.getCoalName());
        tv_highestOfferUnit.setText(mReleaseSourceBean.getIsTrunkName());
        //干线类型为3时不计损耗
        if (getStringText(mReleaseSourceBean.getIsTrunk()).equals("3")) {
            et_reasonableLoss.setEnabled(false);
            et_reasonableLoss.setHint("0");
            et_reasonableLoss.setText("");
        }
    }

    /**
     * Loads an order into the form from the "bean" extra. It uses the launching intent on first
     * load, or a result intent from FREQUENT_SHIPMENTS_CODE. Without a bean, the saved default
     * settings are requested instead.
     */
    private void echoData(Intent intent) {
        //回显数据
        SupplyBean.RecordsBean bean;
        // A null argument means the first load from case 15, which reads the launch intent.
        // Otherwise the result intent from the frequent-shipment screen is used.
        if (intent == null)
            bean = (SupplyBean.RecordsBean) getIntent().getSerializableExtra("bean");
        else
            bean = (SupplyBean.RecordsBean) intent.getSerializableExtra("bean");
        // Without an order, the saved defaults are requested. refresh() applies them.
        if (bean == null) {
            mParams.clear();
            mPresenter.getData(UrlContent.DEFAULT_SET_ORDER_URL + "/default", mParams, mHeaders, 201);
            return;
        }
        // The mode always comes from the launch intent, so a frequent-shipment pick keeps the new,
        // modify or reorder mode the screen opened with.
        mTypeEcho = getIntent().getIntExtra("type", 0);
        if (mTypeEcho == 1) {
            appBar("修改订单");
            btn_placeOrder.setText("修改订单");
        } else if (mTypeEcho == 2) {
            appBar("再次下单");
            btn_placeOrder.setText("再次下单");
        }
        //订单号
        mReleaseSourceBean.setCode(bean.getCode());
        //发货方名
        mReleaseSourceBean.setShipperName(bean.getShipperName());
        mReleaseSourceBean.setShipperPhone(bean.getShipperPhone());
        //发货方公司code
        mReleaseSourceBean.setShipperSubdivisionCode(bean.getShipperSubdivisionCode());
        mReleaseSourceBean.setShipperAddress(bean.getShipperAddress());
        mReleaseSourceBean.setShipperDetailAddress(bean.getShipperDetailAddress());
        //收货方
        mReleaseSourceBean.setConsigneeName(bean.getConsigneeName());
        mReleaseSourceBean.setConsigneePhone(bean.getConsigneePhone());
        //收货方公司code
        mReleaseSourceBean.setConsigneeSubdivisionCode(bean.getConsigneeSubdivisionCode());
        mReleaseSourceBean.setConsigneeAddress(bean.getConsigneeAddress());
        mReleaseSourceBean.setConsigneeDetailAddress(bean.getConsigneeDetailAddress());

        mReleaseSourceBean.setShipperLongitude(bean.getShipperLongitude());
        mReleaseSourceBean.setShipperLatitude(bean.getShipperLatitude());
        mReleaseSourceBean.setConsigneeLongitude(bean.getConsigneeLongitude());
        mReleaseSourceBean.setConsigneeLatitude(bean.getConsigneeLatitude());
        ll_addressLayout.setVisibility(View.VISIBLE);
        setAddress();
        //货物三级名称
        mReleaseSourceBean.setCoalBigType(bean.getCoalBigType());
        mReleaseSourceBean.setCoalBigTypeName(bean.getCoalBigTypeName());
        //货物四级名称
        mReleaseSourceBean.setCoalType(bean.getCoalType());
        mReleaseSourceBean.setCoalTypeName(bean.getCoalTypeName());
        mReleaseSourceBean.setCoalTypeTwo(bean.getCoalTypeTwo());
        mReleaseSourceBean.setCoalTypeNameTwo(bean.getCoalTypeNameTwo());
        mReleaseSourceBean.setCoalTypeThree(bean.getCoalTypeThree());
        mReleaseSourceBean.setCoalTypeNameThree(bean.getCoalTypeNameThree());
        mReleaseSourceBean.setCoalTypeFour(bean.getCoalTypeFour());
        mReleaseSourceBean.setCoalTypeNameFour(bean.getCoalTypeNameFour());
        mReleaseSourceBean.setCoalTypeFive(bean.getCoalTypeFive());
        mReleaseSourceBean.setCoalTypeNameFive(bean.getCoalTypeNameFive());
        tv_goodsName.setText(bean.getCoalTypeName());
        //计量单位
        mReleaseSourceBean.setCoalUnit(bean.getCoalUnit());
        //计量单位名
        mReleaseSourceBean.setCoalUnitName(bean.getCoalUnitName());
        //货物数量
        if (bean.getCoalUnit().equals("2")) {
            et_cargoNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            int number = bean.getWeight().intValue();
            et_cargoNumber.setText(number == 0 ? "" : (number + ""));
            mReleaseSourceBean.setWeight(number + "");
        } else {
            setEditText(et_cargoNumber, 3);
            et_cargoNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            String cargoNumber = bean.getWeight().stripTrailingZeros().toPlainString();
            et_cargoNumber.setText(cargoNumber);
            mReleaseSourceBean.setWeight(cargoNumber);
        }
        //计量单位名
        tv_cargoUnit.setText(mReleaseSourceBean.getCoalUnitName());
        //货物单价
        mReleaseSourceBean.setCoalPrice(bean.getCoalPrice());
        et_unitPriceOfGoods.setText(mReleaseSourceBean.getCoalPrice());
        //货物单价单位
        tv_unitPrice.setText("元/" + getStringText(mReleaseSourceBean.getCoalUnitName()));
        //合理损耗
        mReleaseSourceBean.setLimitWastageAmount(bean.getLimitWastageAmount());
        //损耗类型
        mReleaseSourceBean.setLimitWastageType(bean.getLimitWastageType());
        //损耗类型名
        mReleaseSourceBean.setLimitWastageTypeName(bean.getLimitWastageTypeName());
        et_reasonableLoss.setText(mReleaseSourceBean.getLimitWastageAmount());
        tv_reasonableLossUnit.setText(mReleaseSourceBean.getLimitWastageTypeName());
        if (getStringText(mReleaseSourceBean.getLimitWastageType()).contains("0")) {
            et_reasonableLoss.setEnabled(false);
            et_reasonableLoss.setHint("0");
            et_reasonableLoss.setText("");
        } else {
            et_reasonableLoss.setEnabled(true);
            et_reasonableLoss.setHint("请填写合理损耗");
        }
        //按计量单位重新加载字典
        mUnitCode = mReleaseSourceBean.getCoalUnit();
        mParams.clear();
        mParams.put("types", mDictList1.get(0).getType() + mUnitCode);
        mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 16);
        //运费单价
        mReleaseSourceBean.setPrice(bean.getPrice());
        //是否走干线
        mReleaseSourceBean.setIsTrunk(bean.getIsTrunk());
        //是否走干线名称
        mReleaseSourceBean.setIsTrunkName(bean.getIsTrunkName());
        // Kept so a loaded order's freight line is sent even if the user never opens the freight
        // rate screen.
        mReleaseSourceBean.setLineCode(bean.getLineCode());
        et_freightUnitPrice.setText(mReleaseSourceBean.getPrice());
        tv_freightUnit.setText(mReleaseSourceBean.getIsTrunkName());
        //车数
        mReleaseSourceBean.setCoalNumber(bean.getCoalNumber());
        et_carNumber.setText(mReleaseSourceBean.getCoalNumber());
        //装车时间
        mReleaseSourceBean.setLastLoadingTime(bean.getLastLoadingTime());
        //卸车时间
        mReleaseSourceBean.setLastUnloadingTime(bean.getLastUnloadingTime());
        tv_startTime.setText(mReleaseSourceBean.getLastLoadingTime());
        tv_endTime.setText(mReleaseSourceBean.getLastUnloadingTime());
        //距离
        mReleaseSourceBean.setDistance(bean.getDistance());
        tv_distance.setText(mReleaseSourceBean.getDistance());
        //其他信息
        mExpandableLayout.setExpanded(true);
        check_other.setChecked(true);
        //保险
        mReleaseSourceBean.setIsInsure(bean.getIsInsure());
        mReleaseSourceBean.setInsuranceFee(bean.getInsuranceFee());
        mReleaseSourceBean.setInsuranceFeeName(bean.getInsuranceFeeName());
        mReleaseSourceBean.setInsuranceAmount(bean.getInsuranceAmount());
        mReleaseSourceBean.setInsuranceCode(bean.getInsuranceCode());
        // Setting the switch on shows the insured row. If it actually changes to off, the listener
        // blanks the insurance fields just copied.
        sc_switch1.setChecked(!bean.getIsInsure().equals("0"));
        tv_insuredAmount.setText(mReleaseSourceBean.getInsuranceFeeName());
        //1:勾选发往车队 0:默认为发往司机
        mReleaseSourceBean.setIsTeam(bean.getIsTeam());
        mReleaseSourceBean.setPushTarget(bean.getPushTarget());
        mReleaseSourceBean.setPushTargetName(bean.getPushTargetName());
        tv_designatedDriver.setText(mReleaseSourceBean.getPushTargetName());
        iv_delete.setVisibility(TextUtils.isEmpty(mReleaseSourceBean.getPushTargetName()) ? View.GONE : View.VISIBLE);
        // ll_layout5 is shown only when the order's pushTargetChange equals "1".
        ll_layout5.setVisibility("1".equals(bean.getPushTargetChange()) ? View.VISIBLE : View.GONE);
        //车辆用途
        mReleaseSourceBean.setPushVehicleUse(bean.getPushVehicleUse());
        tv_carType.setText(mReleaseSourceBean.getPushVehicleUse());
        //上游客户
        mReleaseSourceBean.setUpstreamCode(bean.getUpstreamCode());
        mReleaseSourceBean.setUpstreamName(bean.getUpstreamName());
        tv_upstreamCustomer.setText(mReleaseSourceBean.getUpstreamName());
        if (!TextUtils.isEmpty(bean.getUpstreamCode())) {
            ll_layout2.setVisibility(View.VISIBLE);
        }
        mReleaseSourceBean.setInFee(bean.getInFee());
        et_inFee.setText(mReleaseSourceBean.getInFee());
        mReleaseSourceBean.setCoalName(bean.getCoalName());
        et_coalName.setText(mReleaseSourceBean.getCoalName());
        //是否开启抢单模式
        mReleaseSourceBean.setIsQuote(bean.getIsQuote() + "");
        mReleaseSourceBean.setMaxPrice(bean.getMaxPrice());
        sc_switch3.setChecked(mReleaseSourceBean.getIsQuote().equals("1"));
        et_highestOffer.setText(mReleaseSourceBean.getMaxPrice());
        tv_highestOfferUnit.setText(mReleaseSourceBean.getIsTrunkName());
        //干线类型为3时不计损耗
        if (mReleaseSourceBean.getIsTrunk().equals("3")) {
            et_reasonableLoss.setEnabled(false);
            et_reasonableLoss.setHint("0");
            et_reasonableLoss.setText("");
        }
        //所属行业
        mReleaseSourceBean.setIndustryCode(bean.getIndustryCode());
        mReleaseSourceBean.setIndustryList(bean.getIndustryList());
        mReleaseSourceBean.setIndustryName(bean.getIndustryName());
        tv_industry.setText(bean.getIndustryName());
        mReleaseSourceBean.setTransportType(bean.getTransportType());
        mReleaseSourceBean.setTransportTypeName(bean.getTransportTypeName());
        tv_transportType.setText(bean.getTransportTypeName());
        mReleaseSourceBean.setBillingType(bean.getBillingType());
        mReleaseSourceBean.setBillingTypeName(bean.getBillingTypeName());
        tv_billingMethod.setText(bean.getBillingTypeName());
        //经纬度
        if (!UrlContent.CHOOSE_MAP.equals("0")) {
            mReleaseSourceBean.setShipperLatitude(bean.getShipperLatitude());
            mReleaseSourceBean.setShipperLongitude(bean.getShipperLongitude());
            mReleaseSourceBean.setConsigneeLatitude(bean.getConsigneeLatitude());
            mReleaseSourceBean.setConsigneeLongitude(bean.getConsigneeLongitude());
        }
        //货物名备注
        et_cargoNameRemark.setText(bean.getCargoNameRemark());
        et_shipName.setText(bean.getShipName());
        et_planNo.setText(bean.getPlanNo());

        //直发:0，倒运:1，外贸短倒:2
        if ("0".equals(bean.getOrderType())) {
            tv_orderType.setText("直发");
        } else if ("1".equals(bean.getOrderType())) {
            tv_orderType.setText("倒运");
        } else if ("2".equals(bean.getOrderType())) {
            tv_orderType.setText("外贸短倒");
        }
        mReleaseSourceBean.setOrderType(bean.getOrderType());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Handles the three switches and the "other information" box, which are registered in
        // initView.
        switch (buttonView.getId()) {
            case R.id.sc_switch1: //是否保险
                ll_insured.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mReleaseSourceBean.setIsInsure(isChecked ? "1" : "0");
                // Unchecking blanks every insurance field so a hidden amount is not submitted.
                if (!isChecked) {
                    mReleaseSourceBean.setInsuranceFee("");
                    mReleaseSourceBean.setInsuranceFeeName("");
                    mReleaseSourceBean.setInsuranceAmount("");
                    mReleaseSourceBean.setInsuranceCode("");
                    tv_insuredAmount.setText("");
                }
                break;
            case R.id.sc_switch2: //是否常用线路
                mReleaseSourceBean.setIsOftenOrder(isChecked ? "1" : "0");
                break;
            case R.id.sc_switch3: //是否自动竞价
                mReleaseSourceBean.setIsQuote(isChecked ? "1" : "0");
                ll_highestOfferLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.check_other: //其他信息
                // Only folds or unfolds the section. Values inside stay in the bean.
                mExpandableLayout.setExpanded(isChecked);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An image result needs both RESULT_OK and the picture request code. It is handled here
        // and returns before the result-code switch.
        if (resultCode == RESULT_OK && requestCode == RELEASE_SOURCE_PIC_CODE) {
            try {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Uses the first selection's compressed path. Any failure, such as an empty list
                // or a null path, shows a format toast.
                File file = new File(selectList.get(0).getCompressPath());
                showDialog();
                mParams.clear();
                mParams.put("file", file);
                mPresenter.postData(UrlContent.UPLOAD_IMAGE_URL, mParams, mHeaders, 13);
            } catch (Exception e) {
                toastShow("上传图片失败，不支持的图片格式");
                e.printStackTrace();
            }
            return;
        }
        // Every child was started with RELEASE_SOURCE_CODE, so each one identifies itself by the
        // result code it sets.
        switch (resultCode) {
            case AddRouteActivity.ADD_ROUTE_CODE: //常用配送地点
                ll_addressLayout.setVisibility(View.VISIBLE);
                // The route editor received the current bean and returns a bean that replaces it
                // wholesale, so the form state is what came back.
                mReleaseSourceBean = (ReleaseSourceBean) data.getSerializableExtra("bean");
                //常用按钮颜色
                tv_commentSit.setTextColor(getResources().getColor(R.color.x_blue));
                tv_commentSit.setBackgroundResource(R.drawable.shape_hollow_color1_5);
                //添加路线显示蓝色
                tv_addRoute.setTextColor(getResources().getColor(R.color.x_white));
                tv_addRoute.setBackgroundResource(R.drawable.shape_fill_blue_5);
                setAddress();
                break;
            case CommonSitActivity.COMMON_SIT_CODE: //常用线路
                ll_addressLayout.setVisibility(View.VISIBLE);
                // Maps a saved route's consignor fields to the shipper side and uses the county
                // codes as subdivision codes.
                CommonRouteBean commonRoute = (CommonRouteBean) data.getSerializableExtra("bean");
                mReleaseSourceBean.setShipperName(commonRoute.getConsignorName());
                mReleaseSourceBean.setShipperPhone(commonRoute.getConsignorPhone());
                mReleaseSourceBean.setShipperAddress(commonRoute.getConsignorAddress());
                mReleaseSourceBean.setShipperDetailAddress(commonRoute.getConsignorDetailAddress());
                mReleaseSourceBean.setShipperSubdivisionCode(commonRoute.getConsignorCountyCode());
                mReleaseSourceBean.setConsigneeName(commonRoute.getConsigneeName());
                mReleaseSourceBean.setConsigneePhone(commonRoute.getConsigneePhone());
                mReleaseSourceBean.setConsigneeAddress(commonRoute.getConsigneeAddress());
                mReleaseSourceBean.setConsigneeDetailAddress(commonRoute.getConsigneeDetailAddress());
                mReleaseSourceBean.setConsigneeSubdivisionCode(commonRoute.getConsigneeCountyCode());
                // Coordinates are copied only when CHOOSE_MAP is not "0", because only then does
                // getDistance send grids instead of addresses.
                if (!UrlContent.CHOOSE_MAP.equals("0")) {
                    mReleaseSourceBean.setShipperLatitude(commonRoute.getShipperLatitude());
                    mReleaseSourceBean.setShipperLongitude(commonRoute.getShipperLongitude());
                    mReleaseSourceBean.setConsigneeLatitude(commonRoute.getConsigneeLatitude());
                    mReleaseSourceBean.setConsigneeLongitude(commonRoute.getConsigneeLongitude());
                }
                //常用按钮显示蓝色
                tv_commentSit.setTextColor(getResources().getColor(R.color.x_white));
                tv_commentSit.setBackgroundResource(R.drawable.shape_fill_blue_5);
                //添加路线按钮颜色
                tv_addRoute.setTextColor(getResources().getColor(R.color.x_blue));
                tv_addRoute.setBackgroundResource(R.drawable.shape_hollow_color1_5);
                setAddress();
                break;
            case CarTypeActivity.CAR_TYPE_CODE: //车辆用途选择
                String carType = data.getStringExtra("carType");
                tv_carType.setText(carType);
                mReleaseSourceBean.setPushVehicleUse(carType);
                break;
            case UpstreamCustomerActivity.UPSTREAM_CUSTOMER_CODE: //选择上游客户
                // Sets the upstream customer and shows allFee as the fee. For charging types 0 and
                // 1, setInFee then replaces it. For example, price 5 and quantity 10 give "50.0".
                UpstreamCustomerBean.RecordsBean recordsBean = (UpstreamCustomerBean.RecordsBean) data.getSerializableExtra("data");
                mReleaseSourceBean.setUpstreamCode(recordsBean.getUserCode());
                mReleaseSourceBean.setUpstreamName(recordsBean.getUpstreamCustomerName());
                ll_layout2.setVisibility(View.VISIBLE);
                mReleaseSourceBean.setInFee(recordsBean.getAllFee() + "");
                tv_upstreamCustomer.setText(recordsBean.getUpstreamCustomerName());
                et_inFee.setText(mReleaseSourceBean.getInFee());
                mPrice = recordsBean.getPrice();
                mChargingType = recordsBean.getChargingType();
                setInFee();
                break;
            case DesignatedDriverActivity.DRIVER_CODE: //指定承运人
                // The driver code and name are also kept in fields so the picker can reopen with
                // them.
                mPartyCode = data.getStringExtra("partyCode");
                mDriverName = data.getStringExtra("driverName");
                tv_designatedDriver.setText(mDriverName);
                // "0" marks a single driver as the target, while TEAM_CODE uses "1" for a team.
                // Either pick hides ll_layout5.
                mReleaseSourceBean.setIsTeam("0");
                mReleaseSourceBean.setPushTarget(mPartyCode);
                mReleaseSourceBean.setPushTargetName(mDriverName);
                iv_delete.setVisibility(View.VISIBLE);
                ll_layout5.setVisibility(View.GONE);
                break;
            case DesignatedDriverActivity.TEAM_CODE: //指定车队
                // A team pick stores isTeam "1" with the team's code and name as the push target.
                String teamCode = data.getStringExtra("teamCode");
                String teamName = data.getStringExtra("teamName");
                tv_designatedDriver.setText(teamName);
                mReleaseSourceBean.setIsTeam("1");
                mReleaseSourceBean.setPushTarget(teamCode);
                mReleaseSourceBean.setPushTargetName(teamName);
                iv_delete.setVisibility(View.VISIBLE);
                ll_layout5.setVisibility(View.GONE);
                break;
            case DefaultSettingActivity.DEFAULT_SETTING_CODE: //获取默认设置
                // Returning from the defaults screen re-fetches defaults, which refresh() applies
                // to the form.
                mParams.clear();
                mPresenter.getData(UrlContent.DEFAULT_SET_ORDER_URL + "/default", mParams, mHeaders, 201);
                break;
            case FrequentShipmentsActivity.FREQUENT_SHIPMENTS_CODE: //回显数据
                // Loads the chosen earlier order through the same path as a launch-time order.
                echoData(data);
                break;
            case GoodsNameFiveActivity.GOODS_NAME_CODE_FIVE: //选择货物
                // Both extras are comma-separated, one entry per level. For example, names "A,B,C"
                // with codes "1,11,111" give big type A(1), type B(11) and level two C(111).
                String typeName = data.getStringExtra("typeName");
                String typeCode = data.getStringExtra("typeCode");
                String[] titles = typeName.split(",");
                String[] typeCodes = typeCode.split(",");
                mReleaseSourceBean.setCoalBigType(typeCodes[0]);
                mReleaseSourceBean.setCoalBigTypeName(titles[0]);
                int hierarchy = titles.length;
                // Levels that the new choice doesn't reach are blanked.
                mReleaseSourceBean.clearCoalTypes();
                if (hierarchy > 1) {
                    mReleaseSourceBean.setCoalType(typeCodes[1]);
                    mReleaseSourceBean.setCoalTypeName(titles[1]);
                }
                if (hierarchy > 2) {
                    mReleaseSourceBean.setCoalTypeTwo(typeCodes[2]);
                    mReleaseSourceBean.setCoalTypeNameTwo(titles[2]);
                }
                if (hierarchy > 3) {
                    mReleaseSourceBean.setCoalTypeThree(typeCodes[3]);
                    mReleaseSourceBean.setCoalTypeNameThree(titles[3]);
                }
                if (hierarchy > 4) {
                    mReleaseSourceBean.setCoalTypeFour(typeCodes[4]);
                    mReleaseSourceBean.setCoalTypeNameFour(titles[4]);
                }
                if (hierarchy > 5) {
                    mReleaseSourceBean.setCoalTypeFive(typeCodes[5]);
                    mReleaseSourceBean.setCoalTypeNameFive(titles[5]);
                }
                // Shows the second level's name, so a result with fewer than two levels cannot be
                // shown here.
                tv_goodsName.setText(titles[1]);
                break;
            case FreightRateActivity.FREIGHT_RATE_CODE: //常用线路(用于下单界面的)
                // The price is shown in the read-only freight field that submit reads, and the
                // line code goes into the bean.
                String price = data.getStringExtra("price");
                String lineCode = data.getStringExtra("lineCode");
                mReleaseSourceBean.setLineCode(lineCode);
                et_freightUnitPrice.setText(price);
                break;
            case IndustryActivity.INDUSTRY_CODE: //所属行业
                // All three industry extras are stored, and the name is shown.
                String industryList = data.getStringExtra("industryList");
                String industryCode = data.getStringExtra("industryCode");
                String industryName = data.getStringExtra("industryName");
                mReleaseSourceBean.setIndustryCode(industryCode);
                mReleaseSourceBean.setIndustryList(industryList);
                mReleaseSourceBean.setIndustryName(industryName);
                tv_industry.setText(industryName);
                break;
        }
    }

    /**
     * Shows both parties and their full addresses, formed as address plus detail, with
     * getStringText covering null parts. Then it requests a new distance, so every route change
     * refreshes distance and fee.
     */
    private void setAddress() {
        //发货方名
        tv_shipperName.setText(mReleaseSourceBean.getShipperName());
        tv_shipperPhone.setText(mReleaseSourceBean.getShipperPhone());
        String shipperAddress = getStringText(mReleaseSourceBean.getShipperAddress()) +
                getStringText(mReleaseSourceBean.getShipperDetailAddress());
        String consigneeAddress = getStringText(mReleaseSourceBean.getConsigneeAddress()) +
                getStringText(mReleaseSourceBean.getConsigneeDetailAddress());
        tv_shipperAddress.setText(shipperAddress);
        //收货方
        tv_consigneeName.setText(mReleaseSourceBean.getConsigneeName());
        tv_consigneePhone.setText(mReleaseSourceBean.getConsigneePhone());
        tv_consigneeAddress.setText(consigneeAddress);
        getDistance(shipperAddress, consigneeAddress);
    }

    //按上游客户的计费方式计算费用
    public void setInFee() {
        // Charging type -1 (no upstream customer yet) or 2 leaves the current fee alone.
        if (mChargingType == -1 || mChargingType == 2) return;
        String cargoNumberText = getETString(et_cargoNumber);
        // An empty quantity counts as 0, which gives a fee of "0.0".
        double cargoNumber = TextUtils.isEmpty(cargoNumberText) ? 0 : Double.valueOf(cargoNumberText);
        if (mChargingType == 0) { //按数量
            // Fee is price times quantity. For example, 5 × 10 gives "50.0".
            mReleaseSourceBean.setInFee((mPrice * cargoNumber) + "");
        }
        if (mChargingType == 1) { //按数量和距离
            // Fee is price times quantity times distance. For example, 5 × 10 × 12.5 gives
            // "625.0".
            mReleaseSourceBean.setInFee((mPrice * cargoNumber * mDistance) + "");
        }
        // Shows the new value, or the bean's existing fee if the type is neither 0 nor 1.
        et_inFee.setText(mReleaseSourceBean.getInFee());
    }

    private void getDistance(String shipperAddress, String consigneeAddress) {
        mParams.clear();
        // With CHOOSE_MAP "0" the server gets the two address strings. Otherwise it gets
        // "longitude,latitude" pairs such as "116.4,39.9" on a second URL. Both use request code
        // 202.
        if (UrlContent.CHOOSE_MAP.equals("0")) {
            mParams.put("shipperAddress", shipperAddress);
            mParams.put("consigneeAddress", consigneeAddress);
            mPresenter.postData(UrlContent.GET_DISTANCE_URL, mParams, mHeaders, 202);
        } else {
            mParams.put("shipperGrid", (mReleaseSourceBean.getShipperLongitude() + "," + mReleaseSourceBean.getShipperLatitude()));
            mParams.put("consigneeGrid", (mReleaseSourceBean.getConsigneeLongitude() + "," + mReleaseSourceBean.getConsigneeLatitude()));
            mPresenter.postData(UrlContent.GET_DISTANCE_URL1, mParams, mHeaders, 202);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CarTypeActivity.set1 and set2 are static, so they outlive this screen. Clearing them on
        // exit keeps the next form from inheriting earlier choices.
        CarTypeActivity.set1.clear(); //清空车辆用途
        CarTypeActivity.set2.clear();
    }
}

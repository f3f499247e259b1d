/*
 * Lets a shipper view, edit, save and delete one default order template, held in a
 * ReleaseSourceBean that the form writes into. Start-up runs a chain of dictionary requests whose
 * answers arrive in others by request code: 11 loads cargo units, insured amounts and billing
 * types, then asks for freight units (12), which asks for loss units (15), which on its first pass
 * fetches the saved default. refresh copies that default into the bean and the views, then reloads
 * the freight and loss lists for its unit (16, 17) without changing the saved selections. One
 * shared picker serves five dictionary lists, told apart by the type field, and commit validates
 * the form and sends the bean as JSON, posting or putting depending on whether a saved code
 * exists.
 */
package com.lanvalor.wuche_shipper.home.send_goods.default_setting;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.CarTypeActivity;
import com.lanvalor.wuche_shipper.home.send_goods.DictBean;
import com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceBean;
import com.lanvalor.wuche_shipper.home.send_goods.freight_rate.FreightRateActivity;
import com.lanvalor.wuche_shipper.home.send_goods.frequent_shipments.FrequentShipmentsActivity;
import com.lanvalor.wuche_shipper.home.send_goods.goods.GoodsNameFiveActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.lanvalor.wuche_shipper.x_base.WCPopupWindow;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePopupWindow;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.KeyBoardUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own BaseView for presenter callbacks and as the change listener for both bound
 * switches.
 */
public class DefaultSettingActivity extends WCBaseActivity implements BaseView<String>, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.sc_switch1)
    SwitchCompat sc_switch1;
    @BindView(R.id.et_coalName)
    EditText et_coalName;
    @BindView(R.id.et_cargoNumber)
    EditText et_cargoNumber;
    @BindView(R.id.tv_cargoUnit)
    TextView tv_cargoUnit;
    @BindView(R.id.et_unitPriceOfGoods)
    EditText et_unitPriceOfGoods;
    @BindView(R.id.tv_unitPrice)
    TextView tv_unitPrice;
    @BindView(R.id.et_reasonableLoss)
    EditText et_reasonableLoss;
    @BindView(R.id.tv_reasonableLossUnit)
    TextView tv_reasonableLossUnit;
    @BindView(R.id.et_freightUnitPrice)
    TextView et_freightUnitPrice;
    @BindView(R.id.tv_freightUnit)
    TextView tv_freightUnit;
    @BindView(R.id.ll_insured)
    LinearLayout ll_insured;
    @BindView(R.id.tv_insuredAmount)
    TextView tv_insuredAmount;
    @BindView(R.id.tv_carType)
    TextView tv_carType;
    @BindView(R.id.sc_switch3)
    SwitchCompat sc_switch3;
    @BindView(R.id.tv_billingMethod)
    TextView tv_billingMethod;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_highestOfferUnit)
    TextView tv_highestOfferUnit;
    @BindView(R.id.ll_highestOfferLayout)
    LinearLayout ll_highestOfferLayout;
    @BindView(R.id.et_highestOffer)
    EditText et_highestOffer;


    /**
     * Request code for every child screen started here, and also the result code returned when a
     * save succeeds; children are told apart in onActivityResult by their result codes instead.
     */
    public static final int DEFAULT_SETTING_CODE = 123;

    /**
     * One presenter serves every request; the int passed last with each call matches a case in
     * others.
     */
    private BasePresenterImpl mPresenter;
    /**
     * Dictionary entries behind the pickers: 1 cargo units, 2 reasonable-loss units, 3 freight
     * units, 4 insured amounts, 5 billing types. Each is indexed in step with its name list below,
     * so one picker index selects the matching entry in both.
     */
    private List<DictBean.DictListBean> mDictList1;
    private List<DictBean.DictListBean> mDictList2;
    private List<DictBean.DictListBean> mDictList3;
    private List<DictBean.DictListBean> mDictList4;
    private List<DictBean.DictListBean> mDictList5;
    /**
     * Names fed to the picker, each built from one mDictList in the same order (this one from 1,
     * then 2, 3, 4, 5 below). An empty list means that dictionary has not loaded, and onClick then
     * refuses to open the picker.
     */
    private ArrayList<String> goodsTransferFeeUnits = new ArrayList<>();
    private ArrayList<String> limitWastageType = new ArrayList<>();
    private ArrayList<String> isTrunk = new ArrayList<>();
    private ArrayList<String> insuranceFee = new ArrayList<>();
    private ArrayList<String> billingType = new ArrayList<>();
    private OptionsPickerView<String> mPvOptions;
    /**
     * Which list the shared picker is showing, 0 to 4; onClick sets it just before show() and the
     * selection callback reads it to pick the dictionary to index.
     */
    private int type = 0;
    private WCPopupWindow mWCPopupWindow;
    /**
     * Template that commit sends; pickers, switches, child results and refresh write into it,
     * while typed text is copied in only at commit.
     */
    private ReleaseSourceBean mReleaseSourceBean;
    /**
     * Code of the saved default; empty means none exists, so commit uses POST and reset only
     * clears the form, while a non-empty code makes commit use PUT and reset send a DELETE.
     */
    private String mCode = "";
    private String mPartyCode;
    private String mDriverName;
    private Intent intent;


    @Override
    protected int getContentViewX() {
        return R.layout.activity_default_setting;
    }

    @Override
    protected void initView() {
        appBar("默认设置");
        setEditText(et_unitPriceOfGoods, 2);
        setEditText(et_reasonableLoss, 2);
        setEditText(et_highestOffer, 2);
        mReleaseSourceBean = new ReleaseSourceBean();

        // A new template starts with the insured, frequent-order and quote flags at "0".
        mReleaseSourceBean.setIsInsure("0");
        mReleaseSourceBean.setIsOftenOrder("0");
        mReleaseSourceBean.setIsQuote("0");
        // The loading dialog stays up through the start-up chain; later steps in others hide it.
        showDialog();
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        mParams.clear();
        // Three dictionaries in one request; case 11 in others reads them back by position 0, 1, 2
        // in this order.
        mParams.put("types", "goodsTransferFeeUnits,insureType1,billingType");
        mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 11);
        picker();
        // Listeners are attached after the bean exists because toggles write its flags; the
        // setChecked calls in refresh and reset go through them too, keeping the insured and
        // highest-offer rows in step.
        sc_switch1.setOnCheckedChangeListener(this);
        sc_switch3.setOnCheckedChangeListener(this);

        mWCPopupWindow = new WCPopupWindow(this);
        mWCPopupWindow.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object object) {
                // Only the "1" answer from the confirm popup acts. With a saved default the server
                // copy is deleted first (request 202); without one there is nothing remote to
                // remove, so the form is reset at once.
                if (object.equals("1")) {
                    if (!TextUtils.isEmpty(mCode)) {
                        showDialog();
                        mParams.clear();
                        mParams.put("codes", mCode);
                        mPresenter.deleteData(UrlContent.DEFAULT_SET_ORDER_URL, mParams, mHeaders, 202);
                    } else {
                        reset();
                    }
                }
            }
        });
    }

    /**
     * Builds the shared picker. Its callback applies the chosen row of whichever list type names,
     * with options1 indexing both the shown name list and its mDictList.
     */
    private void picker() {
        mPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (type) {
                    case 0://货物单位
                        mReleaseSourceBean.setCoalUnit(mDictList1.get(options1).getCode());
                        mReleaseSourceBean.setCoalUnitName(mDictList1.get(options1).getName());
                        tv_cargoUnit.setText(mDictList1.get(options1).getName());
                        tv_unitPrice.setText(String.format("元/%s", mDictList1.get(options1).getName()));
                        // Unit code "2" takes whole numbers only, so the old text is cleared and
                        // decimal input is turned off; any other unit allows decimals.
                        if (mDictList1.get(options1).getCode().equals("2")) {
                            et_cargoNumber.setText("");
                            et_cargoNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                        } else {
                            setEditText(et_cargoNumber, 3);
                            et_cargoNumber.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                        }
                        // Freight units depend on the cargo unit: the dictionary name is the
                        // entry's type followed by its code, so type T with code 2 gives "T2".
                        // mCoalUnit is set first because the chain from request 12 also uses it to
                        // reload the loss units.
                        mParams.clear();
                        mCoalUnit = mDictList1.get(options1).getCode();
                        mParams.put("types", mDictList1.get(options1).getType() + mCoalUnit);
                        mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 12);
                        break;
                    case 1://合理损耗单位
                        mReleaseSourceBean.setLimitWastageType(mDictList2.get(options1).getCode());
                        mReleaseSourceBean.setLimitWastageTypeName(mDictList2.get(options1).getName());
                        tv_reasonableLossUnit.setText(mDictList2.get(options1).getName());
                        // Any loss-unit code containing the digit 0 (such as "0" or "10") means no
                        // loss allowance: the field is locked and emptied, so commit sends "0".
                        if (mReleaseSourceBean.getLimitWastageType().contains("0")) {
                            et_reasonableLoss.setEnabled(false);
                            et_reasonableLoss.setText("");
                            et_reasonableLoss.setHint("0");
                        } else {
                            et_reasonableLoss.setEnabled(true);
                            et_reasonableLoss.setHint("请填写合理损耗");
                        }
                        break;
                    case 2://运费单位
                        mReleaseSourceBean.setIsTrunk(mDictList3.get(options1).getCode());
                        mReleaseSourceBean.setIsTrunkName(mDictList3.get(options1).getName());
                        tv_freightUnit.setText(mDictList3.get(options1).getName());
                        // The highest-offer unit always mirrors the freight unit.
                        tv_highestOfferUnit.setText(mDictList3.get(options1).getName());
                        // Freight unit code "3" also rules out loss: the field is locked and the
                        // loss unit falls back to the first loss entry.
                        if (mDictList3.get(options1).getCode().equals("3")) {
                            et_reasonableLoss.setEnabled(false);
                            et_reasonableLoss.setHint("0");
                            et_reasonableLoss.setText("");
                            mReleaseSourceBean.setLimitWastageType(mDictList2.get(0).getCode());
                            mReleaseSourceBean.setLimitWastageTypeName(mDictList2.get(0).getName());
                            tv_reasonableLossUnit.setText(mDictList2.get(0).getName());
                        }
                        break;
                    case 3://保险金额
                        tv_insuredAmount.setText(mDictList4.get(options1).getName());
                        mReleaseSourceBean.setInsuranceFee(mDictList4.get(options1).getCode());
                        mReleaseSourceBean.setInsuranceFeeName(mDictList4.get(options1).getName());

                        // The one picked code is stored as the fee, the amount and the insurance
                        // code alike.
                        mReleaseSourceBean.setInsuranceAmount(mDictList4.get(options1).getCode());
                        mReleaseSourceBean.setInsuranceCode(mDictList4.get(options1).getCode());

                        break;
                    case 4://计费方式
                        tv_billingMethod.setText(mDictList5.get(options1).getName());
                        mReleaseSourceBean.setBillingType(mDictList5.get(options1).getCode());
                        mReleaseSourceBean.setBillingTypeName(mDictList5.get(options1).getName());
                        break;
                }
            }
        }).build();
    }

    private String mCoalUnit = "";
    private int firstEnter = 0;

    @OnClick({R.id.ll_layout1, R.id.tv_cargoUnit, R.id.tv_reasonableLossUnit, R.id.tv_freightUnit, R.id.tv_insuredAmount, R.id.btn_reset, R.id.btn_commit, R.id.tv_carType, R.id.tv_billingMethod, R.id.ll_price})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        KeyBoardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.ll_layout1:
                intent = new Intent(this, GoodsNameFiveActivity.class);
                startActivityForResult(intent, DEFAULT_SETTING_CODE);
                break;
            case R.id.tv_cargoUnit:
                if (goodsTransferFeeUnits.isEmpty()) return;
                type = 0;
                mPvOptions.setPicker(goodsTransferFeeUnits, null, null);
                mPvOptions.show();
                break;
            case R.id.tv_reasonableLossUnit:
                if (limitWastageType.isEmpty()) return;
                type = 1;
                mPvOptions.setPicker(limitWastageType, null, null);
                mPvOptions.show();
                break;
            case R.id.tv_freightUnit:
                if (isTrunk.isEmpty()) return;
                type = 2;
                mPvOptions.setPicker(isTrunk, null, null);
                mPvOptions.show();
                break;
            case R.id.tv_insuredAmount:
                if (insuranceFee.isEmpty()) return;
                type = 3;
                mPvOptions.setPicker(insuranceFee, null, null);
                mPvOptions.show();
                break;
            case R.id.tv_carType:
                intent = new Intent(this, CarTypeActivity.class);
                startActivityForResult(intent, DEFAULT_SETTING_CODE);
                break;
            case R.id.ll_price:
                intent = new Intent(this, FreightRateActivity.class);
                startActivityForResult(intent, DEFAULT_SETTING_CODE);
                break;
            case R.id.tv_billingMethod:
                if (billingType.isEmpty()) return;
                type = 4;
                mPvOptions.setPicker(billingType, null, null);
                mPvOptions.show();
                break;
            case R.id.btn_reset:
                // The answer is handled by the popup listener set in initView.
                mWCPopupWindow.setShow("友情提示", "是否重置数据?", "", "");
                mWCPopupWindow.showAtLocation(et_coalName, Gravity.CENTER, 0, 0);
                break;
            case R.id.btn_commit:
                // Checks run in form order and stop at the first gap with a toast; a goods name
                // counts as chosen once the top-level category code is set.
                if (TextUtils.isEmpty(mReleaseSourceBean.getCoalBigType())) {
                    toastShow("请选择货物名称");
                    return;
                }
                String cargoNumber = getETString(et_cargoNumber);
                if (TextUtils.isEmpty(cargoNumber)) {
                    toastShow("请填写货物数量");
                    return;
                }
                mReleaseSourceBean.setWeight(cargoNumber);
                String unitPriceOfGoods = getETString(et_unitPriceOfGoods);
                if (TextUtils.isEmpty(unitPriceOfGoods)) {
                    toastShow("请填写货物单价");
                    return;
                }
                mReleaseSourceBean.setCoalPrice(unitPriceOfGoods);
                String reasonableLoss = getETString(et_reasonableLoss);
                // Reasonable loss is optional, and a locked, empty field sends "0".
                mReleaseSourceBean.setLimitWastageAmount(TextUtils.isEmpty(reasonableLoss) ? "0" : reasonableLoss);
                // The freight price is read from a label that only FreightRateActivity's result
                // fills.
                String price = et_freightUnitPrice.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    toastShow("请选择运费单价");
                    return;
                }
                mReleaseSourceBean.setPrice(price);
                // An insured amount is required only while insurance is switched on.
                if (sc_switch1.isChecked() && TextUtils.isEmpty(mReleaseSourceBean.getInsuranceFee())) {
                    toastShow("请选择投保金额");
                    return;
                }
                // The highest offer is taken as typed, even when empty, while quoting is on; with
                // quoting off it is "0".
                if (sc_switch3.isChecked()) {
                    String highestOfferStr = getETString(et_highestOffer);
                    mReleaseSourceBean.setMaxPrice(highestOfferStr);
                } else {
                    mReleaseSourceBean.setMaxPrice("0");
                }
                String cargoName = getETString(et_coalName);
                mReleaseSourceBean.setCoalName(TextUtils.isEmpty(cargoName) ? "" : cargoName);

                mParams.clear();
                // The whole bean travels as one JSON string under orderDefaultDTO, so the codes,
                // names and flags that are not typed fields go along too.
                mParams.put("orderDefaultDTO", JsonUtils.GsonString(mReleaseSourceBean));
                // No saved code means a new default is created; otherwise the existing one is
                // replaced.
                if (TextUtils.isEmpty(mCode)) {
                    mPresenter.postData(UrlContent.DEFAULT_SET_ORDER_URL, mParams, mHeaders, 200);
                } else {
                    mPresenter.putData(UrlContent.DEFAULT_SET_ORDER_URL, mParams, mHeaders, 200);
                }
                break;
            case R.id.tv_frequentShipments:
                intent = new Intent(this, FrequentShipmentsActivity.class);
                startActivityForResult(intent, DEFAULT_SETTING_CODE);
                break;
        }
    }

    @Override
    public void success(String data) {
        hideDialog();
        BaseBean bean = JsonUtils.GsonToBean(data, BaseBean.class);
        toastShow(bean.msg);
        setResult(DEFAULT_SETTING_CODE);
        finish();
    }

    @Override
    public void refresh(String data) {
        DefaultSettingBean bean = JsonUtils.GsonToBean(data, DefaultSettingBean.class);
        DefaultSettingBean.DataBean dataBean = bean.getData();
        if (dataBean.getCode() == null) {
            setEditText(et_cargoNumber, 3);
            return;
        }
        //货物信息
        mCode = dataBean.getCode();
        // Keeping the code makes later commits use PUT and reset send a DELETE.
        mReleaseSourceBean.setCode(dataBean.getCode());
        mReleaseSourceBean.setCoalBigType(dataBean.getCoalBigType());
        mReleaseSourceBean.setCoalBigTypeName(dataBean.getCoalBigTypeName());
        mReleaseSourceBean.setCoalType(dataBean.getCoalType());
        mReleaseSourceBean.setCoalTypeName(dataBean.getCoalTypeName());
        mReleaseSourceBean.setCoalTypeTwo(dataBean.getCoalTypeTwo());
        mReleaseSourceBean.setCoalTypeNameTwo(dataBean.getCoalTypeNameTwo());
        mReleaseSourceBean.setCoalTypeThree(dataBean.getCoalTypeThree());
        mReleaseSourceBean.setCoalTypeNameThree(dataBean.getCoalTypeNameThree());
        mReleaseSourceBean.setCoalTypeFour(dataBean.getCoalTypeFour());
        mReleaseSourceBean.setCoalTypeNameFour(dataBean.getCoalTypeNameFour());
        mReleaseSourceBean.setCoalTypeFive(dataBean.getCoalTypeFive());
        mReleaseSourceBean.setCoalTypeNameFive(dataBean.getCoalTypeNameFive());
        tv_goodsName.setText(dataBean.getCoalTypeName());
        mReleaseSourceBean.setCoalUnit(dataBean.getCoalUnit());
        mReleaseSourceBean.setCoalUnitName(dataBean.getCoalUnitName());
        // Count-only unit "2": intValue drops the fraction, so 12.7 shows as 12, and 0 is left
        // blank.
        if (dataBean.getCoalUnit().equals("2")) {
            et_cargoNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            int weight = dataBean.getWeight().intValue();
            et_cargoNumber.setText(weight == 0 ? "" : "" + weight);
            mReleaseSourceBean.setWeight("" + weight);
        } else {
            setEditText(et_cargoNumber, 3);
            et_cargoNumber.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            // Other units keep decimals with trailing zeros removed: 12.500 becomes "12.5", and
            // 10.00 strips to 1E+1, which toPlainString writes as "10". Zero is shown as "0"
            // explicitly.
            boolean isZero = dataBean.getWeight().compareTo(BigDecimal.ZERO) == 0;
            String weight = dataBean.getWeight().stripTrailingZeros().toPlainString();
            et_cargoNumber.setText(isZero ? "0" : weight);
            mReleaseSourceBean.setWeight(weight);
        }
        // Reloads the freight and loss lists for this unit through requests 16 and 17. mDictList1
        // must already be loaded: the default is fetched only from case 15, after case 11 filled
        // it, and its first entry's type is reused as the prefix.
        mParams.clear();
        mCoalUnit = mReleaseSourceBean.getCoalUnit();
        mParams.put("types", mDictList1.get(0).getType() + mCoalUnit);
        mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 16);
        tv_cargoUnit.setText(mReleaseSourceBean.getCoalUnitName());
        mReleaseSourceBean.setCoalPrice(dataBean.getCoalPrice());
        et_unitPriceOfGoods.setText(mReleaseSourceBean.getCoalPrice());
        tv_unitPrice.setText("元/" + mReleaseSourceBean.getCoalUnitName());
        //合理损耗
        mReleaseSourceBean.setLimitWastageAmount(dataBean.getLimitWastageAmount());
        mReleaseSourceBean.setLimitWastageType(dataBean.getLimitWastageType());
        mReleaseSourceBean.setLimitWastageTypeName(dataBean.getLimitWastageTypeName());
        et_reasonableLoss.setText(mReleaseSourceBean.getLimitWastageAmount());
        tv_reasonableLossUnit.setText(mReleaseSourceBean.getLimitWastageTypeName());
        // Same lock rule as in the picker: a code containing "0" empties the field, though the
        // bean keeps the saved amount until commit reads the field again.
        if (mReleaseSourceBean.getLimitWastageType().contains("0")) {
            et_reasonableLoss.setEnabled(false);
            et_reasonableLoss.setHint("0");
            et_reasonableLoss.setText("");
        } else {
            et_reasonableLoss.setEnabled(true);
            et_reasonableLoss.setHint("请填写合理损耗");
        }

        //运费
        mReleaseSourceBean.setPrice(dataBean.getPrice());
        mReleaseSourceBean.setIsTrunk(dataBean.getIsTrunk());
        mReleaseSourceBean.setIsTrunkName(dataBean.getIsTrunkName());
        et_freightUnitPrice.setText(mReleaseSourceBean.getPrice());
        tv_freightUnit.setText(mReleaseSourceBean.getIsTrunkName());

        //投保管理
        mReleaseSourceBean.setIsInsure(dataBean.getIsInsure());
        mReleaseSourceBean.setInsuranceFee(dataBean.getInsuranceFee());
        mReleaseSourceBean.setInsuranceFeeName(dataBean.getInsuranceFeeName());
        mReleaseSourceBean.setInsuranceAmount(dataBean.getInsuranceAmount());
        mReleaseSourceBean.setInsuranceCode(dataBean.getInsuranceCode());
        // setChecked fires onCheckedChanged when the state changes, which also shows or hides the
        // insured-amount row.
        sc_switch1.setChecked(!dataBean.getIsInsure().equals("0"));
        tv_insuredAmount.setText(mReleaseSourceBean.getInsuranceFeeName());

        //计费方式
        mReleaseSourceBean.setBillingType(dataBean.getBillingType());
        mReleaseSourceBean.setBillingTypeName(dataBean.getBillingTypeName());
        tv_billingMethod.setText(dataBean.getBillingTypeName());

        //其他
        mReleaseSourceBean.setPushVehicleUse(dataBean.getPushVehicleUse());
        tv_carType.setText(mReleaseSourceBean.getPushVehicleUse());
        mReleaseSourceBean.setCoalName(dataBean.getCoalName());
        et_coalName.setText(mReleaseSourceBean.getCoalName());

        // Appending "" turns the value into text before it is compared with "1".
        mReleaseSourceBean.setIsQuote(dataBean.getIsQuote() + "");
        mReleaseSourceBean.setMaxPrice(dataBean.getMaxPrice());
        sc_switch3.setChecked(mReleaseSourceBean.getIsQuote().equals("1"));
        et_highestOffer.setText(mReleaseSourceBean.getMaxPrice());
        tv_highestOfferUnit.setText(mReleaseSourceBean.getIsTrunkName());

        // Freight unit "3" locks the loss field as in the picker, but here the saved loss unit is
        // kept.
        if (mReleaseSourceBean.getIsTrunk().equals("3")) {
            et_reasonableLoss.setEnabled(false);
            et_reasonableLoss.setHint("0");
            et_reasonableLoss.setText("");
        }
    }

    @Override
    public void loadMore(String data) {
        hideDialog();
        BaseBean bean = JsonUtils.GsonToBean(data, BaseBean.class);
        toastShow(bean.msg);
        reset();
    }

    /**
     * Returns the bean and the views to the start-up defaults: first cargo unit, first loss unit
     * with the field locked, flags off, max price "0", and mCode empty so the next commit posts.
     * It needs mDictList1 and mDictList2 to be loaded.
     */
    private void reset() {
        mCode = "";
        mReleaseSourceBean.setCode("");
        mReleaseSourceBean.setCoalBigType("");
        mReleaseSourceBean.setCoalBigTypeName("");
        mReleaseSourceBean.setCoalType("");
        mReleaseSourceBean.setCoalTypeName("");
        tv_goodsName.setText("");
        mReleaseSourceBean.setWeight("");
        et_cargoNumber.setText("");
        mReleaseSourceBean.setCoalUnit(mDictList1.get(0).getCode());
        mReleaseSourceBean.setCoalUnitName(mDictList1.get(0).getName());
        tv_cargoUnit.setText(mDictList1.get(0).getName());
        tv_unitPrice.setText("元/" + mDictList1.get(0).getName());
        // Freight units are fetched again for the first cargo unit through request 12; the chain
        // goes on to 15, where firstEnter stops the saved default from being fetched again.
        mParams.clear();
        mParams.put("types", mDictList1.get(0).getType() + mDictList1.get(0).getCode());
        mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 12);
        mReleaseSourceBean.setCoalPrice("");
        et_unitPriceOfGoods.setText("");
        mReleaseSourceBean.setLimitWastageAmount("");
        et_reasonableLoss.setText("");
        mReleaseSourceBean.setLimitWastageType(mDictList2.get(0).getCode());
        mReleaseSourceBean.setLimitWastageTypeName(mDictList2.get(0).getName());
        tv_reasonableLossUnit.setText(mDictList2.get(0).getName());
        et_reasonableLoss.setEnabled(false);
        et_reasonableLoss.setHint("0");
        mReleaseSourceBean.setPrice("");
        et_freightUnitPrice.setText("");
        mReleaseSourceBean.setIsInsure("0");
        mReleaseSourceBean.setInsuranceFee("");
        mReleaseSourceBean.setInsuranceFeeName("");
        mReleaseSourceBean.setInsuranceAmount("");
        mReleaseSourceBean.setInsuranceCode("");
        sc_switch1.setChecked(false);
        tv_insuredAmount.setText("");
        mReleaseSourceBean.setPushVehicleUse("");
        tv_carType.setText("");
        mReleaseSourceBean.setCoalName("");
        et_coalName.setText("");
        mReleaseSourceBean.setIsQuote("0");
        mReleaseSourceBean.setMaxPrice("0");
        sc_switch3.setChecked(false);
        et_highestOffer.setText("");
    }

    @Override
    public void failed(String msg) {
        toastShow(msg);
        hideDialog();
    }

    @Override
    public void others(String data, int requestType) {
        DictBean dictBean;
        try {
            dictBean = JsonUtils.GsonToBean(data, DictBean.class);
            if (dictBean.getStatus() != 0) return;
        } catch (Exception e) {
            e.printStackTrace();
            hideDialog();
            return;
        }
        switch (requestType) {
            case 11://单位
                // Entries 0, 1 and 2 answer goodsTransferFeeUnits, insureType1 and billingType, in
                // the order they were requested.
                mDictList1 = dictBean.getData().get(0).getDictList();
                if (mDictList1 != null) {
                    for (int i = 0; i < mDictList1.size(); i++) {
                        goodsTransferFeeUnits.add(mDictList1.get(i).getName());
                    }
                    // The first unit becomes the selection, and its freight units are requested
                    // with 12.
                    mReleaseSourceBean.setCoalUnit(mDictList1.get(0).getCode());
                    mReleaseSourceBean.setCoalUnitName(mDictList1.get(0).getName());
                    tv_cargoUnit.setText(mDictList1.get(0).getName());
                    tv_unitPrice.setText("元/" + mDictList1.get(0).getName());
                    mParams.clear();
                    mParams.put("types", mDictList1.get(0).getType() + mDictList1.get(0).getCode());
                    mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 12);
                }
                mDictList4 = dictBean.getData().get(1).getDictList();
                if (mDictList4 != null) {
                    for (int i = 0; i < mDictList4.size(); i++) {
                        insuranceFee.add(mDictList4.get(i).getName());
                    }
                }
                mDictList5 = dictBean.getData().get(2).getDictList();
                if (mDictList5 != null) {
                    for (int i = 0; i < mDictList5.size(); i++) {
                        billingType.add(mDictList5.get(i).getName());
                    }
                }
                break;
            case 12://运费单位
                hideDialog();
                mDictList3 = dictBean.getData().get(0).getDictList();
                if (mDictList3 != null) {
                    // Cleared first because this list is rebuilt on every cargo-unit change.
                    isTrunk.clear();
                    for (int i = 0; i < mDictList3.size(); i++) {
                        isTrunk.add(mDictList3.get(i).getName());
                    }
                    // A new freight list resets the selection to its first entry for both the
                    // freight and the highest-offer units.
                    mReleaseSourceBean.setIsTrunk(mDictList3.get(0).getCode());
                    mReleaseSourceBean.setIsTrunkName(mDictList3.get(0).getName());
                    tv_freightUnit.setText(mDictList3.get(0).getName());
                    tv_highestOfferUnit.setText(mDictList3.get(0).getName());
                }
                mParams.clear();
                // Loss units are keyed by the current unit, e.g. "limitWastageType2" when
                // mCoalUnit is "2".
                mParams.put("types", "limitWastageType" + mCoalUnit);
                mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 15);
                break;
            case 15:
                hideDialog();
                try {
                    dictBean = JsonUtils.GsonToBean(data, DictBean.class);
                    if (dictBean.getStatus() != 0) return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Cleared first because this list is rebuilt on every cargo-unit change.
                limitWastageType.clear();
                mDictList2 = dictBean.getData().get(0).getDictList();
                if (mDictList2 != null) {
                    for (int i = 0; i < mDictList2.size(); i++) {
                        limitWastageType.add(mDictList2.get(i).getName());
                    }
                    mReleaseSourceBean.setLimitWastageType(mDictList2.get(0).getCode());
                    mReleaseSourceBean.setLimitWastageTypeName(mDictList2.get(0).getName());
                    tv_reasonableLossUnit.setText(mDictList2.get(0).getName());
                    // A newly loaded loss list starts on its first entry with the amount locked,
                    // as after reset.
                    et_reasonableLoss.setEnabled(false);
                    et_reasonableLoss.setHint("0");
                    et_reasonableLoss.setText("");
                }
                // Only the first pass through this case fetches the saved default (request 201);
                // later passes, from unit changes or reset, stop here so current edits are not
                // overwritten.
                if (firstEnter > 0) return;
                firstEnter++;
                mParams.clear();
                mPresenter.getData(UrlContent.DEFAULT_SET_ORDER_URL + "/default", mParams, mHeaders, 201);
                break;
            case 16:
                try {
                    dictBean = JsonUtils.GsonToBean(data, DictBean.class);
                    if (dictBean.getStatus() != 0) return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Unlike 12, only the names are refilled, so the freight unit restored by refresh
                // stays selected.
                mDictList3 = dictBean.getData().get(0).getDictList();
                if (mDictList3 != null) {
                    isTrunk.clear();
                    for (int i = 0; i < mDictList3.size(); i++) {
                        isTrunk.add(mDictList3.get(i).getName());
                    }
                }
                mParams.clear();
                mParams.put("types", "limitWastageType" + mCoalUnit);
                mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 17);
                break;
            case 17:
                hideDialog();
                try {
                    dictBean = JsonUtils.GsonToBean(data, DictBean.class);
                    if (dictBean.getStatus() != 0) return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // As in 16, the selection restored by refresh is left alone.
                limitWastageType.clear();
                mDictList2 = dictBean.getData().get(0).getDictList();
                if (mDictList2 != null) {
                    for (int i = 0; i < mDictList2.size(); i++) {
                        limitWastageType.add(mDictList2.get(i).getName());
                    }
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sc_switch1:
                ll_insured.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mReleaseSourceBean.setIsInsure(isChecked ? "1" : "0");
                break;
            case R.id.sc_switch2:
                mReleaseSourceBean.setIsOftenOrder(isChecked ? "1" : "0");
                break;
            case R.id.sc_switch3:
                mReleaseSourceBean.setIsQuote(isChecked ? "1" : "0");
                ll_highestOfferLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case GoodsNameFiveActivity.GOODS_NAME_CODE_FIVE:
                String names = data.getStringExtra("typeName");
                String codes = data.getStringExtra("typeCode");
                // Names and codes are parallel comma lists: index 0 is the top category, 1 to 5
                // the deeper levels. Names "A,B,C" with codes "1,11,111" set big type 1/A, type
                // 11/B and level two 111/C, and the label shows B. At least two names are
                // expected, since titles[1] is shown.
                String[] titles = names.split(",");
                String[] typeCodes = codes.split(",");
                mReleaseSourceBean.setCoalBigType(typeCodes[0]);
                mReleaseSourceBean.setCoalBigTypeName(titles[0]);
                // Levels that the new choice doesn't reach are blanked.
                mReleaseSourceBean.clearCoalTypes();
                if (titles.length > 1) {
                    mReleaseSourceBean.setCoalType(typeCodes[1]);
                    mReleaseSourceBean.setCoalTypeName(titles[1]);
                }
                if (titles.length > 2) {
                    mReleaseSourceBean.setCoalTypeTwo(typeCodes[2]);
                    mReleaseSourceBean.setCoalTypeNameTwo(titles[2]);
                }
                if (titles.length > 3) {
                    mReleaseSourceBean.setCoalTypeThree(typeCodes[3]);
                    mReleaseSourceBean.setCoalTypeNameThree(titles[3]);
                }
                if (titles.length > 4) {
                    mReleaseSourceBean.setCoalTypeFour(typeCodes[4]);
                    mReleaseSourceBean.setCoalTypeNameFour(titles[4]);
                }
                if (titles.length > 5) {
                    mReleaseSourceBean.setCoalTypeFive(typeCodes[5]);
                    mReleaseSourceBean.setCoalTypeNameFive(titles[5]);
                }
                tv_goodsName.setText(titles[1]);
                break;
            case FreightRateActivity.FREIGHT_RATE_CODE:
                // Only the label is set here; commit copies it into the bean.
                String price = data.getStringExtra("price");
                et_freightUnitPrice.setText(price);
                break;
            case CarTypeActivity.CAR_TYPE_CODE:
                // The car type goes into both the label and the bean.
                String carType = data.getStringExtra("carType");
                tv_carType.setText(carType);
                mReleaseSourceBean.setPushVehicleUse(carType);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CarTypeActivity.set1.clear();
        CarTypeActivity.set2.clear();
    }
}

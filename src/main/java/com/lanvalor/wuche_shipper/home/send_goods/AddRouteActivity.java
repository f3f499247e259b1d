package com.lanvalor.wuche_shipper.home.send_goods;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加路线: the shipper and the consignee of the draft "bean" (name, phone, region, detail
 * address); 确定 returns the updated draft.
 */
public class AddRouteActivity extends WCBaseActivity implements BaseView<String> {

    public static final int ADD_ROUTE_CODE = 104;
    private EditText et_shipperName, et_shipperPhone, et_shipperDetailAddress;
    private EditText et_consigneeName, et_consigneePhone, et_consigneeDetailAddress;
    private TextView tv_shipperAddress, tv_consigneeAddress;
    private ReleaseSourceBean mBean;
    private List<DictBean.DictListBean> mRegions;
    private ArrayList<String> mRegionNames = new ArrayList<>();
    private OptionsPickerView<String> mPvOptions;
    private int type = 0; // 0 shipper, 1 consignee

    @Override
    protected int getContentViewX() {
        return R.layout.activity_add_route;
    }

    @Override
    protected void initView() {
        appBar("添加路线");
        et_shipperName = findViewById(R.id.et_shipperName);
        et_shipperPhone = findViewById(R.id.et_shipperPhone);
        tv_shipperAddress = findViewById(R.id.tv_shipperAddress);
        et_shipperDetailAddress = findViewById(R.id.et_shipperDetailAddress);
        et_consigneeName = findViewById(R.id.et_consigneeName);
        et_consigneePhone = findViewById(R.id.et_consigneePhone);
        tv_consigneeAddress = findViewById(R.id.tv_consigneeAddress);
        et_consigneeDetailAddress = findViewById(R.id.et_consigneeDetailAddress);
        tv_shipperAddress.setOnClickListener(this);
        tv_consigneeAddress.setOnClickListener(this);
        findViewById(R.id.btn_determine).setOnClickListener(this);
        mBean = (ReleaseSourceBean) getIntent().getSerializableExtra("bean");
        et_shipperName.setText(mBean.getShipperName());
        et_shipperPhone.setText(mBean.getShipperPhone());
        tv_shipperAddress.setText(mBean.getShipperAddress());
        et_shipperDetailAddress.setText(mBean.getShipperDetailAddress());
        et_consigneeName.setText(mBean.getConsigneeName());
        et_consigneePhone.setText(mBean.getConsigneePhone());
        tv_consigneeAddress.setText(mBean.getConsigneeAddress());
        et_consigneeDetailAddress.setText(mBean.getConsigneeDetailAddress());
        mPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                DictBean.DictListBean region = mRegions.get(options1);
                if (type == 0) {
                    mBean.setShipperAddress(region.getName());
                    mBean.setShipperSubdivisionCode(region.getCode());
                    mBean.setShipperLongitude(region.getLongitude());
                    mBean.setShipperLatitude(region.getLatitude());
                    tv_shipperAddress.setText(region.getName());
                } else {
                    mBean.setConsigneeAddress(region.getName());
                    mBean.setConsigneeSubdivisionCode(region.getCode());
                    mBean.setConsigneeLongitude(region.getLongitude());
                    mBean.setConsigneeLatitude(region.getLatitude());
                    tv_consigneeAddress.setText(region.getName());
                }
            }
        }).build();
        showDialog();
        mParams.clear();
        mParams.put("types", "region");
        new BasePresenterImpl(this, this, new BaseModelImpl()).getData(UrlContent.DICT_URL, mParams, mHeaders, 200);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        KeyBoardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.tv_shipperAddress:
            case R.id.tv_consigneeAddress:
                if (mRegionNames.isEmpty()) return;
                type = view.getId() == R.id.tv_shipperAddress ? 0 : 1;
                mPvOptions.setPicker(mRegionNames);
                mPvOptions.show();
                break;
            case R.id.btn_determine:
                // Checked in form order; the first empty one is refused.
                String[] values = {getETString(et_shipperName), getETString(et_shipperPhone), mBean.getShipperSubdivisionCode(),
                        getETString(et_shipperDetailAddress), getETString(et_consigneeName), getETString(et_consigneePhone),
                        mBean.getConsigneeSubdivisionCode(), getETString(et_consigneeDetailAddress)};
                String[] hints = {"请填写发货方姓名", "请填写发货方电话", "请选择发货方地区", "请填写发货方详细地址",
                        "请填写收货方姓名", "请填写收货方电话", "请选择收货方地区", "请填写收货方详细地址"};
                for (int i = 0; i < values.length; i++) {
                    if (TextUtils.isEmpty(values[i])) {
                        toastShow(hints[i]);
                        return;
                    }
                }
                mBean.setShipperName(values[0]);
                mBean.setShipperPhone(values[1]);
                mBean.setShipperDetailAddress(values[3]);
                mBean.setConsigneeName(values[4]);
                mBean.setConsigneePhone(values[5]);
                mBean.setConsigneeDetailAddress(values[7]);
                Intent intent = new Intent();
                intent.putExtra("bean", mBean);
                setResult(ADD_ROUTE_CODE, intent);
                finish();
                break;
        }
    }

    @Override
    public void success(String body) {
        hideDialog();
        mRegions = JsonUtils.GsonToBean(body, DictBean.class).getData().get(0).getDictList();
        for (DictBean.DictListBean region : mRegions) mRegionNames.add(region.getName());
    }

    @Override
    public void failed(String msg) {
        hideDialog();
        toastShow(msg);
    }

    @Override
    public void refresh(String body) {
    }

    @Override
    public void loadMore(String body) {
    }

    @Override
    public void others(String body, int code) {
    }
}

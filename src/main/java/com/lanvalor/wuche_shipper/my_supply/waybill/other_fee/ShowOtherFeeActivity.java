/*
 * Fetches and lists the other fees of one waybill. initView puts the loading dialog up and sends
 * the intent's "code" extra to UrlContent.OTHER_FEE_URL through a presenter, which answers in
 * success or failed; both take the dialog down. success parses the body into OtherFeeBean and
 * binds each fee as its name and its amount followed by 元, while failed only toasts the message.
 */
package com.lanvalor.wuche_shipper.my_supply.waybill.other_fee;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

/**
 * Lists the other fees of the waybill whose code is passed as "code", name and amount each.
 */
public class ShowOtherFeeActivity extends WCBaseActivity implements BaseView<String> {
    private RecyclerView mRecyclerView;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_show_other_fee;
    }

    @Override
    protected void initView() {
        appBar("其他费用");
        mRecyclerView = findViewById(R.id.recyclerView);
        setRecycleViewLayoutManager(mRecyclerView);
        showDialog();
        // mParams is cleared first so that only the code goes out; a missing extra gives null
        // here.
        mParams.clear();
        mParams.put("code", getIntent().getStringExtra("code"));
        new BasePresenterImpl(this, this, new BaseModelImpl()).getData(UrlContent.OTHER_FEE_URL, mParams, mHeaders, 200);
    }

    @Override
    public void success(String result) {
        hideDialog();
        OtherFeeBean bean = JsonUtils.GsonToBean(result, OtherFeeBean.class);
        // A new adapter is made from the parsed list on each success, replacing any earlier one.
        mRecyclerView.setAdapter(new BaseQuickAdapter<OtherFeeBean.DataBean, BaseViewHolder>(R.layout.item_other_fee, bean.getData()) {
            @Override
            protected void convert(BaseViewHolder helper, OtherFeeBean.DataBean item) {
                helper.setText(R.id.tv_name, item.getName());
                // getNumber writes the amount in plain digits, so "1.5E+3" shows as "1500元",
                // "12.50" keeps its zero, and an empty or null amount shows as "0元".
                helper.setText(R.id.tv_amount, getNumber(item.getAmount()) + "元");
            }
        });
    }

    @Override
    public void failed(String msg) {
        hideDialog();
        toastShow(msg);
    }

    @Override
    public void refresh(String result) {
    }

    @Override
    public void loadMore(String result) {
    }

    @Override
    public void others(String result, int code) {
    }
}

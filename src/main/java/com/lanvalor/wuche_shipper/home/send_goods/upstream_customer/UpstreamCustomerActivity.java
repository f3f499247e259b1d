/*
 * Asks the server for upstream customers that match the route, quantity, distance and goods type
 * the caller passed, and returns the tapped one. getData rebuilds the query from the launching
 * intent on every call, so each page repeats the same filters and only pageNum changes. records
 * reads data.records from the UpstreamCustomerBean reply. Each row shows the customer name, then
 * the unit price, charging type and fee.
 */
package com.lanvalor.wuche_shipper.home.send_goods.upstream_customer;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.PagedListActivity;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.NumberUtils;

import java.util.List;

/**
 * 上游客户: the upstream customers the server finds for the route, quantity, distance and goods
 * type passed in, 10 a page; a tap returns the customer as "data".
 */
public class UpstreamCustomerActivity extends PagedListActivity<UpstreamCustomerBean.RecordsBean> {

    /**
     * Result code 107 tells the caller that "data" holds an UpstreamCustomerBean.RecordsBean.
     */
    public static final int UPSTREAM_CUSTOMER_CODE = 107;
    // Indexed by chargingType.
    private static final String[] CHARGING_TYPES = {"按数量", "按数量和距离", "固定费用"};

    @Override
    protected int getContentViewX() {
        return R.layout.activity_upstream_customer;
    }

    @Override
    protected void initView() {
        appBar("上游客户");
        showList(new BaseQuickAdapter<UpstreamCustomerBean.RecordsBean, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
            @Override
            protected void convert(BaseViewHolder helper, UpstreamCustomerBean.RecordsBean item) {
                helper.setText(android.R.id.text1, item.getUpstreamCustomerName());
                // chargingType is used as an index into CHARGING_TYPES, so it must be 0, 1 or 2.
                // For example, 1 puts 按数量和距离 between the formatted price and the formatted fee.
                helper.setText(android.R.id.text2, "单价" + NumberUtils.getDecimal(item.getPrice()) + "元  "
                        + CHARGING_TYPES[item.getChargingType()] + "  费用" + NumberUtils.getDecimal(item.getAllFee()) + "元");
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // RecordsBean implements Serializable, which is what lets the whole record go into
                // the intent.
                intent.putExtra("data", mAdapter.getData().get(position));
                setResult(UPSTREAM_CUSTOMER_CODE, intent);
                finish();
            }
        });
        showDialog();
        getData(200);
    }

    @Override
    protected void getData(int code) {
        // The extras are read again on each page request, and any extra that is missing is put
        // into mParams as null.
        Intent intent = getIntent();
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("shipperSubdivisionCode", intent.getStringExtra("shipperSubdivisionCode"));
        mParams.put("consigneeSubdivisionCode", intent.getStringExtra("consigneeSubdivisionCode"));
        mParams.put("weight", intent.getStringExtra("weight"));
        mParams.put("distance", intent.getStringExtra("distance"));
        mParams.put("coalType", intent.getStringExtra("coalType"));
        mPresenter.getData(UrlContent.UPSTREAM_CUSTOMER_URL, mParams, mHeaders, code);
    }

    @Override
    protected List<UpstreamCustomerBean.RecordsBean> records(String body) {
        return JsonUtils.GsonToBean(body, UpstreamCustomerBean.class).getData().getRecords();
    }
}

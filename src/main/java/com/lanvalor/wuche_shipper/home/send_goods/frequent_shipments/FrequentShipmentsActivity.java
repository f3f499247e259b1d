/*
 * Lists earlier supply orders and returns the tapped one to the caller. getData asks
 * SUPPLY_LIST_URL for the current page, and records pulls data.records out of the SupplyBean
 * reply. Each row shows the route on its first line and the goods type, weight and unit on its
 * second.
 */
package com.lanvalor.wuche_shipper.home.send_goods.frequent_shipments;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.my_supply.SupplyBean;
import com.lanvalor.wuche_shipper.x_base.PagedListActivity;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

/**
 * 常发货源: lists earlier supply orders, 10 a page; a tap returns the order as "bean" to fill the
 * release form. SupplyListActivity reuses its paging.
 */
public class FrequentShipmentsActivity extends PagedListActivity<SupplyBean.RecordsBean> {

    /**
     * Result code 124 tells the caller that the extra "bean" holds a SupplyBean.RecordsBean.
     */
    public static final int FREQUENT_SHIPMENTS_CODE = 124;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_frequent_shipments;
    }

    @Override
    protected void initView() {
        appBar("常发货源");
        showList(new BaseQuickAdapter<SupplyBean.RecordsBean, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
            @Override
            protected void convert(BaseViewHolder helper, SupplyBean.RecordsBean item) {
                helper.setText(android.R.id.text1, item.getShipperAddress() + " → " + item.getConsigneeAddress());
                // stripTrailingZeros followed by toPlainString drops zero decimals without
                // scientific notation. For example, 30.500 shows as 30.5 and 100.00 as 100, where
                // stripTrailingZeros alone would print 1E+2.
                helper.setText(android.R.id.text2, item.getCoalTypeName() + "  " + item.getWeight().stripTrailingZeros().toPlainString()
                        + getStringText(item.getCoalUnitName()));
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // This putExtra call only compiles because RecordsBean is Serializable or
                // Parcelable. The whole record travels back, not just an id.
                intent.putExtra("bean", mAdapter.getData().get(position));
                setResult(FREQUENT_SHIPMENTS_CODE, intent);
                finish();
            }
        });
        showDialog();
        getData(200);
    }

    @Override
    protected void getData(int code) {
        // Cleared so that only pageNum goes out, since this list takes no filter.
        mParams.clear();
        mParams.put("pageNum", page);
        mPresenter.getData(UrlContent.SUPPLY_LIST_URL, mParams, mHeaders, code);
    }

    @Override
    protected List<SupplyBean.RecordsBean> records(String body) {
        return JsonUtils.GsonToBean(body, SupplyBean.class).getData().getRecords();
    }
}

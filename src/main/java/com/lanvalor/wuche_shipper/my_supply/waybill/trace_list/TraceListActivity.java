/*
 * Shows a list passed in by the opening screen, with no request of its own. initView reads the
 * "traceList" extra as a list of WaybillInfoBean.OrderTraceListBean and hands it to an adapter
 * that binds each entry's time and content into an item_trace row.
 */
package com.lanvalor.wuche_shipper.my_supply.waybill.trace_list;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillInfoBean;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

import java.util.ArrayList;

/**
 * Lists the waybill's trace entries passed as "traceList", time and text each.
 */
public class TraceListActivity extends WCBaseActivity {

    @Override
    protected int getContentViewX() {
        return R.layout.activity_trace_list;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        appBar("运输详情");
        ArrayList<WaybillInfoBean.OrderTraceListBean> traceList =
                (ArrayList<WaybillInfoBean.OrderTraceListBean>) getIntent().getSerializableExtra("traceList");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        setRecycleViewLayoutManager(recyclerView);
        recyclerView.setAdapter(new BaseQuickAdapter<WaybillInfoBean.OrderTraceListBean, BaseViewHolder>(R.layout.item_trace, traceList) {
            @Override
            protected void convert(BaseViewHolder helper, WaybillInfoBean.OrderTraceListBean item) {
                helper.setText(R.id.tv_time, item.getTime());
                helper.setText(R.id.tv_text, item.getContent());
            }
        });
    }
}

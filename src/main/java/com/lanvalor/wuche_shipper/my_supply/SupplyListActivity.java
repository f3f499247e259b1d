package com.lanvalor.wuche_shipper.my_supply;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivity;
import com.lanvalor.wuche_shipper.home.send_goods.frequent_shipments.FrequentShipmentsActivity;
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillListActivity;

/**
 * 我的货源: the supply orders, 10 a page. A row opens the order's waybills ("code"); 修改订单 and
 * 再次下单 open the release form with "type" 1 or 2 and the order as "bean". Page 1 is loaded each
 * time the screen is shown, so an edited or newly placed order shows. The layout and paging are 常发货源's.
 */
public class SupplyListActivity extends FrequentShipmentsActivity {

    @Override
    protected void initView() {
        appBar("我的货源");
        showList(new BaseQuickAdapter<SupplyBean.RecordsBean, BaseViewHolder>(R.layout.item_supply_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, SupplyBean.RecordsBean item) {
                helper.setText(R.id.tv_mainOrderNumber, "货源单号：" + item.getMainOrderNumber());
                helper.setText(R.id.tv_route, item.getShipperAddress() + " → " + item.getConsigneeAddress());
                helper.setText(R.id.tv_goods, item.getCoalTypeName() + "  " + item.getWeight().stripTrailingZeros().toPlainString()
                        + getStringText(item.getCoalUnitName()));
                helper.getView(R.id.tv_edit).setOnClickListener(v -> openForm(1, item));
                helper.getView(R.id.tv_again).setOnClickListener(v -> openForm(2, item));
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBundle.clear();
                mBundle.putString("code", mAdapter.getData().get(position).getCode());
                openActivity(WaybillListActivity.class, mBundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        showDialog();
        getData(200);
    }

    private void openForm(int type, SupplyBean.RecordsBean item) {
        startActivity(new Intent(this, ReleaseSourceActivity.class).putExtra("type", type).putExtra("bean", item));
    }
}

/*
 * Fills each item_waybill_list row from a list record with its number, status label, route, and
 * driver with plate; WaybillListActivity creates it with the first page and then replaces or
 * appends pages.
 */
package com.lanvalor.wuche_shipper.my_supply.waybill;

import com.lanvalor.wuche_shipper.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 运单列表Adapter
 */
public class WaybillListAdapter extends BaseQuickAdapter<WaybillListBean.RecordsBean, BaseViewHolder> {

    public WaybillListAdapter(List<WaybillListBean.RecordsBean> data) {
        super(R.layout.item_waybill_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaybillListBean.RecordsBean item) {
        helper.setText(R.id.tv_orderCode, "运单号：" + item.getOrderCode());
        helper.setText(R.id.tv_status, item.getStatusName());
        // String concatenation prints a missing address or driver field as the text "null" instead
        // of failing.
        helper.setText(R.id.tv_address, item.getShipperAddress() + " → " + item.getConsigneeAddress());
        helper.setText(R.id.tv_driver, item.getDriverName() + "  " + item.getVehicleLicense());
    }
}

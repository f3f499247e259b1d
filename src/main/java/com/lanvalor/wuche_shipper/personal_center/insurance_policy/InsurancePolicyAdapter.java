/*
 * Binds each insurance policy record to an item_insurance_policy row: the policy, order and
 * waybill numbers, the goods and the insured person appear behind labels, and the creation time
 * appears bare.
 */
package com.lanvalor.wuche_shipper.personal_center.insurance_policy;

import com.lanvalor.wuche_shipper.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 保单列表Adapter
 */
public class InsurancePolicyAdapter extends BaseQuickAdapter<InsurancePolicyBean.RecordsBean, BaseViewHolder> {

    public InsurancePolicyAdapter(List<InsurancePolicyBean.RecordsBean> data) {
        super(R.layout.item_insurance_policy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsurancePolicyBean.RecordsBean item) {
        // Fields are joined with +, so a null one reads "null" after its label.
        helper.setText(R.id.tv_policyNo, "保单号：" + item.getPolicyNo());
        helper.setText(R.id.tv_mainOrderNumber, "订单号：" + item.getMainOrderNumber());
        helper.setText(R.id.tv_orderDetailNumber, "运单号：" + item.getOrderDetailNumber());
        helper.setText(R.id.tv_shipmentInfo, "货物名称：" + item.getShipmentInfo());
        helper.setText(R.id.tv_driverInfo, "被保险人：" + item.getDriverInfo());
        helper.setText(R.id.tv_gmtCreated, item.getGmtCreated());
    }
}

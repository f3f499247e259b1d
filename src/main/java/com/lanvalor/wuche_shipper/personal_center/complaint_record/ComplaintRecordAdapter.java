/*
 * Binds each complaint record to an item_complaint_record row: the waybill number, type and
 * content appear behind labels, while the status and creation time appear bare.
 */
package com.lanvalor.wuche_shipper.personal_center.complaint_record;

import com.lanvalor.wuche_shipper.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 投诉记录Adapter
 */
public class ComplaintRecordAdapter extends BaseQuickAdapter<ComplaintRecordBean.RecordsBean, BaseViewHolder> {

    public ComplaintRecordAdapter(List<ComplaintRecordBean.RecordsBean> data) {
        super(R.layout.item_complaint_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintRecordBean.RecordsBean item) {
        // Values are joined with + as they are, so a null field reads "null" after its label,
        // unlike on the details screen.
        helper.setText(R.id.tv_orderDetailNumber, "运单号：" + item.getOrderDetailNumber());
        helper.setText(R.id.tv_statusName, item.getStatusName());
        helper.setText(R.id.tv_abnormalTypeName, "投诉类型：" + item.getAbnormalTypeName());
        helper.setText(R.id.tv_abnormalDesc, "投诉内容：" + item.getAbnormalDesc());
        helper.setText(R.id.tv_gmtCreated, item.getGmtCreated());
    }
}

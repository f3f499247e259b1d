/*
 * Shows one complaint record from the "bean" extra, with no request of its own: initView casts the
 * serialized RecordsBean and writes five of its fields, each behind a label, into the layout's
 * TextViews.
 */
package com.lanvalor.wuche_shipper.personal_center.complaint_record;

import android.widget.TextView;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * Shows the fields of the complaint record passed as "bean".
 */
public class ComplaintDetailsActivity extends WCBaseActivity {

    @Override
    protected int getContentViewX() {
        return R.layout.activity_complaint_details;
    }

    @Override
    protected void initView() {
        appBar("投诉详情");
        ComplaintRecordBean.RecordsBean bean = (ComplaintRecordBean.RecordsBean) getIntent().getSerializableExtra("bean");
        ((TextView) findViewById(R.id.tv_orderDetailNumber)).setText("运单号：" + getStringText(bean.getOrderDetailNumber()));
        ((TextView) findViewById(R.id.tv_abnormalTypeName)).setText("投诉类型：" + getStringText(bean.getAbnormalTypeName()));
        ((TextView) findViewById(R.id.tv_statusName)).setText("处理状态：" + getStringText(bean.getStatusName()));
        ((TextView) findViewById(R.id.tv_gmtCreated)).setText("投诉时间：" + getStringText(bean.getGmtCreated()));
        ((TextView) findViewById(R.id.tv_abnormalDesc)).setText("投诉内容：" + getStringText(bean.getAbnormalDesc()));
    }
}

package com.lanvalor.wuche_shipper.personal_center.data_statistics.receipt_statistics;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * Title-only screen (收货统计): the first commit does not describe its content.
 */
public class ReceiptStatisticsActivity extends WCBaseActivity {

    @Override
    protected int getContentViewX() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initView() {
        appBar("收货统计");
    }
}

package com.lanvalor.wuche_shipper.personal_center.data_statistics.invoice_list;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * Title-only screen (发票列表): the first commit does not describe its content.
 */
public class InvoiceListActivity extends WCBaseActivity {

    @Override
    protected int getContentViewX() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initView() {
        appBar("发票列表");
    }
}

package com.lanvalor.wuche_shipper.personal_center.account;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * Title-only screen (交易记录): the first commit does not describe its content.
 */
public class TransactionRecordActivity extends WCBaseActivity {

    @Override
    protected int getContentViewX() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initView() {
        appBar("交易记录");
    }
}

package com.lanvalor.wuche_shipper.personal_center.account.accountDetails;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * Title-only screen (账户明细): the first commit does not describe its content.
 */
public class AccountDetailsActivity extends WCBaseActivity {

    @Override
    protected int getContentViewX() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initView() {
        appBar("账户明细");
    }
}

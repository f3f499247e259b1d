package com.lanvalor.wuche_shipper;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivity;
import com.lanvalor.wuche_shipper.my_supply.SupplyListActivity;
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillListActivity;
import com.lanvalor.wuche_shipper.personal_center.about_us.AboutUsActivity;
import com.lanvalor.wuche_shipper.personal_center.account.AccountActivity;
import com.lanvalor.wuche_shipper.personal_center.complaint_record.ComplaintRecordActivity;
import com.lanvalor.wuche_shipper.personal_center.data_statistics.DataStatisticsActivity;
import com.lanvalor.wuche_shipper.personal_center.guaranteed_amount.GuaranteedAmountActivity;
import com.lanvalor.wuche_shipper.personal_center.insurance_policy.InsurancePolicyActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * The launcher: one row per top-level screen, each opening the real Activity.
 */
public class MainActivity extends WCBaseActivity {
    private static final String[] TITLES = {"发布货源", "我的货源", "运单", "账户信息", "保证金", "数据统计", "投诉记录", "保单列表", "关于我们"};
    private static final Class<?>[] SCREENS = {ReleaseSourceActivity.class, SupplyListActivity.class, WaybillListActivity.class,
            AccountActivity.class, GuaranteedAmountActivity.class, DataStatisticsActivity.class,
            ComplaintRecordActivity.class, InsurancePolicyActivity.class, AboutUsActivity.class};

    @Override
    protected int getContentViewX() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        appBar(getString(R.string.app_name));
        ListView listView = findViewById(R.id.lv_main);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, TITLES));
        listView.setOnItemClickListener((parent, view, position, id) -> openActivity(SCREENS[position]));
    }
}

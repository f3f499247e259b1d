/*
 * Checks the launcher's list: it must hold exactly as many rows as the table below, and tapping
 * each row by its text must start the matching screen. Each check goes through fromLauncher, which
 * starts a fresh launcher for every row and asserts on the class named in the Intent that the tap
 * started.
 */
package com.lanvalor.wuche_shipper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    @Test
    public void eachRowOpensItsScreen() {
        // The two arrays are paired by index, so a row added to one must be added to the other at
        // the same place.
        String[] rows = {"发布货源", "我的货源", "运单", "账户信息", "保证金", "数据统计", "投诉记录", "保单列表", "关于我们"};
        Class<?>[] screens = {ReleaseSourceActivity.class, SupplyListActivity.class, WaybillListActivity.class, AccountActivity.class,
                GuaranteedAmountActivity.class, DataStatisticsActivity.class, ComplaintRecordActivity.class,
                InsurancePolicyActivity.class, AboutUsActivity.class};
        MainActivity main = start(MainActivity.class, null);
        // Counting the adapter's entries catches a launcher row that has no case here, which the
        // loop alone would miss.
        assertEquals(rows.length, ((ListView) main.findViewById(R.id.lv_main)).getCount());
        for (int i = 0; i < rows.length; i++) {
            fromLauncher(rows[i], screens[i].asSubclass(Activity.class));
        }
    }
}

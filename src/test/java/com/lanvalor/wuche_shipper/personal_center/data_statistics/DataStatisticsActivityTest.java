/*
 * Checks that each of the four rows of the statistics screen, found by its label, opens its own
 * activity.
 */
package com.lanvalor.wuche_shipper.personal_center.data_statistics;

import com.lanvalor.wuche_shipper.AppTestBase;
import com.lanvalor.wuche_shipper.personal_center.data_statistics.freight_statistics.FreightStatisticsActivity;
import com.lanvalor.wuche_shipper.personal_center.data_statistics.invoice_list.InvoiceListActivity;
import com.lanvalor.wuche_shipper.personal_center.data_statistics.receipt_statistics.ReceiptStatisticsActivity;
import com.lanvalor.wuche_shipper.personal_center.data_statistics.shipping_statistics.ShippingStatisticsActivity;

import org.junit.Test;

public class DataStatisticsActivityTest extends AppTestBase {

    @Test
    public void eachRowOpensItsScreen() {
        DataStatisticsActivity statistics = start(DataStatisticsActivity.class,
                fromLauncher("数据统计", DataStatisticsActivity.class));
        // The taps follow one another on the same screen instance, and each is paired with the
        // class it must open.
        clickText(statistics, "发货统计");
        opened(statistics, ShippingStatisticsActivity.class);
        clickText(statistics, "收货统计");
        opened(statistics, ReceiptStatisticsActivity.class);
        clickText(statistics, "运费统计");
        opened(statistics, FreightStatisticsActivity.class);
        clickText(statistics, "发票列表");
        opened(statistics, InvoiceListActivity.class);
    }
}

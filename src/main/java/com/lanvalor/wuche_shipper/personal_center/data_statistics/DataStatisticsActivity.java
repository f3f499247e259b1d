/*
 * Menu screen titled "数据统计" whose four rows each open one statistics or invoice screen.
 */
package com.lanvalor.wuche_shipper.personal_center.data_statistics;

import android.view.View;

import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.personal_center.data_statistics.freight_statistics.FreightStatisticsActivity;
import com.lanvalor.wuche_shipper.personal_center.data_statistics.invoice_list.InvoiceListActivity;
import com.lanvalor.wuche_shipper.personal_center.data_statistics.receipt_statistics.ReceiptStatisticsActivity;
import com.lanvalor.wuche_shipper.personal_center.data_statistics.shipping_statistics.ShippingStatisticsActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

public class DataStatisticsActivity extends WCBaseActivity {

    @Override
    protected int getContentViewX() {
        return R.layout.activity_data_statistics;
    }

    @Override
    protected void initView() {
        appBar("数据统计");
    }

    /**
     * All four rows share this handler, and the view id chooses the screen; an id not listed opens
     * nothing.
     */
    @OnClick({R.id.rl_layout1, R.id.rl_layout2, R.id.rl_layout3, R.id.rl_layout4})
    @Override
    public void onClick(View view) {
        // The base handling runs first for every click, before any screen is opened.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_layout1:
                openActivity(ShippingStatisticsActivity.class);
                break;
            case R.id.rl_layout2:
                openActivity(ReceiptStatisticsActivity.class);
                break;
            case R.id.rl_layout3:
                openActivity(FreightStatisticsActivity.class);
                break;
            case R.id.rl_layout4:
                openActivity(InvoiceListActivity.class);
                break;
            default:
                break;
        }
    }


}

/*
 * Collects search filters for the policy list and hands them back as the activity result. Two text
 * views open one shared time picker, and the time field records which of them opened it, so the
 * picked value goes to the start view or the end view. The search button reads all seven fields,
 * puts them into the result intent under the keys that InsurancePolicyActivity reads, and closes
 * the screen.
 */
package com.lanvalor.wuche_shipper.personal_center.insurance_policy;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xu.xbase.tools.KeyBoardUtils;

import java.util.Date;

public class InsurancePolicySearchActivity extends WCBaseActivity {
    /**
     * Returned as the result code in place of RESULT_OK; the list screen's onActivityResult checks
     * for this exact value.
     */
    public static final int INSURANCE_POLICY_SEARCH_CODE = 121;
    @BindView(R.id.et_mainOrderNumber)
    EditText et_mainOrderNumber; //主运单号
    @BindView(R.id.et_orderDetailNumber)
    EditText et_orderDetailNumber; //分运单号
    @BindView(R.id.et_policyNo)
    EditText et_policyNo; //保单编号
    @BindView(R.id.tv_gmtCreatedStart)
    TextView tv_gmtCreatedStart; //投保开始时间
    @BindView(R.id.tv_gmtCreatedEnd)
    TextView tv_gmtCreatedEnd; //投保结束时间
    @BindView(R.id.et_shipmentInfo)
    EditText et_shipmentInfo; //货物名称
    @BindView(R.id.et_driverInfo)
    EditText et_driverInfo; //被保险人名称
    private TimePickerView mPvTime;
    /**
     * 0 while the start time is being picked, 1 for the end time; it is set before the picker
     * opens.
     */
    private int time;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_insurance_policy_search;
    }

    @Override
    protected void initView() {
        appBar("保单搜索");

        // One picker serves both fields, so its callback checks time when a value is chosen, not
        // when the picker is built.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (time == 0) {
                    // The picker does not offer seconds, so a fixed ":00" is added after the
                    // minute-level text.
                    tv_gmtCreatedStart.setText(getTimeMinute(date) + ":00");
                } else {
                    tv_gmtCreatedEnd.setText(getTimeMinute(date) + ":00");
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).build();

    }

    @OnClick({R.id.tv_gmtCreatedStart, R.id.tv_gmtCreatedEnd, R.id.btn_search})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_gmtCreatedStart: //投保开始时间
                // The keyboard is hidden first so it does not cover the picker.
                KeyBoardUtils.hideSoftInput(this);
                time = 0;
                mPvTime.show();
                break;
            case R.id.tv_gmtCreatedEnd: //投保结束时间
                KeyBoardUtils.hideSoftInput(this);
                time = 1;
                mPvTime.show();
                break;
            case R.id.btn_search: //搜索
                String mainOrderNumber = getETString(et_mainOrderNumber);
                String orderDetailNumber = getETString(et_orderDetailNumber);
                String policyNo = getETString(et_policyNo);
                // The time fields are plain TextViews and hold whatever text the layout or the
                // picker last set.
                String gmtCreatedStart = tv_gmtCreatedStart.getText().toString().trim();
                String gmtCreatedEnd = tv_gmtCreatedEnd.getText().toString().trim();
                String shipmentInfo = getETString(et_shipmentInfo);
                String driverInfo = getETString(et_driverInfo);

                Intent intent = new Intent();
                intent.putExtra("mainOrderNumber", mainOrderNumber);
                intent.putExtra("orderDetailNumber", orderDetailNumber);
                intent.putExtra("policyNo", policyNo);
                intent.putExtra("gmtCreatedStart", gmtCreatedStart);
                intent.putExtra("gmtCreatedEnd", gmtCreatedEnd);
                intent.putExtra("shipmentInfo", shipmentInfo);
                intent.putExtra("driverInfo", driverInfo);
                // The result is set before finish so the list screen receives these values in
                // onActivityResult.
                setResult(INSURANCE_POLICY_SEARCH_CODE, intent);
                finish();

                break;
        }
    }

}

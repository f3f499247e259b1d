/*
 * Lets the user pick a carrier from one of two server lists and hands the choice back as the
 * activity result. The tab position is stored in mType, which getData reads to choose the driver
 * or team URL. A tab change resets page to 1 before reloading. records parses either reply with
 * the same DriverBean, since drivers and teams share one record class. A tapped row chooses its
 * result code and extras by whether partyCode is set, then finishes.
 */
package com.lanvalor.wuche_shipper.home.send_goods.designated_driver;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.PagedListActivity;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

/**
 * 指定承运人: drivers and teams in two tabs, 10 a page; a driver returns partyCode and driverName,
 * a team teamCode and teamName. "driverName" is the current pick, shown above the list.
 */
public class DesignatedDriverActivity extends PagedListActivity<DesignatedDriverActivity.DriverBean.RecordsBean> implements OnTabSelectListener {

    /**
     * Result codes that tell the caller which pair of extras to read: 106 comes with partyCode and
     * driverName, 125 with teamCode and teamName.
     */
    public static final int DRIVER_CODE = 106;
    public static final int TEAM_CODE = 125;
    /**
     * Takes the SegmentTabLayout position directly, so the tab order given to setTabData must stay
     * 司机 then 车队.
     */
    private int mType = 0; // 0 drivers, 1 teams

    /** One page of drivers (partyCode, driverName, driverPhone) or of teams (teamCode, teamName). */
    static class DriverBean {
        /**
         * Gson fills these private fields by name. The activity reads them directly, which Java
         * allows anywhere inside one top-level class.
         */
        private DataBean data;

        private static class DataBean {
            private List<RecordsBean> records;
        }

        static class RecordsBean {
            /**
             * One class serves both lists. Fields whose keys are absent from a reply stay null,
             * and drivers are told from teams only by a null partyCode.
             */
            private String partyCode, driverName, driverPhone, teamCode, teamName;
        }
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_designated_driver;
    }

    @Override
    protected void initView() {
        appBar("指定承运人");
        String driverName = getIntent().getStringExtra("driverName");
        TextView tv_current = findViewById(R.id.tv_current);
        // Hidden when no name is passed, so a missing extra never shows the "null" text that the
        // concatenation below would produce.
        tv_current.setVisibility(TextUtils.isEmpty(driverName) ? View.GONE : View.VISIBLE);
        tv_current.setText("当前指定：" + driverName);
        SegmentTabLayout tabLayout = findViewById(R.id.tl_1);
        tabLayout.setTabData(new String[]{"司机", "车队"});
        tabLayout.setOnTabSelectListener(this);
        showList(new BaseQuickAdapter<DriverBean.RecordsBean, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
            @Override
            protected void convert(BaseViewHolder helper, DriverBean.RecordsBean item) {
                // Team rows have no partyCode, so they show teamName instead. text2 always passes
                // driverPhone through getStringText, and for team rows that phone is the field
                // Gson left unset.
                helper.setText(android.R.id.text1, item.partyCode != null ? item.driverName : item.teamName);
                helper.setText(android.R.id.text2, getStringText(item.driverPhone));
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DriverBean.RecordsBean item = mAdapter.getData().get(position);
                Intent intent = new Intent();
                // Only drivers have a partyCode.
                if (item.partyCode != null) {
                    intent.putExtra("partyCode", item.partyCode);
                    intent.putExtra("driverName", item.driverName);
                    setResult(DRIVER_CODE, intent);
                } else {
                    intent.putExtra("teamCode", item.teamCode);
                    intent.putExtra("teamName", item.teamName);
                    setResult(TEAM_CODE, intent);
                }
                finish();
            }
        });
        showDialog();
        getData(200);
    }

    @Override
    protected void getData(int code) {
        mParams.clear();
        // Only pageNum is sent. mParams is cleared first so that no key from an earlier request is
        // carried along.
        mParams.put("pageNum", page);
        mPresenter.getData(mType == 0 ? UrlContent.DRIVER_LIST_URL : UrlContent.TEAM_LIST_URL, mParams, mHeaders, code);
    }

    @Override
    public void onTabSelect(int position) {
        // The tab position doubles as mType. page goes back to 1 so the other list starts at its
        // first page, not at the page reached in this one.
        mType = position;
        page = 1;
        showDialog();
        getData(200);
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    protected List<DriverBean.RecordsBean> records(String body) {
        // Parses the reply of either list URL into the shared DriverBean shape.
        return JsonUtils.GsonToBean(body, DriverBean.class).data.records;
    }
}

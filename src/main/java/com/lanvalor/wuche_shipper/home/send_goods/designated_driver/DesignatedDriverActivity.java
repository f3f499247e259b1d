package com.lanvalor.wuche_shipper.home.send_goods.designated_driver;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

/**
 * 指定承运人: drivers and teams in two tabs, 10 a page; a driver returns partyCode and driverName,
 * a team teamCode and teamName. "driverName" is the current pick, shown above the list.
 */
public class DesignatedDriverActivity extends WCBaseActivity implements BaseView<String>,
        BaseQuickAdapter.RequestLoadMoreListener, OnTabSelectListener {

    public static final int DRIVER_CODE = 106;
    public static final int TEAM_CODE = 125;
    private BaseQuickAdapter<DriverBean.RecordsBean, BaseViewHolder> mAdapter;
    private BasePresenterImpl mPresenter;
    private int page = 1;
    private int mType = 0; // 0 drivers, 1 teams

    /** One page of drivers (partyCode, driverName, driverPhone) or of teams (teamCode, teamName). */
    private static class DriverBean {
        private DataBean data;

        private static class DataBean {
            private List<RecordsBean> records;
        }

        private static class RecordsBean {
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
        tv_current.setVisibility(TextUtils.isEmpty(driverName) ? View.GONE : View.VISIBLE);
        tv_current.setText("当前指定：" + driverName);
        SegmentTabLayout tabLayout = findViewById(R.id.tl_1);
        tabLayout.setTabData(new String[]{"司机", "车队"});
        tabLayout.setOnTabSelectListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        setRecycleViewLayoutManager(recyclerView);
        mAdapter = new BaseQuickAdapter<DriverBean.RecordsBean, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
            @Override
            protected void convert(BaseViewHolder helper, DriverBean.RecordsBean item) {
                helper.setText(android.R.id.text1, item.partyCode != null ? item.driverName : item.teamName);
                helper.setText(android.R.id.text2, getStringText(item.driverPhone));
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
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
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        showDialog();
        getData(200);
    }

    private void getData(int code) {
        mParams.clear();
        mParams.put("pageNum", page);
        mPresenter.getData(mType == 0 ? UrlContent.DRIVER_LIST_URL : UrlContent.TEAM_LIST_URL, mParams, mHeaders, code);
    }

    @Override
    public void onTabSelect(int position) {
        mType = position;
        page = 1;
        showDialog();
        getData(200);
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getData(202);
    }

    @Override
    public void success(String body) {
        hideDialog();
        List<DriverBean.RecordsBean> list = JsonUtils.GsonToBean(body, DriverBean.class).data.records;
        mAdapter.setNewData(list);
        if (list.size() < 10) mAdapter.loadMoreEnd();
    }

    @Override
    public void loadMore(String body) {
        List<DriverBean.RecordsBean> list = JsonUtils.GsonToBean(body, DriverBean.class).data.records;
        mAdapter.addData(list);
        if (list.size() < 10) mAdapter.loadMoreEnd();
        else mAdapter.loadMoreComplete();
    }

    @Override
    public void failed(String msg) {
        hideDialog();
        // A failed next page is asked for again when the last row shows again.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
        toastShow(msg);
    }

    @Override
    public void refresh(String body) {
    }

    @Override
    public void others(String body, int code) {
    }
}

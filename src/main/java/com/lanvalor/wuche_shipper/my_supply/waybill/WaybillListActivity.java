/*
 * Shows one list of waybills that is reloaded whenever a filter changes: the status tab, the
 * searched waybill number or, when opened with a "code" extra, the supply order. getList builds
 * every list request from the shared fields page, status, orderCode and mCode. Requests are tagged
 * 200 for the first load, 201 for a later refresh, 202 for a next page and 203 for the supply
 * detail, and success, refresh, loadMore and others handle the answers. The adapter exists only
 * after the first successful load, so refresh and loadMore rely on success having run, and every
 * filter change resets page to 1 through onRefresh.
 */
package com.lanvalor.wuche_shipper.my_supply.waybill;

import android.content.DialogInterface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.my_supply.DetailsActivity;
import com.lanvalor.wuche_shipper.my_supply.DetailsBean;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

/**
 * Paged list of waybills, filtered by the status tab and a searched waybill number. Given a
 * supply order's "code" it lists only that order's waybills.
 */
public class WaybillListActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String>, OnTabSelectListener {

    @BindView(R.id.tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.vp_viewPage)
    ViewPager mViewPager;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_supply)
    TextView tv_supply;
    @BindView(R.id.tv_searchNumber)
    TextView searchNumber;
    @BindView(R.id.rl_searchNumber)
    RelativeLayout rl_searchNumber;

    /**
     * A tab's position is its status code (WaybillInfoActivity's 1 to 5); 全部 sends no status.
     */
    private String[] mTitles = {"全部", "已接单", "已装货", "已卸货", "已结算", "已打款"};
    /**
     * Created in initView before the first request; both the detail request and getList go through
     * it.
     */
    private BasePresenterImpl mPresenter;
    /**
     * Null until the first success, which is what the 200 or 201 choice in onRefresh tests.
     */
    private WaybillListAdapter mWaybillListAdapter;
    /**
     * 1-based page sent as pageNum; raised before a next-page request and lowered again if that
     * request fails.
     */
    private int page = 1;
    /**
     * Empty string for 全部, otherwise the tab position as text.
     */
    private String status = "";
    /**
     * Waybill number filter from the search dialog; empty means no filter.
     */
    private String orderCode = "";
    /**
     * The supply order's code, or null for all waybills.
     */
    private String mCode;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_waybill_list;
    }

    @Override
    protected void initView() {
        appBar("运单");
        setRecycleViewLayoutManager(mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The pager only carries the tabs: its pages are empty, the one list below is filtered.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // One empty page per title, so the tab layout gets exactly six tabs.
                return mTitles.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = new View(container.getContext());
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mSlidingTabLayout.setViewPager(mViewPager, mTitles);
        mSlidingTabLayout.setOnTabSelectListener(this);
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());

        mCode = getIntent().getStringExtra("code");
        if (mCode == null) {
            tv_supply.setVisibility(View.GONE);
        } else {
            // The supply order's number comes from its detail (answer in others).
            mParams.clear();
            mPresenter.getData(UrlContent.SUPPLY_LIST_URL + "/" + mCode, mParams, mHeaders, 203);
        }
        showDialog();
        // mPresenter must already exist here, because onRefresh sends the first page request at
        // once.
        onRefresh();
    }

    @OnClick({R.id.tv_supply, R.id.rl_search})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_supply: //货源详情
                mBundle.clear();
                mBundle.putString("code", mCode);
                openActivity(DetailsActivity.class, mBundle);
                break;
            case R.id.rl_search: //运单号搜索
                final EditText editText = new EditText(this);
                // Prefilled with the current filter so it can be edited or erased; 取消 leaves the
                // filter unchanged.
                editText.setText(orderCode);
                new AlertDialog.Builder(this)
                        .setTitle("请输入运单号")
                        .setView(editText)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // An empty number shows all waybills again.
                                orderCode = getETString(editText);
                                searchNumber.setText(orderCode);
                                rl_searchNumber.setVisibility(TextUtils.isEmpty(orderCode) ? View.GONE : View.VISIBLE);
                                showDialog();
                                onRefresh();
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Position 3 (已卸货) sends status "3"; position 0 (全部) sends an empty string.
        status = position == 0 ? "" : String.valueOf(position);
        showDialog();
        onRefresh();
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onRefresh() {
        // Every filter change lands here, so a new filter always starts from page 1.
        page = 1;
        // 200 builds the adapter, which refresh() and loadMore() then use.
        getList(mWaybillListAdapter == null ? 200 : 201);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getList(202);
    }

    private void getList(int code) {
        // Cleared first so that only these four keys go out.
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("status", status);
        mParams.put("orderCode", orderCode);
        // Left out of the request when null.
        mParams.put("supplyCode", mCode);
        mPresenter.getData(UrlContent.WAYBILL_LIST_URL, mParams, mHeaders, code);
    }

    @Override
    public void success(String data) {
        // Runs for request 200 only; it builds a fresh adapter around the page and attaches the
        // row click and next-page listeners, which is why later answers call setNewData and
        // addData instead.
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        List<WaybillListBean.RecordsBean> records = JsonUtils.GsonToBean(data, WaybillListBean.class).getData().getRecords();
        mWaybillListAdapter = new WaybillListAdapter(records);
        mRecyclerView.setAdapter(mWaybillListAdapter);
        mWaybillListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WaybillListBean.RecordsBean bean = (WaybillListBean.RecordsBean) adapter.getData().get(position);
                mBundle.clear();
                mBundle.putString("code", bean.getCode());
                openActivity(WaybillInfoActivity.class, mBundle);
            }
        });
        mWaybillListAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Pages hold at most 10 rows: 7 rows means this is the last page and loading ends; exactly
        // 10 lets one more request go out, which may return 0 rows and then ends.
        if (10 > records.size()) {
            mWaybillListAdapter.loadMoreEnd();
        }
        // The empty placeholder shows only when page 1 has no rows.
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh(String data) {
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        List<WaybillListBean.RecordsBean> records = JsonUtils.GsonToBean(data, WaybillListBean.class).getData().getRecords();
        mWaybillListAdapter.setNewData(records);
        if (10 > records.size()) {
            mWaybillListAdapter.loadMoreEnd();
        }
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadMore(String data) {
        // Next-page answers are appended; a 0-row page ends loading and keeps the rows already
        // shown.
        List<WaybillListBean.RecordsBean> records = JsonUtils.GsonToBean(data, WaybillListBean.class).getData().getRecords();
        mWaybillListAdapter.addData(records);
        if (10 > records.size()) {
            mWaybillListAdapter.loadMoreEnd();
        } else {
            // A full page of 10 lets the adapter ask for the following page when the last row
            // shows.
            mWaybillListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void others(String data, int requestCode) {
        // In this class only request 203 reaches here, so the answer is read as a supply detail.
        DetailsBean.DataBean bean = JsonUtils.GsonToBean(data, DetailsBean.class).getData();
        tv_supply.setText("货源单号：" + bean.getMainOrderNumber());
    }

    @Override
    public void failed(String error) {
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        // A failed next page is asked for again when the last row shows again.
        if (page > 1) {
            page--;
            mWaybillListAdapter.loadMoreFail();
        }
        toastShow(error);
    }
}

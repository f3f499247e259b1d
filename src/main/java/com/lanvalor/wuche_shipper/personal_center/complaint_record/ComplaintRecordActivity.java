/*
 * Shows the complaint records for one order as a paged list, split into two tabs: complaints made
 * and complaints received. Each fetch goes through the presenter to the same URL with the same
 * three parameters. Each request is tagged with a code: 200 for a first load, 201 for a reload and
 * 202 for the next page. The answer comes back to success, refresh, loadMore or failed. The fields
 * abnormalFrom, page and mCode are shared by every request, and the adapter, once built, is reused
 * by later reloads and pages.
 */
package com.lanvalor.wuche_shipper.personal_center.complaint_record;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

public class ComplaintRecordActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String>, OnTabSelectListener {

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tl_1)
    SegmentTabLayout mSegmentTabLayout;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;
    private BasePresenterImpl mPresenter;
    private ComplaintRecordAdapter mComplaintRecordAdapter;
    /**
     * Tab filter sent as abnormalFrom: 0 for the first tab, 1 for the second.
     */
    private int abnormalFrom = 0;
    /**
     * One-based page number sent as pageNum; reset to 1 on each reload, raised before a next-page
     * request and lowered again when that request fails.
     */
    private int page = 1;
    /**
     * Order code taken from the intent extra "code" and sent as orderDetailCode with every
     * request.
     */
    private String mCode;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_complaint_record;
    }

    @Override
    protected void initView() {
        setRecycleViewLayoutManager(mRecyclerView);
        mCode = getIntent().getStringExtra("code");
        mSegmentTabLayout.setTabData(mTitles);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSegmentTabLayout.setOnTabSelectListener(this);
        // Built last, so no request can be sent before the tab data and listeners are set.
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
    }

    /**
     * Order must match onTabSelect: index 0 maps to abnormalFrom 0 and index 1 to abnormalFrom 1.
     */
    private String[] mTitles = {"我投诉的", "投诉我的"};

    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void onTabSelect(int position) {
        // A new tab always starts from its first page.
        page = 1;
        switch (position) {
            case 0:
                abnormalFrom = 0;
                break;
            case 1:
                abnormalFrom = 1;
                break;
            default:
                break;
        }
        // Reuses onResume's reload, so switching tabs shows the dialog and asks for page 1 of the
        // chosen filter.
        this.onResume();
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        showDialog();
        page = 1;
        // Cleared first so no key left by an earlier request is sent again.
        mParams.clear();
        mParams.put("abnormalFrom", abnormalFrom);
        mParams.put("pageNum", page);
        mParams.put("orderDetailCode", mCode);
        // 200 is used only while no adapter exists. refresh() hands its answer to success() while
        // there is none, and loadMore() can only be asked for by the adapter.
        mPresenter.getData(UrlContent.COMPLAINT_RECORD_URL, mParams, mHeaders, mComplaintRecordAdapter == null ? 200 : 201);
    }

    @Override
    public void onRefresh() {
        page = 1;
        mParams.clear();
        mParams.put("abnormalFrom", abnormalFrom);
        mParams.put("pageNum", page);
        mParams.put("orderDetailCode", mCode);
        // Always 201: a swipe can only happen once the screen is shown, and refresh() copes with a
        // missing adapter.
        mPresenter.getData(UrlContent.COMPLAINT_RECORD_URL, mParams, mHeaders, 201);

    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so pageNum names the page wanted; failed() takes it back down.
        page++;
        mParams.clear();
        mParams.put("abnormalFrom", abnormalFrom);
        mParams.put("pageNum", page);
        mParams.put("orderDetailCode", mCode);
        mPresenter.getData(UrlContent.COMPLAINT_RECORD_URL, mParams, mHeaders, 202);
    }

    @Override
    public void success(String data) {
        hideDialog();
        ComplaintRecordBean complaintRecordBean = JsonUtils.GsonToBean(data, ComplaintRecordBean.class);
        List<ComplaintRecordBean.RecordsBean> records = complaintRecordBean.getData().getRecords();
        // A new adapter replaces any earlier one, so listeners are set again on each call.
        mComplaintRecordAdapter = new ComplaintRecordAdapter(records);
        mRecyclerView.setAdapter(mComplaintRecordAdapter);
        //每一项点击事件
        mComplaintRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ComplaintRecordBean.RecordsBean> data = adapter.getData();
                mBundle.clear();
                // Reads the adapter's current list, so rows added later by loadMore open the right
                // record.
                mBundle.putSerializable("bean", data.get(position));
                openActivity(ComplaintDetailsActivity.class, mBundle);
            }
        });
        // Makes this activity the callback for reaching the list's end, which leads to
        // onLoadMoreRequested.
        mComplaintRecordAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // A page shorter than 10 is taken as the last one; for example 7 records ends paging, so
        // no next page is asked for.
        if (10 > records.size()) {
            mComplaintRecordAdapter.loadMoreEnd();
        }
        // The placeholder shows only when the first page is empty.
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh(String data) {
        hideDialog();
        // Stops the spinner whether the reload came from a swipe, a tab or onResume.
        mSwipeRefreshLayout.setRefreshing(false);
        if (mComplaintRecordAdapter == null) {
            success(data);
            return;
        }
        ComplaintRecordBean complaintRecordBean = JsonUtils.GsonToBean(data, ComplaintRecordBean.class);
        List<ComplaintRecordBean.RecordsBean> records = complaintRecordBean.getData().getRecords();
        // Replaces the whole list with page 1 rather than adding to it.
        mComplaintRecordAdapter.setNewData(records);
        if (10 > records.size()) {
            mComplaintRecordAdapter.loadMoreEnd();
        }
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadMore(String data) {
        // No hideDialog here, as onLoadMoreRequested shows none.
        ComplaintRecordBean complaintRecordBean = JsonUtils.GsonToBean(data, ComplaintRecordBean.class);
        List<ComplaintRecordBean.RecordsBean> records = complaintRecordBean.getData().getRecords();
        mComplaintRecordAdapter.addData(records);
        if (10 > records.size()) {
            mComplaintRecordAdapter.loadMoreEnd();
        } else {
            // A full page of 10 or more lets the adapter ask for the next one when the end shows
            // again.
            mComplaintRecordAdapter.loadMoreComplete();
        }
    }

    @Override
    public void others(String data, int requestCode) {
    }

    /**
     * Handles errors from all three kinds of request; a failed first page leaves the list as it
     * was.
     */
    @Override
    public void failed(String error) {
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        // A failed next page is asked for again when the last row shows again.
        if (page > 1) {
            // For example, if page 3 fails, page goes back to 2, so the retry's increment asks for
            // 3 again.
            page--;
            mComplaintRecordAdapter.loadMoreFail();
        }
        toastShow(error);

    }
}

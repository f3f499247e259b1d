/*
 * Lists the user's insurance policies page by page, with pull-to-refresh, a search screen and
 * links to each policy's document. initView asks for page 1. searchData, reached after a refresh
 * or a returned search, restarts at page 1 with the current filter fields. onLoadMoreRequested
 * asks for the next page with the same filters. The page counter and the seven filter strings are
 * shared by all these requests, and a page of fewer than 10 records ends loading more.
 */
package com.lanvalor.wuche_shipper.personal_center.insurance_policy;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

public class InsurancePolicyActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String> {
    /**
     * Request code used when starting the search screen; onActivityResult checks the result code
     * that the search screen returns, not this one.
     */
    public static final int INSURANCE_POLICY_CODE = 122;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;
    @BindView(R.id.iv_right_image)
    ImageView iv_right_image;
    private BasePresenterImpl mPresenter;
    private InsurancePolicyAdapter mInsurancePolicyAdapter;
    /**
     * Number of the last page asked for: reset to 1 by searchData, raised by onLoadMoreRequested,
     * and lowered again when a request past page 1 fails.
     */
    private int page = 1;
    /**
     * Filter values sent with every later request; empty until the search screen returns values,
     * and emptied again by onRefresh.
     */
    private String mainOrderNumber = "";
    private String orderDetailNumber = "";
    private String policyNo = "";
    private String gmtCreatedStart = "";
    private String gmtCreatedEnd = "";
    private String shipmentInfo = "";
    private String driverInfo = "";

    @Override
    protected int getContentViewX() {
        return R.layout.activity_insurance_policy;
    }

    @Override
    protected void initView() {
        appBar("保单列表");
        iv_right_image.setVisibility(View.VISIBLE);
        iv_right_image.setImageResource(R.mipmap.search1);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        setRecycleViewLayoutManager(mRecyclerView);
        // Only success() creates mInsurancePolicyAdapter; refresh() hands its answer to success()
        // while there is none, and loadMore() can only be asked for by the adapter.
        showDialog();
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());

        mParams.clear();
        // The first request sends only the page number, with no filter keys, and is tagged 200,
        // unlike the 201 of searchData and the 202 of onLoadMoreRequested.
        mParams.put("pageNum", page);
        mPresenter.getData(UrlContent.INSURED_LIST_URL, mParams, mHeaders, 200);
    }

    @OnClick({R.id.iv_refresh, R.id.iv_right_image})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_refresh: //刷新
                // The toolbar button shows the progress dialog, which pull-to-refresh does not;
                // both paths clear the filters.
                showDialog();
                onRefresh();
                break;
            case R.id.iv_right_image:
                startActivityForResult(new Intent(this, InsurancePolicySearchActivity.class), INSURANCE_POLICY_CODE);
                break;
        }
    }

    @Override
    public void onRefresh() {
        //初始化搜索查询条件
        mainOrderNumber = "";
        orderDetailNumber = "";
        policyNo = "";
        gmtCreatedStart = "";
        gmtCreatedEnd = "";
        shipmentInfo = "";
        driverInfo = "";

        // searchData reads these emptied fields, so a refresh always lists without filters.
        searchData();
    }

    /**
     * 查询保险单信息
     */
    private void searchData() {
        // Restarting the counter makes later load-more requests count on from this search.
        page = 1;
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("mainOrderNumber", mainOrderNumber);
        mParams.put("orderDetailNumber", orderDetailNumber);
        mParams.put("policyNo", policyNo);
        mParams.put("gmtCreatedStart", gmtCreatedStart);
        mParams.put("gmtCreatedEnd", gmtCreatedEnd);
        mParams.put("shipmentInfo", shipmentInfo);
        mParams.put("driverInfo", driverInfo);
        mPresenter.getData(UrlContent.INSURED_LIST_URL, mParams, mHeaders, 201);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request is sent; failed lowers it again. For example, if page 3 fails,
        // page drops back to 2 and the next request asks for 3 again.
        page++;
        mParams.clear();
        mParams.put("pageNum", page);
        // The filters from the last searchData are sent again so the new page continues the same
        // listing.
        mParams.put("mainOrderNumber", mainOrderNumber);
        mParams.put("orderDetailNumber", orderDetailNumber);
        mParams.put("policyNo", policyNo);
        mParams.put("gmtCreatedStart", gmtCreatedStart);
        mParams.put("gmtCreatedEnd", gmtCreatedEnd);
        mParams.put("shipmentInfo", shipmentInfo);
        mParams.put("driverInfo", driverInfo);
        mPresenter.getData(UrlContent.INSURED_LIST_URL, mParams, mHeaders, 202);
    }

    @Override
    public void success(String result) {
        hideDialog();
        InsurancePolicyBean data = JsonUtils.GsonToBean(result, InsurancePolicyBean.class);
        List<InsurancePolicyBean.RecordsBean> records = data.getData().getRecords();

        // Each call builds a new adapter with fresh click and load-more listeners and puts it in
        // place of any older one.
        mInsurancePolicyAdapter = new InsurancePolicyAdapter(records);
        mRecyclerView.setAdapter(mInsurancePolicyAdapter);
        mInsurancePolicyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current list, so rows that loadMore appended are found
                // as well.
                InsurancePolicyBean.RecordsBean bean = (InsurancePolicyBean.RecordsBean) adapter.getData().get(position);
                String openInsurePDF = bean.getOpenInsurePDF();
                // A record without a link shows a toast instead of starting a view intent.
                if (TextUtils.isEmpty(openInsurePDF)) {
                    toastShow("保单详情无法查看");
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // ACTION_VIEW with the parsed link lets whichever app handles that URI open the
                // document.
                intent.setData(Uri.parse(openInsurePDF));
                startActivity(intent);
            }
        });
        mInsurancePolicyAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // For example, a first page of 7 records ends load-more at once; a page of exactly 10
        // leaves it open, and a following reply of 0 records then ends it.
        if (10 > records.size()) {
            mInsurancePolicyAdapter.loadMoreEnd();
        }
        // The placeholder shows only when this page has no records.
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh(String result) {
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mInsurancePolicyAdapter == null) {
            success(result);
            return;
        }
        InsurancePolicyBean data = JsonUtils.GsonToBean(result, InsurancePolicyBean.class);
        List<InsurancePolicyBean.RecordsBean> records = data.getData().getRecords();
        // setNewData replaces every row, which drops the pages loaded before the refresh.
        mInsurancePolicyAdapter.setNewData(records);
        if (10 > records.size()) {
            mInsurancePolicyAdapter.loadMoreEnd();
        }
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadMore(String result) {
        InsurancePolicyBean data = JsonUtils.GsonToBean(result, InsurancePolicyBean.class);
        List<InsurancePolicyBean.RecordsBean> records = data.getData().getRecords();
        // addData appends the new records after the rows already shown.
        mInsurancePolicyAdapter.addData(records);
        if (10 > records.size()) {
            mInsurancePolicyAdapter.loadMoreEnd();
        } else {
            // Completing rather than ending lets the adapter ask for another page when the last
            // row comes into view.
            mInsurancePolicyAdapter.loadMoreComplete();
        }
    }

    @Override
    public void others(String result, int what) {

    }

    @Override
    public void failed(String result) {
        hideDialog();
        // Stops the refresh spinner whichever request failed.
        mSwipeRefreshLayout.setRefreshing(false);
        // A failed next page is asked for again when the last row shows again.
        if (page > 1) {
            page--;
            mInsurancePolicyAdapter.loadMoreFail();
        }
        // The failure text itself is shown to the user.
        toastShow(result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the search screen's own result code is handled; any other result, such as leaving
        // with back, keeps the filters and the list as they are.
        switch (resultCode) {
            case InsurancePolicySearchActivity.INSURANCE_POLICY_SEARCH_CODE:
                //获取搜索信息
                mainOrderNumber = data.getStringExtra("mainOrderNumber");
                orderDetailNumber = data.getStringExtra("orderDetailNumber");
                policyNo = data.getStringExtra("policyNo");
                gmtCreatedStart = data.getStringExtra("gmtCreatedStart");
                gmtCreatedEnd = data.getStringExtra("gmtCreatedEnd");
                shipmentInfo = data.getStringExtra("shipmentInfo");
                driverInfo = data.getStringExtra("driverInfo");

                // searchData sends the new filters as a fresh page-1 request.
                searchData();
                break;
        }
    }
}

/*
 * Shows a searchable, paged list of freight rates and hands the tapped one back to the calling
 * screen. initView binds the list and wires refresh, load-more and item clicks, then asks for page
 * 1. getData builds each request from page and address. The presenter answers through success for
 * a first page (type 200), loadMore for a next page (type 202), or failed. A search tap and a pull
 * both go through onRefresh, which resets page before getData reads the search box.
 */
package com.lanvalor.wuche_shipper.home.send_goods.freight_rate;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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

/**
 * 选择运价信息
 */

public class FreightRateActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String> {

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_searchContent)
    EditText et_searchContent;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;

    /**
     * Created with no data; success replaces its rows and loadMore appends to them.
     */
    private FreightRateAdapter mFreightRateAdapter;
    private BasePresenterImpl mPresenter;
    /**
     * Passed to setResult as the result code, so the caller must compare against 136 rather than
     * RESULT_OK.
     */
    public static final int FREIGHT_RATE_CODE = 136;
    /**
     * Reset to 1 on refresh or search, increased before each next-page request and decreased
     * again when that request fails, so it names the last page asked for that is still wanted.
     */
    private int page = 1;//默认加载页码
    /**
     * The search text of the last first-page request, which next pages send again.
     */
    private String address = "";


    @Override
    protected int getContentViewX() {
        return R.layout.activity_freight_rate;
    }

    @Override
    protected void initView() {
        appBar("选择运价信息");
        setRecycleViewLayoutManager(mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mFreightRateAdapter = new FreightRateAdapter(null);
        mRecyclerView.setAdapter(mFreightRateAdapter);
        // Reaching the last row calls onLoadMoreRequested on this activity; the adapter must
        // already be attached to mRecyclerView.
        mFreightRateAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mFreightRateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FreightRateBean.RecordsBean item = (FreightRateBean.RecordsBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("price", item.getPrice());
                intent.putExtra("lineCode", item.getCode());
                // The extras "price" and "lineCode" come from the tapped record, read from the
                // adapter's current data at that position.
                setResult(FREIGHT_RATE_CODE, intent);
                finish();
            }
        });
        // Must exist before getData below, which sends its request through it.
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // Hidden again in success or failed once the first page answers.
        showDialogCancelable();
        getData(200);

    }

    private void getData(int type) {
        // The search text is read for a first page only, so a next page keeps the list's filter
        // even when the box was edited without searching.
        if (type == 200) address = et_searchContent.getText().toString();
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("address", address);
        mPresenter.getData(UrlContent.LINE_PRICE_URL, mParams, mHeaders, type);
    }

    @OnClick(R.id.iv_search)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_search) {
            showDialogCancelable();
            onRefresh();
        }
    }

    @Override
    public void success(String body) {
        hideDialogCancelable();
        mSwipeRefreshLayout.setRefreshing(false);
        FreightRateBean bean = JsonUtils.GsonToBean(body, FreightRateBean.class);
        List<FreightRateBean.RecordsBean> list = bean.getData().getRecords();
        mFreightRateAdapter.setNewData(list);
        // A page of fewer than 10 rows is taken as the last, so the list stops asking for more; if
        // the final page holds exactly 10, one more request comes back short and loadMore ends the
        // list there.
        if (10 > list.size()) {
            mFreightRateAdapter.loadMoreEnd();//显示没有更多数据
        }
        // The placeholder depends only on first-page results; pages added by loadMore never change
        // it.
        mLinearLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh(String body) {
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData(200);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so getData sends the new number; failed lowers it again if the
        // request fails.
        page++;
        getData(202);
    }

    @Override
    public void loadMore(String body) {
        FreightRateBean bean = JsonUtils.GsonToBean(body, FreightRateBean.class);
        List<FreightRateBean.RecordsBean> list = bean.getData().getRecords();
        mFreightRateAdapter.addData(list);
        // Same page-size rule as success: a full page of 10 leaves load-more on for the next
        // scroll.
        if (10 > list.size()) {
            mFreightRateAdapter.loadMoreEnd();//显示没有更多数据
        } else {
            mFreightRateAdapter.loadMoreComplete();
        }
    }

    @Override
    public void failed(String body) {
        hideDialogCancelable();
        mSwipeRefreshLayout.setRefreshing(false);
        // A failed next page is asked for again when the last row shows again.
        if (page > 1) {
            page--;
            mFreightRateAdapter.loadMoreFail();
        }
        // The failure body is shown as the toast text.
        toastShow(body);
    }

    @Override
    public void others(String body, int type) {

    }
}

package com.lanvalor.wuche_shipper.home.send_goods.upstream_customer;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.NumberUtils;

import java.util.List;

/**
 * 上游客户: the upstream customers the server finds for the route, quantity, distance and goods
 * type passed in, 10 a page; a tap returns the customer as "data".
 */
public class UpstreamCustomerActivity extends WCBaseActivity implements BaseView<String>, BaseQuickAdapter.RequestLoadMoreListener {

    public static final int UPSTREAM_CUSTOMER_CODE = 107;
    // Indexed by chargingType.
    private static final String[] CHARGING_TYPES = {"按数量", "按数量和距离", "固定费用"};
    private BaseQuickAdapter<UpstreamCustomerBean.RecordsBean, BaseViewHolder> mAdapter;
    private BasePresenterImpl mPresenter;
    private int page = 1;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_upstream_customer;
    }

    @Override
    protected void initView() {
        appBar("上游客户");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        setRecycleViewLayoutManager(recyclerView);
        mAdapter = new BaseQuickAdapter<UpstreamCustomerBean.RecordsBean, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
            @Override
            protected void convert(BaseViewHolder helper, UpstreamCustomerBean.RecordsBean item) {
                helper.setText(android.R.id.text1, item.getUpstreamCustomerName());
                helper.setText(android.R.id.text2, "单价" + NumberUtils.getDecimal(item.getPrice()) + "元  "
                        + CHARGING_TYPES[item.getChargingType()] + "  费用" + NumberUtils.getDecimal(item.getAllFee()) + "元");
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("data", mAdapter.getData().get(position));
                setResult(UPSTREAM_CUSTOMER_CODE, intent);
                finish();
            }
        });
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        showDialog();
        getData(200);
    }

    private void getData(int code) {
        Intent intent = getIntent();
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("shipperSubdivisionCode", intent.getStringExtra("shipperSubdivisionCode"));
        mParams.put("consigneeSubdivisionCode", intent.getStringExtra("consigneeSubdivisionCode"));
        mParams.put("weight", intent.getStringExtra("weight"));
        mParams.put("distance", intent.getStringExtra("distance"));
        mParams.put("coalType", intent.getStringExtra("coalType"));
        mPresenter.getData(UrlContent.UPSTREAM_CUSTOMER_URL, mParams, mHeaders, code);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getData(202);
    }

    @Override
    public void success(String body) {
        hideDialog();
        List<UpstreamCustomerBean.RecordsBean> list = JsonUtils.GsonToBean(body, UpstreamCustomerBean.class).getData().getRecords();
        mAdapter.setNewData(list);
        if (list.size() < 10) mAdapter.loadMoreEnd();
    }

    @Override
    public void loadMore(String body) {
        List<UpstreamCustomerBean.RecordsBean> list = JsonUtils.GsonToBean(body, UpstreamCustomerBean.class).getData().getRecords();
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

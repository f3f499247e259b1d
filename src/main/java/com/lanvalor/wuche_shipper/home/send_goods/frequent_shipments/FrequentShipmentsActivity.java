package com.lanvalor.wuche_shipper.home.send_goods.frequent_shipments;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.my_supply.SupplyBean;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

/**
 * 常发货源: lists earlier supply orders, 10 a page; a tap returns the order as "bean" to fill the
 * release form. SupplyListActivity reuses its paging.
 */
public class FrequentShipmentsActivity extends WCBaseActivity implements BaseView<String>, BaseQuickAdapter.RequestLoadMoreListener {

    public static final int FREQUENT_SHIPMENTS_CODE = 124;
    protected BaseQuickAdapter<SupplyBean.RecordsBean, BaseViewHolder> mAdapter;
    protected BasePresenterImpl mPresenter;
    protected int page = 1;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_frequent_shipments;
    }

    @Override
    protected void initView() {
        appBar("常发货源");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        setRecycleViewLayoutManager(recyclerView);
        mAdapter = new BaseQuickAdapter<SupplyBean.RecordsBean, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
            @Override
            protected void convert(BaseViewHolder helper, SupplyBean.RecordsBean item) {
                helper.setText(android.R.id.text1, item.getShipperAddress() + " → " + item.getConsigneeAddress());
                helper.setText(android.R.id.text2, item.getCoalTypeName() + "  " + item.getWeight().stripTrailingZeros().toPlainString()
                        + getStringText(item.getCoalUnitName()));
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("bean", mAdapter.getData().get(position));
                setResult(FREQUENT_SHIPMENTS_CODE, intent);
                finish();
            }
        });
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        showDialog();
        getData(200);
    }

    protected void getData(int code) {
        mParams.clear();
        mParams.put("pageNum", page);
        mPresenter.getData(UrlContent.SUPPLY_LIST_URL, mParams, mHeaders, code);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getData(202);
    }

    @Override
    public void success(String body) {
        hideDialog();
        List<SupplyBean.RecordsBean> list = JsonUtils.GsonToBean(body, SupplyBean.class).getData().getRecords();
        mAdapter.setNewData(list);
        if (list.size() < 10) mAdapter.loadMoreEnd();
    }

    @Override
    public void loadMore(String body) {
        List<SupplyBean.RecordsBean> list = JsonUtils.GsonToBean(body, SupplyBean.class).getData().getRecords();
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

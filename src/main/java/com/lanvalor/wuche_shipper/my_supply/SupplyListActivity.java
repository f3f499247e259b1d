package com.lanvalor.wuche_shipper.my_supply;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivity;
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillListActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

/**
 * 我的货源: the supply orders, 10 a page. A row opens the order's waybills ("code"); 修改订单 and
 * 再次下单 open the release form with "type" 1 or 2 and the order as "bean". Page 1 is loaded each
 * time the screen is shown, so an edited or newly placed order shows.
 */
public class SupplyListActivity extends WCBaseActivity implements BaseView<String>, BaseQuickAdapter.RequestLoadMoreListener {

    private BaseQuickAdapter<SupplyBean.RecordsBean, BaseViewHolder> mAdapter;
    private BasePresenterImpl mPresenter;
    private int page = 1;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_supply_list;
    }

    @Override
    protected void initView() {
        appBar("我的货源");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        setRecycleViewLayoutManager(recyclerView);
        mAdapter = new BaseQuickAdapter<SupplyBean.RecordsBean, BaseViewHolder>(R.layout.item_supply_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, SupplyBean.RecordsBean item) {
                helper.setText(R.id.tv_mainOrderNumber, "货源单号：" + item.getMainOrderNumber());
                helper.setText(R.id.tv_route, item.getShipperAddress() + " → " + item.getConsigneeAddress());
                helper.setText(R.id.tv_goods, item.getCoalTypeName() + "  " + item.getWeight().stripTrailingZeros().toPlainString()
                        + getStringText(item.getCoalUnitName()));
                helper.getView(R.id.tv_edit).setOnClickListener(v -> openForm(1, item));
                helper.getView(R.id.tv_again).setOnClickListener(v -> openForm(2, item));
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBundle.clear();
                mBundle.putString("code", mAdapter.getData().get(position).getCode());
                openActivity(WaybillListActivity.class, mBundle);
            }
        });
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        showDialog();
        getData(200);
    }

    private void openForm(int type, SupplyBean.RecordsBean item) {
        startActivity(new Intent(this, ReleaseSourceActivity.class).putExtra("type", type).putExtra("bean", item));
    }

    private void getData(int code) {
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
        toastShow(msg);
    }

    @Override
    public void refresh(String body) {
    }

    @Override
    public void others(String body, int code) {
    }
}

package com.lanvalor.wuche_shipper.home.common_sit;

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

import java.util.List;

/**
 * 常用线路: lists the saved common routes, 10 a page; a tap returns the route as "bean".
 */
public class CommonSitActivity extends WCBaseActivity implements BaseView<String>, BaseQuickAdapter.RequestLoadMoreListener {

    public static final int COMMON_SIT_CODE = 105;
    private BaseQuickAdapter<CommonRouteBean, BaseViewHolder> mAdapter;
    private BasePresenterImpl mPresenter;
    private int page = 1;

    /** One page of routes: data.records. */
    private static class RouteListBean {
        private DataBean data;

        private static class DataBean {
            private List<CommonRouteBean> records;
        }
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_common_sit;
    }

    @Override
    protected void initView() {
        appBar("常用线路");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        setRecycleViewLayoutManager(recyclerView);
        mAdapter = new BaseQuickAdapter<CommonRouteBean, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
            @Override
            protected void convert(BaseViewHolder helper, CommonRouteBean item) {
                helper.setText(android.R.id.text1, item.getConsignorName() + " → " + item.getConsigneeName());
                helper.setText(android.R.id.text2, item.getConsignorAddress() + getStringText(item.getConsignorDetailAddress())
                        + " → " + item.getConsigneeAddress() + getStringText(item.getConsigneeDetailAddress()));
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("bean", mAdapter.getData().get(position));
                setResult(COMMON_SIT_CODE, intent);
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
        mPresenter.getData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, code);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getData(202);
    }

    @Override
    public void success(String body) {
        hideDialog();
        List<CommonRouteBean> list = JsonUtils.GsonToBean(body, RouteListBean.class).data.records;
        mAdapter.setNewData(list);
        if (list.size() < 10) mAdapter.loadMoreEnd();
    }

    @Override
    public void loadMore(String body) {
        List<CommonRouteBean> list = JsonUtils.GsonToBean(body, RouteListBean.class).data.records;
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

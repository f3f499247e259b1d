package com.lanvalor.wuche_shipper.home.common_sit;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.PagedListActivity;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

/**
 * 常用线路: lists the saved common routes, 10 a page; a tap returns the route as "bean".
 */
public class CommonSitActivity extends PagedListActivity<CommonRouteBean> {

    public static final int COMMON_SIT_CODE = 105;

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
        showList(new BaseQuickAdapter<CommonRouteBean, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
            @Override
            protected void convert(BaseViewHolder helper, CommonRouteBean item) {
                helper.setText(android.R.id.text1, item.getConsignorName() + " → " + item.getConsigneeName());
                helper.setText(android.R.id.text2, item.getConsignorAddress() + getStringText(item.getConsignorDetailAddress())
                        + " → " + item.getConsigneeAddress() + getStringText(item.getConsigneeDetailAddress()));
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("bean", mAdapter.getData().get(position));
                setResult(COMMON_SIT_CODE, intent);
                finish();
            }
        });
        showDialog();
        getData(200);
    }

    @Override
    protected void getData(int code) {
        mParams.clear();
        mParams.put("pageNum", page);
        mPresenter.getData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, code);
    }

    @Override
    protected List<CommonRouteBean> records(String body) {
        return JsonUtils.GsonToBean(body, RouteListBean.class).data.records;
    }
}

/*
 * Loads the industry dictionary once and returns the tapped entry. initView builds the adapter,
 * then sends a DICT_URL request with types=industry through a presenter whose view is this
 * activity. The reply therefore comes back to success or failed. success fills the list from the
 * first dictionary group of the reply. The list has no paging and no refresh or load-more
 * handling.
 */
package com.lanvalor.wuche_shipper.home.send_goods.industry;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.DictBean;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

/**
 * 所属行业: lists the industries of the dictionary; a tap returns its code and name.
 */
public class IndustryActivity extends WCBaseActivity implements BaseView<String> {

    /**
     * Result code 128 tells the caller to read industryCode, industryName and industryList.
     */
    public static final int INDUSTRY_CODE = 128;
    private BaseQuickAdapter<DictBean.DictListBean, BaseViewHolder> mAdapter;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_industry;
    }

    @Override
    protected void initView() {
        appBar("所属行业");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        setRecycleViewLayoutManager(recyclerView);
        // Starts with null data and is filled later, when success calls setNewData.
        mAdapter = new BaseQuickAdapter<DictBean.DictListBean, BaseViewHolder>(android.R.layout.simple_list_item_1, null) {
            @Override
            protected void convert(BaseViewHolder helper, DictBean.DictListBean item) {
                helper.setText(android.R.id.text1, item.getName());
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DictBean.DictListBean item = mAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("industryCode", item.getCode());
                intent.putExtra("industryName", item.getName());
                // The industries have one level, so the path of codes is the code itself.
                intent.putExtra("industryList", item.getCode());
                setResult(INDUSTRY_CODE, intent);
                finish();
            }
        });
        showDialog();
        mParams.clear();
        mParams.put("types", "industry");
        // The presenter is not kept in a field. This activity is passed twice, as context and as
        // the BaseView<String>, so the presenter's callbacks land in success and failed below.
        new BasePresenterImpl(this, this, new BaseModelImpl()).getData(UrlContent.DICT_URL, mParams, mHeaders, 200);
    }

    @Override
    public void success(String body) {
        hideDialog();
        // Reads get(0), the first group of the reply, because the request asked only for the
        // industry type.
        mAdapter.setNewData(JsonUtils.GsonToBean(body, DictBean.class).getData().get(0).getDictList());
    }

    @Override
    public void failed(String msg) {
        // The loading dialog closes on both outcomes; after a failure the list stays empty.
        hideDialog();
        toastShow(msg);
    }

    /**
     * Left empty because the only request made is the single one from initView.
     */
    @Override
    public void refresh(String body) {
    }

    @Override
    public void loadMore(String body) {
    }

    @Override
    public void others(String body, int code) {
    }
}

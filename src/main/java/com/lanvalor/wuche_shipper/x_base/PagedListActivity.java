package com.lanvalor.wuche_shipper.x_base;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;

import java.util.List;

/**
 * A list screen, 10 a page: getData(200) shows page 1 and binding the last row asks for the next
 * (202). A failed next page is asked for again when the last row shows again.
 */
public abstract class PagedListActivity<T> extends WCBaseActivity implements BaseView<String>, BaseQuickAdapter.RequestLoadMoreListener {

    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    protected BasePresenterImpl mPresenter;
    protected int page = 1;

    /** Asks for page {@code page}, answered under this code. */
    protected abstract void getData(int code);

    /** The records of one page's answer. */
    protected abstract List<T> records(String body);

    /** Shows the adapter in R.id.recyclerView, asking it for next pages, and makes the presenter. */
    protected void showList(BaseQuickAdapter<T, BaseViewHolder> adapter) {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        setRecycleViewLayoutManager(recyclerView);
        mAdapter = adapter;
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getData(202);
    }

    @Override
    public void success(String body) {
        hideDialog();
        List<T> list = records(body);
        mAdapter.setNewData(list);
        if (list.size() < 10) mAdapter.loadMoreEnd();
    }

    @Override
    public void loadMore(String body) {
        List<T> list = records(body);
        mAdapter.addData(list);
        if (list.size() < 10) mAdapter.loadMoreEnd();
        else mAdapter.loadMoreComplete();
    }

    @Override
    public void failed(String msg) {
        hideDialog();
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

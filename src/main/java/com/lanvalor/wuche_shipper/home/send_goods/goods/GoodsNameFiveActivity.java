/*
 * Lets the user pick a goods category by walking down a tree of levels, one list row per level.
 * initView requests the top level (parent code goodsBigType) with type 200, and success places the
 * reply as the first row. Selecting a tag requests the children of its code, using the row
 * position as the type; others appends that reply as a new row. Clearing a tag trims the rows
 * below it. The confirm button joins the selected names and codes from all rows in row order and
 * returns them under GOODS_NAME_CODE_FIVE.
 */
package com.lanvalor.wuche_shipper.home.send_goods.goods;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 五层货物名称
 */

public class GoodsNameFiveActivity extends WCBaseActivity implements BaseView<String> {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private GoodsListFiveAdapter mGoodsListFiveAdapter;
    private BasePresenterImpl mPresenter;

    /**
     * Backing list given to the adapter in success; each top-level reply is added to it.
     */
    private ArrayList<GoodsNameBean.DataBean> mDataBeans = new ArrayList<>();
    /**
     * Passed to setResult as the result code, so the caller must compare against 135.
     */
    public static final int GOODS_NAME_CODE_FIVE = 135;
    /**
     * Comma-joined selections, rebuilt from empty on each confirm.
     */
    String typeName;
    String typeCode;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_goods_name_five;
    }

    @Override
    protected void initView() {
        appBar("选择货物名称");
        setRecycleViewLayoutManager(mRecyclerView);
        mGoodsListFiveAdapter = new GoodsListFiveAdapter(null);
        mRecyclerView.setAdapter(mGoodsListFiveAdapter);

        showDialogCancelable();
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        mParams.clear();
        mParams.put("parentCode", "goodsBigType");
        mPresenter.getData(UrlContent.GOODS_LIST_URL, mParams, mHeaders, 200);
        mGoodsListFiveAdapter.setTextSelectListener(new GoodsListFiveAdapter.TextSelectListener() {
            @Override
            public void selectedText(int position, String typeCode) {
                showDialogCancelable();
                mParams.clear();
                mParams.put("parentCode", typeCode);
                // The row position is sent as the request type in place of 200.
                mPresenter.getData(UrlContent.GOODS_LIST_URL, mParams, mHeaders, position);
            }

            @Override
            public void unSelectedText(int position) {
                int size = mGoodsListFiveAdapter.getData().size();
                // Removes from the end down to the row just below the cleared one. Example: 4 rows
                // and position 1 remove index 3, then index 2, leaving rows 0 and 1.
                for (int i = size; i > position + 1; i--) {
                    mGoodsListFiveAdapter.remove(i - 1);
                }
            }
        });
    }

    @OnClick(R.id.btn_determine)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_determine) {
            typeName = "";
            typeCode = "";
            List<GoodsNameBean.DataBean> item = mGoodsListFiveAdapter.getData();
            for (int i = 0; i < item.size(); i++) {
                GoodsNameBean.DataBean dataBean = item.get(i);
                Set<Integer> select = dataBean.getSelect();
                if (select != null && select.size() > 0) {
                    // Copying into a TreeSet sorts the positions, so names come out in the order
                    // the tags are shown.
                    Set<Integer> treeSet = new TreeSet<>();
                    treeSet.addAll(select);
                    List<GoodsNameBean.RecordsBean> records = dataBean.getRecords();
                    for (int s : treeSet) {
                        // Every name gets a leading comma, so both strings start with one that is
                        // cut off below. Example: picks A then B give ",A,B", then "A,B".
                        typeName = String.format("%s,%s", typeName, records.get(s).getName());
                        typeCode = String.format("%s,%s", typeCode, records.get(s).getCode());
                    }
                }
            }
            // Empty only when no row has a selected tag.
            if (TextUtils.isEmpty(typeName)) {
                toastShow("请选择分类");
                return;
            }
            typeName = typeName.substring(1);
            typeCode = typeCode.substring(1);
            String[] arr = typeName.split(",");
            // At least two names must be chosen in total across all rows, counted by splitting the
            // joined string.
            if (arr.length < 2) {
                toastShow("请选择小类");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("typeName", typeName);
            intent.putExtra("typeCode", typeCode);
            setResult(GOODS_NAME_CODE_FIVE, intent);
            finish();
        }
    }

    @Override
    public void success(String body) {
        GoodsNameBean goodsNameBean = JsonUtils.GsonToBean(body, GoodsNameBean.class);
        GoodsNameBean.DataBean dataBean = goodsNameBean.getData();
        // Appended to the shared list, and the whole list is handed back to the adapter.
        mDataBeans.add(dataBean);
        mGoodsListFiveAdapter.setNewData(mDataBeans);
        hideDialogCancelable();
    }

    @Override
    public void refresh(String body) {

    }

    @Override
    public void failed(String body) {
        hideDialogCancelable();
        toastShow(body);
    }

    @Override
    public void loadMore(String body) {

    }

    @Override
    public void others(String body, int type) {
        try {
            GoodsNameBean goodsNameBean = JsonUtils.GsonToBean(body, GoodsNameBean.class);
            GoodsNameBean.DataBean dataBean = goodsNameBean.getData();
            // A level with no records adds no row, so the chain of rows stops at the last pick
            // that has children.
            if (dataBean.getTotal() == 0) {
                hideDialogCancelable();
                return;
            }
            mGoodsListFiveAdapter.addData(dataBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideDialogCancelable();
    }

}

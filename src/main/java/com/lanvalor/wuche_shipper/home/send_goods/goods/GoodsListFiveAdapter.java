/*
 * Shows each level of the goods-category tree as one row of selectable tags. For every row,
 * convert builds a tag adapter over that level's records. Selecting a tag reports the row's
 * position and the record's code to TextSelectListener; clearing one reports only the position.
 * The set of selected tag positions is also stored on the row's DataBean for later reading.
 */
package com.lanvalor.wuche_shipper.home.send_goods.goods;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

/**
 * 货物名称适配器 五层
 *
 */

public class GoodsListFiveAdapter extends BaseQuickAdapter<GoodsNameBean.DataBean, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it refers to the flow layout of the row bound most recently.
     */
    private TagFlowLayout mFlowLayout;
    private LayoutInflater mInflater;

    private TextSelectListener mTextSelectListener;

    public GoodsListFiveAdapter(@Nullable List<GoodsNameBean.DataBean> data) {
        super(R.layout.item_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsNameBean.DataBean item) {
        mInflater = LayoutInflater.from(mContext);
        mFlowLayout = helper.getView(R.id.id_flowlayout);
        TagAdapter<GoodsNameBean.RecordsBean> tagAdapter = new TagAdapter<GoodsNameBean.RecordsBean>(item.getRecords()) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsNameBean.RecordsBean s) {
                // Inflated with attachToRoot false, so mFlowLayout only supplies layout params and
                // the tag view comes back unattached.
                TextView tv = (TextView) mInflater.inflate(R.layout.tv, mFlowLayout, false);
                tv.setText(s.getName());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // The row position is read when the tag is selected, not when the row was bound,
                // so it follows the row if rows have shifted.
                if (mTextSelectListener != null)
                    mTextSelectListener.selectedText(helper.getAdapterPosition(), item.getRecords().get(position).getCode());
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                if (mTextSelectListener != null)
                    mTextSelectListener.unSelectedText(helper.getAdapterPosition());
            }
        };
        mFlowLayout.setAdapter(tagAdapter);
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Replaces the row's previous set on every change; the confirm button in the
                // hosting screen reads it.
                item.setSelect(selectPosSet);
            }
        });
    }

    public void setTextSelectListener(TextSelectListener textSelectListener) {
        mTextSelectListener = textSelectListener;
    }

    /**
     * Implemented by the hosting screen, which loads the next level when a tag is selected and
     * trims deeper rows when it is cleared.
     */
    interface TextSelectListener {
        void selectedText(int position, String typeCode);

        void unSelectedText(int position);
    }

}

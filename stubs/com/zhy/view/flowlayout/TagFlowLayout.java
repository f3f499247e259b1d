package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for com.zhy.view.flowlayout's TagFlowLayout: a FlowLayout of the adapter's tags; a tap toggles a tag (View selected state) and reports the selected positions. */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private OnSelectListener mOnSelectListener;
    private final Set<Integer> mSelectedView = new HashSet<>();

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        removeAllViews();
        mSelectedView.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            addView(tagView);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(v, position);
                }
            });
            if (adapter.mCheckedPosList.contains(i)) {
                tagView.setSelected(true);
                mSelectedView.add(i);
                adapter.onSelected(i, tagView);
            }
        }
    }

    private void doSelect(View view, int position) {
        if (view.isSelected()) {
            view.setSelected(false);
            mSelectedView.remove(position);
            mTagAdapter.unSelected(position, view);
        } else {
            view.setSelected(true);
            mSelectedView.add(position);
            mTagAdapter.onSelected(position, view);
        }
        if (mOnSelectListener != null) mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
    }
}

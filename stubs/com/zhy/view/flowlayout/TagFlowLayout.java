package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for com.zhy.view.flowlayout's TagFlowLayout: a FlowLayout of the adapter's tags; a tap toggles a tag (View selected state) and reports the selected positions.
 * The layout attribute max_select limits the selection (-1, the default, is no limit); with 1 a tap on another tag moves it. */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private OnSelectListener mOnSelectListener;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private final int mSelectedMax;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("max_select", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        mSelectedMax = a.getInt(0, -1);
        a.recycle();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        // Unlike the library, which registers itself as the adapter's data-changed listener, this
        // stub builds the tags only here, so changed adapter data needs another setAdapter call.
        mTagAdapter = adapter;
        removeAllViews();
        mSelectedView.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            // The library wraps each tag in a checkable TagView and marks choices with the checked
            // state; here the adapter's view itself is added and marked selected.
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
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                int pre = mSelectedView.iterator().next();
                getChildAt(pre).setSelected(false);
                mSelectedView.remove(pre);
                mTagAdapter.unSelected(pre, getChildAt(pre));
            } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                return;
            }
            view.setSelected(true);
            mSelectedView.add(position);
            mTagAdapter.onSelected(position, view);
        }
        if (mOnSelectListener != null) mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
    }
}

package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/** Stand-in for com.bigkoo.pickerview's OptionsPickerView: an AlertDialog listing the options; a pick closes it and reports its index. */
public class OptionsPickerView<T> {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private List<T> mItems;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setPicker(List<T> options1Items) {
        mItems = options1Items;
    }

    /** Only the first level is shown. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mItems = options1Items;
    }

    public void show() {
        String[] texts = new String[mItems.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(mItems.get(i));
        new AlertDialog.Builder(mContext).setItems(texts, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reports as soon as an item is tapped, with the second and third indexes always
                // 0, while the library reports each wheel's index after its confirm button is
                // pressed.
                mListener.onOptionsSelect(which, 0, 0, ((AlertDialog) dialog).getListView());
            }
        }).show();
    }
}

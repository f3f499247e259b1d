package com.lanvalor.wuche_shipper.home.send_goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvalor.wuche_shipper.R;
import com.xu.xbase.bases.BasePopupWindow;

/**
 * OCR choices: "0" picks an image from the album, "1" shows the template; cancel only closes.
 */
public class OCRPopupWindow extends BasePopupWindow implements View.OnClickListener {

    public OCRPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_ocr, null);
        view.findViewById(R.id.tv_album).setOnClickListener(this);
        view.findViewById(R.id.tv_template).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.tv_album:
                mClickListener.onClickListener("0");
                break;
            case R.id.tv_template:
                mClickListener.onClickListener("1");
                break;
        }
    }
}

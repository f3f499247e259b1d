package com.lanvalor.wuche_shipper.home.send_goods;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvalor.wuche_shipper.R;
import com.xu.xbase.bases.BasePopupWindow;

/**
 * Shows the uploaded image before OCR: confirm closes the popup and gives "1", cancel only closes.
 */
public class WCOCRPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private ImageView iv_image;
    private TextView tv_cancel, tv_confirm;

    public WCOCRPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_wc_ocr, null);
        iv_image = (ImageView) view.findViewById(R.id.iv_image);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    // Empty button texts keep 取消 and 确定.
    public void setShow(String imageUrl, String cancel, String confirm) {
        Glide.with(iv_image.getContext()).load(imageUrl).into(iv_image);
        if (!TextUtils.isEmpty(cancel)) tv_cancel.setText(cancel);
        if (!TextUtils.isEmpty(confirm)) tv_confirm.setText(confirm);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.tv_confirm) mClickListener.onClickListener("1");
    }
}

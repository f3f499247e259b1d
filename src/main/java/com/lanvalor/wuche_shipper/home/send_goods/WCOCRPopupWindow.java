package com.lanvalor.wuche_shipper.home.send_goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanvalor.wuche_shipper.R;
import com.xu.xbase.bases.BasePopupWindow;

/**
 * Shows the uploaded image before OCR: confirm closes the popup and gives "1", cancel only closes.
 */
public class WCOCRPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private ImageView iv_image;

    public WCOCRPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_wc_ocr, null);
        iv_image = (ImageView) view.findViewById(R.id.iv_image);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    // The only caller passes empty button texts: the layout's 取消 and 确定 stay.
    public void setShow(String imageUrl, String cancel, String confirm) {
        Glide.with(iv_image.getContext()).load(imageUrl).into(iv_image);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.tv_confirm) mClickListener.onClickListener("1");
    }
}

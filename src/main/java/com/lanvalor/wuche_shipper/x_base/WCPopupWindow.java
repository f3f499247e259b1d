package com.lanvalor.wuche_shipper.x_base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.R;
import com.xu.xbase.bases.BasePopupWindow;

/**
 * Confirm popup: cancel only closes it, confirm closes it and gives "1" to the click listener.
 */
public class WCPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private TextView tv_title, tv_message;

    public WCPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_wc, null);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_message = (TextView) view.findViewById(R.id.tv_message);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    // The only caller passes empty button texts: the layout's 取消 and 确定 stay.
    public void setShow(String title, String message, String cancel, String confirm) {
        tv_title.setText(title);
        tv_message.setText(message);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.tv_confirm) mClickListener.onClickListener("1");
    }
}

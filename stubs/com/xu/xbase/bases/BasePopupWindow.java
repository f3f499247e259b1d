package com.xu.xbase.bases;

import android.content.Context;
import android.widget.PopupWindow;

/** Stand-in for xbase's BasePopupWindow: a PopupWindow that reports a choice to its ClickListener. */
public class BasePopupWindow extends PopupWindow {
    // Subclasses call mClickListener.onClickListener(choice) when an option is tapped.
    protected ClickListener mClickListener;

    public BasePopupWindow(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface ClickListener {
        void onClickListener(Object object);
    }
}

package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Stand-in for com.bigkoo.pickerview's OnTimeSelectListener: called with the confirmed date and time. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

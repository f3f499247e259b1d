package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Stand-in for com.bigkoo.pickerview's TimePickerView: a DatePickerDialog, then a 24-hour TimePickerDialog; confirming both reports the date. */
public class TimePickerView {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final Calendar mStartDate;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar startDate) {
        mContext = context;
        mListener = listener;
        mStartDate = startDate;
    }

    public void show() {
        final Calendar c = Calendar.getInstance();
        if (mStartDate != null && mStartDate.after(c)) c.setTimeInMillis(mStartDate.getTimeInMillis());
        DatePickerDialog dateDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                c.set(year, month, day);
                new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        c.set(Calendar.HOUR_OF_DAY, hour);
                        c.set(Calendar.MINUTE, minute);
                        c.set(Calendar.SECOND, 0);
                        c.set(Calendar.MILLISECOND, 0);
                        mListener.onTimeSelect(c.getTime(), view);
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Only a minimum date is set; the library's wheels also keep to an end bound and show only
        // the columns chosen by the type array, and this stub does neither.
        if (mStartDate != null) dateDialog.getDatePicker().setMinDate(mStartDate.getTimeInMillis());
        dateDialog.show();
    }
}

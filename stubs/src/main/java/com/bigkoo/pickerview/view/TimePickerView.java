/*
 * Stand-in for Android-PickerView's TimePickerView (not served here): show() opens a dialog with the system
 * DatePicker (and a TimePicker when hours or minutes are asked for), limited to the builder's range and
 * starting at setDate; its confirm button hands the chosen date to OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final Calendar mStartDate;
    private final Calendar mEndDate;
    private final boolean[] mType;
    private final String mTitle;
    private final boolean mCancelable;
    private Calendar mDate = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar startDate, Calendar endDate,
                          boolean[] type, String title, boolean cancelable) {
        mContext = context;
        mListener = listener;
        mStartDate = startDate;
        mEndDate = endDate;
        mType = type;
        mTitle = title;
        mCancelable = cancelable;
    }

    public void setDate(Calendar date) {
        mDate = date;
    }

    public void show() {
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(mContext);
        if (mStartDate != null) {
            datePicker.setMinDate(mStartDate.getTimeInMillis());
        }
        if (mEndDate != null) {
            datePicker.setMaxDate(mEndDate.getTimeInMillis());
        }
        datePicker.updateDate(mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        content.addView(datePicker);
        final TimePicker timePicker = new TimePicker(mContext);
        timePicker.setIs24HourView(true);
        timePicker.setHour(mDate.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(mDate.get(Calendar.MINUTE));
        // Only the hour and minute flags are read here. A false year, month or day flag still
        // shows the full DatePicker, and the seconds flag is ignored, so seconds are always 0. The
        // library shows only the wheels whose flags are true.
        if (mType.length > 4 && (mType[3] || mType[4])) {
            content.addView(timePicker);
        }
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar chosen = Calendar.getInstance();
                        chosen.clear();
                        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        if (timePicker.getParent() != null) {
                            chosen.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                            chosen.set(Calendar.MINUTE, timePicker.getMinute());
                        }
                        mDate = chosen;
                        mListener.onTimeSelect(chosen.getTime(), datePicker);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(mCancelable);
        dialog.show();
    }
}

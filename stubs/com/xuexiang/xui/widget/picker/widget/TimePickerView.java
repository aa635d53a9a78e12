// Stand-in for XUI's TimePickerView (not served): a dialog with a date and a time wheel; confirm reports the picked Date.
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final String title;
    private final Calendar date;
    private final OnTimeSelectListener listener;
    private final OnTimeSelectChangeListener changeListener;

    public TimePickerView(Context context, String title, Calendar date, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener) {
        this.context = context;
        this.title = title;
        this.date = (Calendar) date.clone();
        this.listener = listener;
        this.changeListener = changeListener;
    }

    public void show() {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        DatePicker dp = new DatePicker(context);
        TimePicker tp = new TimePicker(context);
        tp.setIs24HourView(true);
        dp.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), (v, y, m, d) -> {
            date.set(y, m, d);
            if (changeListener != null) changeListener.onTimeSelectChanged(date.getTime());
        });
        tp.setHour(date.get(Calendar.HOUR_OF_DAY));
        tp.setMinute(date.get(Calendar.MINUTE));
        tp.setOnTimeChangedListener((v, h, min) -> {
            date.set(Calendar.HOUR_OF_DAY, h);
            date.set(Calendar.MINUTE, min);
            if (changeListener != null) changeListener.onTimeSelectChanged(date.getTime());
        });
        box.addView(dp);
        box.addView(tp);
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(box)
                .setNegativeButton("取消", null).create();
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", (d, w) ->
                listener.onTimeSelected(date.getTime(), dialog.getButton(AlertDialog.BUTTON_POSITIVE)));
        dialog.show();
    }
}

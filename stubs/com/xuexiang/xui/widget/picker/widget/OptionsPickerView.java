// Stand-in for XUI's OptionsPickerView (not served): a dialog with up to three linked wheels (NumberPicker) and a confirm button.
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final int[] select;
    private final OnOptionsSelectListener listener;
    private List<T> o1;
    private List<List<T>> o2;
    private List<List<List<T>>> o3;
    private final NumberPicker[] wheels = new NumberPicker[3];

    public OptionsPickerView(Context context, String title, int[] select, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.select = select;
        this.listener = listener;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        o1 = options1;
        o2 = options2;
        o3 = options3;
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setOnValueChangedListener((p, a, b) -> refresh());
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, -2, 1));
        }
        refresh();
        for (int i = 0; i < 3; i++) {
            if (select[i] <= wheels[i].getMaxValue()) wheels[i].setValue(select[i]);
            refresh();
        }
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(row)
                .setNegativeButton("取消", null).setPositiveButton("确定", null).create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (!listener.onOptionsSelect(v, wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue())) dialog.dismiss();
        });
    }

    private void refresh() {
        int a = wheels[0].getValue(), b = wheels[1].getValue();
        fill(wheels[0], o1);
        fill(wheels[1], o2 == null || a >= o2.size() ? null : o2.get(a));
        List<List<T>> c = o3 == null || a >= o3.size() ? null : o3.get(a);
        fill(wheels[2], c == null || b >= c.size() ? null : c.get(b));
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        if (items == null || items.isEmpty()) items = Collections.singletonList("");
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object it = items.get(i);
            texts[i] = it instanceof IPickerViewItem ? ((IPickerViewItem) it).getPickerViewText() : String.valueOf(it);
        }
        int v = Math.min(wheel.getValue(), texts.length - 1);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(v);
        wheel.setVisibility(items.size() == 1 && "".equals(texts[0]) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}

// Stand-in for XUI's MaterialSpinner (not served): a text view showing the chosen item; a click opens the item list.
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;
import java.util.List;

public class MaterialSpinner extends AppCompatTextView {
    private List<?> items;
    private int selectedIndex;
    private OnItemSelectedListener onItemSelectedListener;
    private OnNothingSelectedListener onNothingSelectedListener;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showItems());
    }

    @SafeVarargs
    public final <T> void setItems(T... items) {
        this.items = Arrays.asList(items);
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int position) {
        if (items != null && position >= 0 && position < items.size()) {
            selectedIndex = position;
            setText(String.valueOf(items.get(position)));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setOnNothingSelectedListener(OnNothingSelectedListener listener) {
        onNothingSelectedListener = listener;
    }

    private void showItems() {
        if (items == null) return;
        CharSequence[] texts = new CharSequence[items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.get(i));
        new AlertDialog.Builder(getContext()).setItems(texts, (d, which) -> {
            setSelectedIndex(which);
            if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(this, which, which, items.get(which));
        }).setOnCancelListener(d -> {
            if (onNothingSelectedListener != null) onNothingSelectedListener.onNothingSelected(this);
        }).show();
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }

    public interface OnNothingSelectedListener {
        void onNothingSelected(MaterialSpinner spinner);
    }
}

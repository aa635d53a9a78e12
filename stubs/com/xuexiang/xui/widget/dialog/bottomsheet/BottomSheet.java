// Stand-in for XUI's BottomSheet (not served): a dialog showing a row of icon+text items (grid builder only).
package com.xuexiang.xui.widget.dialog.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomSheet extends Dialog {

    public BottomSheet(Context context) {
        super(context);
    }

    public static class BottomGridSheetBuilder {
        private final Context context;
        private final List<BottomSheetItemView> items = new ArrayList<>();
        private OnSheetItemClickListener listener;

        public BottomGridSheetBuilder(Context context) {
            this.context = context;
        }

        /**
         * The style argument is ignored in this stub, which puts every item in one row; XUI's grid
         * builder uses it to place the item on the first or second line.
         */
        public BottomGridSheetBuilder addItem(int imageRes, CharSequence text, Object tag, int style) {
            BottomSheetItemView item = new BottomSheetItemView(context, imageRes, text);
            item.setTag(tag);
            items.add(item);
            return this;
        }

        public BottomGridSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomSheet build() {
            BottomSheet sheet = new BottomSheet(context);
            LinearLayout row = new LinearLayout(context);
            for (BottomSheetItemView item : items) {
                item.setOnClickListener(v -> {
                    if (listener != null) listener.onClick(sheet, item);
                });
                row.addView(item, new LinearLayout.LayoutParams(0, -2, 1));
            }
            sheet.setContentView(row);
            sheet.getWindow().setGravity(Gravity.BOTTOM);
            return sheet;
        }

        public interface OnSheetItemClickListener {
            void onClick(BottomSheet dialog, BottomSheetItemView itemView);
        }
    }
}

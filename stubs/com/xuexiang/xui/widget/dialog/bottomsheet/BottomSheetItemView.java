// Stand-in for XUI's BottomSheetItemView (not served): one icon above its text.
package com.xuexiang.xui.widget.dialog.bottomsheet;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class BottomSheetItemView extends LinearLayout {

    public BottomSheetItemView(Context context, int imageRes, CharSequence text) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageResource(imageRes);
        addView(icon);
        TextView label = new TextView(context);
        label.setText(text);
        addView(label);
    }
}

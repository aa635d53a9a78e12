// Stand-in for XUI's TabView (not served): one tab, its title coloured by the selected state.
package com.xuexiang.xui.widget.tabbar.vertical;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class TabView extends AppCompatTextView {
    private final ITabView.TabTitle title;

    public TabView(Context context, ITabView.TabTitle title) {
        super(context);
        this.title = title;
        setGravity(Gravity.CENTER);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setText(title.content);
        if (title.textSize > 0) setTextSize(title.textSize);
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        setTextColor(checked ? title.colorSelected : title.colorNormal);
        // The white background for a selected tab is fixed in this stub, and the adapter's
        // background is never used.
        setBackgroundColor(checked ? 0xFFFFFFFF : 0);
    }
}

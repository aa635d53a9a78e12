// Stand-in for XUI's VerticalTabLayout (not served): a vertical strip of TabViews from a TabAdapter; tab 0 starts selected.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.xuexiang.xui.widget.tabbar.vertical.TabAdapter;
import com.xuexiang.xui.widget.tabbar.vertical.TabView;

import java.util.ArrayList;
import java.util.List;

public class VerticalTabLayout extends ScrollView {
    private final LinearLayout container;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(-1, -2));
    }

    public void setTabAdapter(TabAdapter adapter) {
        container.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Only the adapter's title is read here; the icon, badge and background that XUI's tab
            // layout also draws are ignored.
            TabView tab = new TabView(getContext(), adapter.getTitle(i));
            final int position = i;
            tab.setOnClickListener(v -> setTabSelected(position));
            container.addView(tab, new LinearLayout.LayoutParams(-1, -2));
        }
        selected = adapter.getCount() > 0 ? 0 : -1;
        if (selected == 0) ((TabView) container.getChildAt(0)).setChecked(true);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    private void setTabSelected(int position) {
        TabView tab = (TabView) container.getChildAt(position);
        if (position == selected) {
            for (OnTabSelectedListener l : listeners) l.onTabReselected(tab, position);
            return;
        }
        if (selected >= 0) {
            TabView old = (TabView) container.getChildAt(selected);
            old.setChecked(false);
            for (OnTabSelectedListener l : listeners) l.onTabUnselected(old, selected);
        }
        selected = position;
        tab.setChecked(true);
        for (OnTabSelectedListener l : listeners) l.onTabSelected(tab, position);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);

        void onTabUnselected(TabView tab, int position);
    }
}

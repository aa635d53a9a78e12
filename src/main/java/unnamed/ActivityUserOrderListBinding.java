/*
 * View binding for the order-list screen, holding a refresh layout, the order RecyclerView and a
 * TabLayout under a LinearLayout root. The inflate overloads inflate the layout detached,
 * optionally add it to parent, and hand it to bind, which checks each child in turn.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenmelio.jyjq.R;

/** Binding for activity_user_order_list. */
public final class ActivityUserOrderListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView orderList;
    public final TabLayout tabLayout;

    public ActivityUserOrderListBinding(LinearLayout rootView, SmartRefreshLayout refreshLayout, RecyclerView orderList, TabLayout tabLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.orderList = orderList;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityUserOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUserOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching applies the parent's layout params; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_user_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUserOrderListBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a break it names the first view not found;
        // e.g. if the refresh layout exists but rl_order_list does not, the message names
        // rl_order_list.
        int id;
        missingId:
        {
            id = R.id.refresh_order_list;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rl_order_list;
            RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
            if (orderList == null) {
                break missingId;
            }
            id = R.id.tabs_user_order_list;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            // Reached only when all three views were found; the root must be a LinearLayout.
            return new ActivityUserOrderListBinding((LinearLayout) rootView, refreshLayout, orderList, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here, at bind time, with its resource name, instead of as a null
        // field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the more-services screen: a city label and locate control, a vertical
 * category tab bar, a refresh layout and a list. inflate inflates activity_user_more_service and
 * calls bind. bind resolves the five children by ID in order and throws a NullPointerException
 * naming the first missing one, so a returned binding has no null child.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.tabbar.VerticalTabLayout;
import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

/** Binding for activity_user_more_service. */
public final class UserMoreServiceBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Typed as a plain View, so any view type under layout_search_city satisfies bind.
     */
    public final View btnLocate;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final VerticalTabLayout tabLayout;
    public final TextView tvCity;

    public UserMoreServiceBinding(LinearLayout rootView, View btnLocate, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, VerticalTabLayout tabLayout, TextView tvCity) {
        this.rootView = rootView;
        this.btnLocate = btnLocate;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.tvCity = tvCity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The labeled block exits at the first null lookup, with id still holding that lookup's ID.
     * Only when all five are found does it return, casting the root to LinearLayout.
     */
    public static UserMoreServiceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R$id.layout_search_city;
            View btnLocate = (View) ViewBindings.findChildViewById(rootView, id);
            if (btnLocate == null) break missingId;
            id = R$id.rl_more_service;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R$id.refresh_more_service;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) break missingId;
            id = R$id.tl_more_service;
            VerticalTabLayout tabLayout = (VerticalTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) break missingId;
            id = R$id.tv_city_name;
            TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) break missingId;
            return new UserMoreServiceBinding((LinearLayout) rootView, btnLocate, recyclerView, refreshLayout, tabLayout, tvCity);
        }
        // Resolves the numeric ID to its resource name so the failure says which view the layout
        // lacks. For example, it reports layout_search_city if the locate control is gone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserMoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserMoreServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater, so the result is always the inflated root.
        // parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R$layout.activity_user_more_service, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

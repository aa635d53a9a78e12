/*
 * Holds the views of the service list screen: three filter areas, each with a MaterialSpinner, a
 * SmartRefreshLayout and the list's RecyclerView, all under a root LinearLayout. The one-argument
 * inflate makes a detached root, and the three-argument form can also add it to a parent. Both end
 * in bind, which looks up eight children in a fixed order and throws with the resource name of the
 * first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

/** Binding for activity_user_service_list. */
public final class ServiceListBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The filter areas are kept as plain View, so any view type under these IDs binds; only the
     * refresh layout, the list and the spinners must have their exact types.
     */
    public final View layoutFilterScreen;
    public final View layoutFilterService;
    public final View layoutFilterSort;
    /**
     * SmartRefreshLayout is the library's pull-to-refresh container.
     */
    public final SmartRefreshLayout refreshServiceList;
    public final RecyclerView rlServiceList;
    /**
     * The three spinners are the MaterialSpinner widgets from the XUI library, one per filter
     * area.
     */
    public final MaterialSpinner spinnerFilterScreen;
    public final MaterialSpinner spinnerFilterService;
    public final MaterialSpinner spinnerFilterSort;

    public ServiceListBinding(LinearLayout rootView, View layoutFilterScreen, View layoutFilterService, View layoutFilterSort, SmartRefreshLayout refreshServiceList, RecyclerView rlServiceList, MaterialSpinner spinnerFilterScreen, MaterialSpinner spinnerFilterService, MaterialSpinner spinnerFilterSort) {
        this.rootView = rootView;
        this.layoutFilterScreen = layoutFilterScreen;
        this.layoutFilterService = layoutFilterService;
        this.layoutFilterSort = layoutFilterSort;
        this.refreshServiceList = refreshServiceList;
        this.rlServiceList = rlServiceList;
        this.spinnerFilterScreen = spinnerFilterScreen;
        this.spinnerFilterService = spinnerFilterService;
        this.spinnerFilterSort = spinnerFilterSort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ServiceListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends any failed lookup past the return to the throw, with id still
        // holding the ID searched last.
        missingId:
        {
            // Lookup order is the three filter areas, the refresh layout, the list, then the
            // screen, service and sort spinners; the first missing ID in that order is the one
            // reported.
            id = R$id.layout_filter_screen;
            // The cast to View only widens the generic result and cannot fail.
            View layoutFilterScreen = (View) ViewBindings.findChildViewById(rootView, id);
            if (layoutFilterScreen == null) break missingId;
            id = R$id.layout_filter_service;
            View layoutFilterService = (View) ViewBindings.findChildViewById(rootView, id);
            if (layoutFilterService == null) break missingId;
            id = R$id.layout_filter_sort;
            View layoutFilterSort = (View) ViewBindings.findChildViewById(rootView, id);
            if (layoutFilterSort == null) break missingId;
            id = R$id.refresh_service_list;
            // A view of another type under this ID fails with a ClassCastException instead of the
            // missing-view exception; the same holds for the list and the spinners.
            SmartRefreshLayout refreshServiceList = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshServiceList == null) break missingId;
            id = R$id.rl_service_list;
            RecyclerView rlServiceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rlServiceList == null) break missingId;
            id = R$id.spinner_filter_screen;
            MaterialSpinner spinnerFilterScreen = (MaterialSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spinnerFilterScreen == null) break missingId;
            id = R$id.spinner_filter_service;
            MaterialSpinner spinnerFilterService = (MaterialSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spinnerFilterService == null) break missingId;
            id = R$id.spinner_filter_sort;
            MaterialSpinner spinnerFilterSort = (MaterialSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spinnerFilterSort == null) break missingId;
            // The root is cast to LinearLayout, so a layout with another root type fails here with
            // a ClassCastException.
            return new ServiceListBinding((LinearLayout) rootView, layoutFilterScreen, layoutFilterService, layoutFilterSort, refreshServiceList, rlServiceList, spinnerFilterScreen, spinnerFilterService, spinnerFilterSort);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ServiceListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is built without parent layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the screen's root view is returned rather than the parent.
        View view = inflater.inflate(R$layout.activity_user_service_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }
}

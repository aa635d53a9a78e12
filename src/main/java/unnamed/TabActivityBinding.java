/*
 * Binds a screen of pages stacked above a bottom navigation bar, using layout and ID resources
 * from the libbase module's R classes rather than the app's. bind looks up the navigation view and
 * then the ViewPager2, and builds the binding only if both are present. Otherwise it throws a
 * NullPointerException that names the missing resource. The inflate overloads create the tree and
 * pass it to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenmelio.libbase.R$id;
import com.zenmelio.libbase.R$layout;

/**
 * Binding for activity_ui_base_bottom_tab_fragment: pages above a bottom navigation.
 */
public final class TabActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final BottomNavigationView bottomNavigation;
    public final ViewPager2 viewPager;

    public TabActivityBinding(LinearLayout rootView, BottomNavigationView bottomNavigation, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TabActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The navigation view is checked first, so if both views are absent the message names
            // nav_view.
            id = R$id.nav_view;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }
            id = R$id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The cast assumes a LinearLayout root and otherwise throws ClassCastException.
            return new TabActivityBinding((LinearLayout) rootView, bottomNavigation, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TabActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false; when attachToParent is true, parent must be non-null because the
        // root is added by hand.
        View view = inflater.inflate(R$layout.activity_ui_base_bottom_tab_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

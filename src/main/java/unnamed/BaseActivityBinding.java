/*
 * View binding for the shared base layout, exposing the status bar placeholder and the TitleBar
 * under a LinearLayout root. bind resolves both children in order and throws a
 * NullPointerException naming the first one missing. The inflate overloads inflate detached,
 * optionally add to parent, and then bind.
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

import com.hjq.bar.TitleBar;
import com.zenmelio.libbase.R$id;
import com.zenmelio.libbase.R$layout;

/**
 * Binding for activity_ui_base: status bar placeholder, title bar, then the screen's own content.
 */
public final class BaseActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View statusBarView;
    public final TitleBar titleBar;

    public BaseActivityBinding(LinearLayout rootView, View statusBarView, TitleBar titleBar) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BaseActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so a break reports the view that failed.
            id = R$id.view_top;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }
            id = R$id.bar_title;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Both views were found; the root must be a LinearLayout for this cast.
            return new BaseActivityBinding((LinearLayout) rootView, statusBarView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name of the missing ID goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so layout params come from parent; parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R$layout.activity_ui_base, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

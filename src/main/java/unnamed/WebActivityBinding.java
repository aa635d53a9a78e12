/*
 * Wraps the lib_activity_webview layout, whose root is a FrameLayout and which binds no child
 * views, so bind only casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmelio.libbase.R$layout;

/**
 * Binding for lib_activity_webview: the container (fragment_web) of WebViewFragment.
 */
public final class WebActivityBinding implements ViewBinding {
    public final FrameLayout rootView;

    public WebActivityBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static WebActivityBinding bind(@NonNull View rootView) {
        // No ids are looked up, so bind cannot fail on a missing view, only with
        // ClassCastException on a root that is not a FrameLayout.
        return new WebActivityBinding((FrameLayout) rootView);
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with a null parent and no attaching; with no parent, the root's own layout
        // parameters are not applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R$layout.lib_activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

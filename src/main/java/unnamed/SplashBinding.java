/*
 * Wraps the splash layout's FrameLayout root; it has no child fields, so bind only casts the given
 * view and inflate inflates the layout and then binds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmelio.jyjq.R$layout;

/**
 * Binding for activity_splash: a full-screen image only.
 */
public final class SplashBinding implements ViewBinding {
    public final FrameLayout rootView;

    public SplashBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SplashBinding bind(@NonNull View rootView) {
        // No child is looked up, so this cannot fail on a missing view, only with a
        // ClassCastException when the root is not a FrameLayout.
        return new SplashBinding((FrameLayout) rootView);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching while the parent still supplies layout
        // params; if attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R$layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

/*
 * Wraps a chip layout whose root view is itself a TextView. inflate builds the view without
 * attaching it, adds it to the parent only on request, and casts the root directly, so there is no
 * ID lookup and no missing-view exception; a root of another type fails with a ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmelio.jyjq.R$layout;

/**
 * Binding for tab_user_aunt_project (the root TextView is the chip).
 */
public final class ServiceTypeItemBinding implements ViewBinding {
    public final TextView rootView;

    public ServiceTypeItemBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the chip itself is returned, while the parent still
        // supplies layout parameters.
        View view = inflater.inflate(R$layout.tab_user_aunt_project, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return new ServiceTypeItemBinding((TextView) view);
    }
}

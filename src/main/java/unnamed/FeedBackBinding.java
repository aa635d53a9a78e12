/*
 * Binds the feedback screen's layout from the base library resources and exposes only its submit
 * button and root. inflate builds the view tree, and bind finds bt_sure beneath the root, throwing
 * with the id's name if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.libbase.R$id;
import com.zenmelio.libbase.R$layout;

/**
 * Binding for activity_feed_back: the submit button (the text box is not read).
 */
public final class FeedBackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView submitButton;

    public FeedBackBinding(LinearLayout rootView, TextView submitButton) {
        this.rootView = rootView;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FeedBackBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The ids and the layout come from the libbase R classes, not the app's.
            id = R$id.bt_sure;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new FeedBackBinding((LinearLayout) rootView, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. With attachToParent true it must be
        // non-null, because the view is added by hand.
        View view = inflater.inflate(R$layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

/*
 * Holds the views of the settings screen: a root LinearLayout with a log off button and two rows,
 * one for feedback and one for privacy. The one-argument inflate makes a detached root, and the
 * three-argument form can also add it to a parent. Both end in bind, which finds the three
 * children in a fixed order and throws with the resource name of the first one missing.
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
 * Binding for activity_min_setting: privacy and feedback rows, log off button.
 */
public final class SettingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView logoffButton;
    /**
     * Both rows are LinearLayouts, bound as whole rows rather than as their text.
     */
    public final LinearLayout feedbackButton;
    public final LinearLayout privacyButton;

    public SettingBinding(LinearLayout rootView, TextView logoffButton, LinearLayout feedbackButton, LinearLayout privacyButton) {
        this.rootView = rootView;
        this.logoffButton = logoffButton;
        this.feedbackButton = feedbackButton;
        this.privacyButton = privacyButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends any failed lookup past the return to the throw, with id still
        // holding the ID searched last.
        missingId:
        {
            // Lookup order is the log off button, then the feedback row, then the privacy row; if
            // the last two are both missing, the message names the feedback row's ID.
            id = R$id.bt_quit;
            TextView logoffButton = ViewBindings.findChildViewById(rootView, id);
            if (logoffButton == null) {
                break missingId;
            }
            id = R$id.ll_fankui;
            LinearLayout feedbackButton = ViewBindings.findChildViewById(rootView, id);
            if (feedbackButton == null) {
                break missingId;
            }
            id = R$id.ll_zc;
            LinearLayout privacyButton = ViewBindings.findChildViewById(rootView, id);
            if (privacyButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout with another root type fails here with
            // a ClassCastException.
            return new SettingBinding((LinearLayout) rootView, logoffButton, feedbackButton, privacyButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is built without parent layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the screen's root view is returned rather than the parent.
        View view = inflater.inflate(R$layout.activity_min_setting, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }
}

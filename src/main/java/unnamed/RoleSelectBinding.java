/*
 * Holds the role selection screen's views: a root LinearLayout with one entry for the service role
 * and one for the user role. The one-argument inflate makes a detached root, and the
 * three-argument form can also add it to a parent. Both end in bind, which finds the two entries
 * in a fixed order and throws with the resource name of the first one missing.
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

import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

/**
 * Binding for activity_role_select: the user and the servicer role entries.
 */
public final class RoleSelectBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout serviceRoleView;
    public final LinearLayout userRoleView;

    public RoleSelectBinding(LinearLayout rootView, LinearLayout serviceRoleView, LinearLayout userRoleView) {
        this.rootView = rootView;
        this.serviceRoleView = serviceRoleView;
        this.userRoleView = userRoleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RoleSelectBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends a failed lookup past the return to the throw, with id still
        // holding the ID searched last.
        missingId:
        {
            // The service entry is searched first, so if both entries are missing the message
            // names the service entry's ID.
            id = R$id.layout_service_login;
            LinearLayout serviceRoleView = ViewBindings.findChildViewById(rootView, id);
            if (serviceRoleView == null) {
                break missingId;
            }
            id = R$id.layout_user_login;
            LinearLayout userRoleView = ViewBindings.findChildViewById(rootView, id);
            if (userRoleView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout with another root type fails here with
            // a ClassCastException.
            return new RoleSelectBinding((LinearLayout) rootView, serviceRoleView, userRoleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is built without parent layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the screen's root view is returned rather than the parent.
        View view = inflater.inflate(R$layout.activity_role_select, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }
}

/*
 * Holds the registration screen's views: the root LinearLayout, the register button, the phone
 * field and the password field. The one-argument inflate makes a detached root, for example for an
 * activity's content. The three-argument form can also add the root to a parent. Both end in bind,
 * which finds the three children in a fixed order and throws with the resource name of the first
 * one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.libbase.R$id;
import com.zenmelio.libbase.R$layout;

/**
 * Binding for activity_register: phone, password, register button.
 */
public final class RegisterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView registerButton;
    public final EditText phoneEdit;
    public final EditText passwordEdit;

    public RegisterBinding(LinearLayout rootView, TextView registerButton, EditText phoneEdit, EditText passwordEdit) {
        this.rootView = rootView;
        this.registerButton = registerButton;
        this.phoneEdit = phoneEdit;
        this.passwordEdit = passwordEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RegisterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends any failed lookup past the return to the throw, with id still
        // holding the ID searched last.
        missingId:
        {
            // Lookup order is button, then account field, then password field; if both fields are
            // missing, the message names the account field's ID.
            id = R$id.bt_sure;
            TextView registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }
            id = R$id.et_account;
            EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }
            id = R$id.et_password;
            EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
            if (passwordEdit == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout with another root type fails here with
            // a ClassCastException.
            return new RegisterBinding((LinearLayout) rootView, registerButton, phoneEdit, passwordEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is built with no parent layout parameters and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the screen's root view is returned rather than the parent.
        View view = inflater.inflate(R$layout.activity_register, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }
}

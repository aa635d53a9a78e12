/*
 * Holds typed references to the login screen's views, rooted in a LinearLayout. inflate inflates
 * activity_user_login and passes the root to bind. bind looks up all nine children by ID and
 * throws a NullPointerException naming the first one absent, so a returned binding never has a
 * null child. The fields are final and set once in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

/**
 * Binding for activity_user_login: name, password, agreement tick and links, login and register.
 */
public final class UserLoginBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox cbAgreement;
    public final EditText etUsername;
    public final EditText etPassword;
    public final ImageView ivBack;
    /**
     * The login control is a TextView bound to ID layout_user_login.
     */
    public final TextView btnLogin;
    /**
     * tvAgree, tvRegister, tvUserAgreement and tvPrivacyPolicy come from IDs ll_agree,
     * tv_register, tv_yh and tv_ys respectively.
     */
    public final TextView tvAgree;
    public final TextView tvRegister;
    public final TextView tvUserAgreement;
    public final TextView tvPrivacyPolicy;

    public UserLoginBinding(LinearLayout rootView, CheckBox cbAgreement, EditText etUsername, EditText etPassword, ImageView ivBack, TextView btnLogin, TextView tvAgree, TextView tvRegister, TextView tvUserAgreement, TextView tvPrivacyPolicy) {
        this.rootView = rootView;
        this.cbAgreement = cbAgreement;
        this.etUsername = etUsername;
        this.etPassword = etPassword;
        this.ivBack = ivBack;
        this.btnLogin = btnLogin;
        this.tvAgree = tvAgree;
        this.tvRegister = tvRegister;
        this.tvUserAgreement = tvUserAgreement;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the children in field order. id is reassigned before each lookup, so on a null result
     * the break leaves id set to the absent view's ID for the message below.
     */
    public static UserLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R$id.cb_login_agree;
            CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }
            id = R$id.et_user_login_name;
            EditText etUsername = ViewBindings.findChildViewById(rootView, id);
            if (etUsername == null) {
                break missingId;
            }
            id = R$id.et_user_login_pwd;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }
            id = R$id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R$id.layout_user_login;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }
            id = R$id.ll_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }
            id = R$id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }
            id = R$id.tv_yh;
            TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }
            id = R$id.tv_ys;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }
            // The root is cast to LinearLayout. If the layout's top view is another type, this
            // throws ClassCastException even after every child was found.
            return new UserLoginBinding((LinearLayout) rootView, cbAgreement, etUsername, etPassword, ivBack, btnLogin, tvAgree, tvRegister, tvUserAgreement, tvPrivacyPolicy);
        }
        // getResourceName turns the numeric ID into a readable package:type/name string for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are derived and nothing is attached, so the caller
        // places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. When the inflater attaches, it
        // returns the parent instead of the inflated view. Adding by hand keeps bind working on
        // the inflated root. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R$layout.activity_user_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

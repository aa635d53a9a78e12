/*
 * Binds the steward change screen: a preview image, cancel and confirm layouts and a RecyclerView
 * list under a LinearLayout root. Both inflate overloads create activity_user_steward_change and
 * delegate to bind. bind resolves the four children in order and throws a NullPointerException
 * naming the first id that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R;

/** Binding for activity_user_steward_change: preview, 取消, 确定 and the persona list. */
public final class UserStewardChangeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivStewardChange;
    public final LinearLayout layoutStewardChangeCancle;
    public final LinearLayout layoutStewardChangeSure;
    /**
     * Must be a RecyclerView in the layout. bind only finds it and gives it no layout manager or
     * adapter.
     */
    public final RecyclerView rlvStewardChangePerson;

    public UserStewardChangeBinding(LinearLayout rootView, ImageView ivStewardChange, LinearLayout layoutStewardChangeCancle, LinearLayout layoutStewardChangeSure, RecyclerView rlvStewardChangePerson) {
        this.rootView = rootView;
        this.ivStewardChange = ivStewardChange;
        this.layoutStewardChangeCancle = layoutStewardChangeCancle;
        this.layoutStewardChangeSure = layoutStewardChangeSure;
        this.rlvStewardChangePerson = rlvStewardChangePerson;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UserStewardChangeBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, leaving the root's layout params for whatever later attaches
        // it.
        return inflate(inflater, null, false);
    }

    public static UserStewardChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added by hand only when attachToParent is true; otherwise the caller owns
        // attaching it.
        View root = inflater.inflate(R.layout.activity_user_steward_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserStewardChangeBinding bind(View rootView) {
        // Holds the id being resolved, so the error after the block can name the first absent
        // child.
        int id;
        missingId:
        {
            id = R.id.iv_steward_change;
            ImageView ivStewardChange = ViewBindings.findChildViewById(rootView, id);
            if (ivStewardChange == null) {
                break missingId;
            }
            id = R.id.layout_steward_change_cancle;
            LinearLayout layoutStewardChangeCancle = ViewBindings.findChildViewById(rootView, id);
            if (layoutStewardChangeCancle == null) {
                break missingId;
            }
            id = R.id.layout_steward_change_sure;
            LinearLayout layoutStewardChangeSure = ViewBindings.findChildViewById(rootView, id);
            if (layoutStewardChangeSure == null) {
                break missingId;
            }
            id = R.id.rlv_steward_change_person;
            RecyclerView rlvStewardChangePerson = ViewBindings.findChildViewById(rootView, id);
            if (rlvStewardChangePerson == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new UserStewardChangeBinding((LinearLayout) rootView, ivStewardChange, layoutStewardChangeCancle, layoutStewardChangeSure, rlvStewardChangePerson);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

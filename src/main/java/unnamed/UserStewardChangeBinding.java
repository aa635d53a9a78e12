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

/** Binding for activity_user_steward_change: b = preview, c = 取消, d = 确定, e = persona list. */
public final class UserStewardChangeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView b;
    public final LinearLayout c;
    public final LinearLayout d;
    public final RecyclerView e;

    public UserStewardChangeBinding(LinearLayout rootView, ImageView b, LinearLayout c, LinearLayout d, RecyclerView e) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UserStewardChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserStewardChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_steward_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserStewardChangeBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_steward_change;
            ImageView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.layout_steward_change_cancle;
            LinearLayout c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.layout_steward_change_sure;
            LinearLayout d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.rlv_steward_change_person;
            RecyclerView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            return new UserStewardChangeBinding((LinearLayout) rootView, b, c, d, e);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

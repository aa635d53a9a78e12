package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R;

/** Binding for activity_user_steward: b = AI管家 entry, f/g/h = question entries, n = gradient title. */
public final class UserStewardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout b;
    public final LinearLayout f;
    public final LinearLayout g;
    public final LinearLayout h;
    public final TextView n;

    public UserStewardBinding(LinearLayout rootView, LinearLayout b, LinearLayout f, LinearLayout g, LinearLayout h, TextView n) {
        this.rootView = rootView;
        this.b = b;
        this.f = f;
        this.g = g;
        this.h = h;
        this.n = n;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UserStewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserStewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_steward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserStewardBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.layout_steward_aigj;
            LinearLayout b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.layout_steward_question1;
            LinearLayout f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.layout_steward_question2;
            LinearLayout g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.layout_steward_question3;
            LinearLayout h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.tv_title_yqzs;
            TextView n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }
            return new UserStewardBinding((LinearLayout) rootView, b, f, g, h, n);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

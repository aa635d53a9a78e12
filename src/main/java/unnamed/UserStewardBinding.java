/*
 * Binds the steward screen: a LinearLayout root holding an entry layout, three question layouts
 * and a title TextView. inflate creates activity_user_steward, adds it to the parent only on
 * request and returns the result of bind. bind finds the five children in a fixed order and throws
 * a NullPointerException naming the first id it cannot resolve.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R;

/** Binding for activity_user_steward: the AI管家 entry, three question entries and the gradient title. */
public final class UserStewardBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The entry layout, found under layout_steward_aigj.
     */
    public final LinearLayout layoutStewardAigj;
    public final LinearLayout layoutStewardQuestion1;
    public final LinearLayout layoutStewardQuestion2;
    public final LinearLayout layoutStewardQuestion3;
    public final TextView tvTitleYqzs;

    public UserStewardBinding(LinearLayout rootView, LinearLayout layoutStewardAigj, LinearLayout layoutStewardQuestion1, LinearLayout layoutStewardQuestion2, LinearLayout layoutStewardQuestion3, TextView tvTitleYqzs) {
        this.rootView = rootView;
        this.layoutStewardAigj = layoutStewardAigj;
        this.layoutStewardQuestion1 = layoutStewardQuestion1;
        this.layoutStewardQuestion2 = layoutStewardQuestion2;
        this.layoutStewardQuestion3 = layoutStewardQuestion3;
        this.tvTitleYqzs = tvTitleYqzs;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UserStewardBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout params are applied only when the view is
        // attached elsewhere.
        return inflate(inflater, null, false);
    }

    public static UserStewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps attachment under this method's
        // control. bind runs on the inflated root either way.
        View root = inflater.inflate(R.layout.activity_user_steward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserStewardBinding bind(View rootView) {
        // Holds the id of the lookup in progress; after a break, it identifies the missing view
        // for the message.
        int id;
        missingId:
        {
            id = R.id.layout_steward_aigj;
            LinearLayout layoutStewardAigj = ViewBindings.findChildViewById(rootView, id);
            if (layoutStewardAigj == null) {
                break missingId;
            }
            id = R.id.layout_steward_question1;
            LinearLayout layoutStewardQuestion1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutStewardQuestion1 == null) {
                break missingId;
            }
            id = R.id.layout_steward_question2;
            LinearLayout layoutStewardQuestion2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutStewardQuestion2 == null) {
                break missingId;
            }
            id = R.id.layout_steward_question3;
            LinearLayout layoutStewardQuestion3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutStewardQuestion3 == null) {
                break missingId;
            }
            id = R.id.tv_title_yqzs;
            TextView tvTitleYqzs = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleYqzs == null) {
                break missingId;
            }
            // Throws ClassCastException when the root is not a LinearLayout.
            return new UserStewardBinding((LinearLayout) rootView, layoutStewardAigj, layoutStewardQuestion1, layoutStewardQuestion2, layoutStewardQuestion3, tvTitleYqzs);
        }
        // Reached only after a failed lookup, so the resource name given is that of the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

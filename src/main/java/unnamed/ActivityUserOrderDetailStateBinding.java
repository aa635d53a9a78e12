/*
 * View binding for the order-state screen. It inflates the layout, looks up its one required
 * RecyclerView and keeps both; bind throws if that view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R;

/** Binding for activity_user_order_detail_state. */
public final class ActivityUserOrderDetailStateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView stateRecycler;

    public ActivityUserOrderDetailStateBinding(LinearLayout rootView, RecyclerView stateRecycler) {
        this.rootView = rootView;
        this.stateRecycler = stateRecycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityUserOrderDetailStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUserOrderDetailStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params;
        // when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_user_order_detail_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUserOrderDetailStateBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return to the error below, with id
        // still holding the ID that was not found.
        missingId:
        {
            id = R.id.rlv_order_state;
            RecyclerView stateRecycler = ViewBindings.findChildViewById(rootView, id);
            if (stateRecycler == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityUserOrderDetailStateBinding((LinearLayout) rootView, stateRecycler);
        }
        // getResourceName turns the numeric ID into its resource name, so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the search screen's input field and its two text actions. bind finds the three required
 * children under a LinearLayout root. Both inflate overloads create activity_service_search and
 * pass it to bind, which throws a NullPointerException naming the first id it cannot find.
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
import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

/** Binding for activity_service_search. */
public final class UserSearchServiceBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The search input, looked up under the id et_search_input.
     */
    public final EditText etSearch;
    public final TextView tvCancel;
    public final TextView tvSearch;

    public UserSearchServiceBinding(LinearLayout rootView, EditText etSearch, TextView tvCancel, TextView tvSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.tvCancel = tvCancel;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in field order. id keeps the current one, so the throw after the block names the
     * view that was missing.
     */
    public static UserSearchServiceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R$id.et_search_input;
            EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) break missingId;
            id = R$id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) break missingId;
            id = R$id.tv_search;
            TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) break missingId;
            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new UserSearchServiceBinding((LinearLayout) rootView, etSearch, tvCancel, tvSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserSearchServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds without a parent, so the root's layout params are applied only once it is
        // attached, for example by setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserSearchServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R$layout.activity_service_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

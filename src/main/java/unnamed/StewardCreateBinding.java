/*
 * Binds the menu screen with four clickable rows, each a LinearLayout. bind fetches them in a
 * fixed order and returns a binding only once all four exist. If one is missing, the search stops
 * and throws a NullPointerException naming that resource. Field names do not follow the IDs, so
 * check the mapping before wiring click handlers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R;

/** Binding for activity_user_steward_create: the four menu entries. */
public final class StewardCreateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout btnChangeSteward;
    public final LinearLayout btnCreateImage;
    public final LinearLayout btnCreatePerson;
    public final LinearLayout btnSteward;

    public StewardCreateBinding(LinearLayout rootView, LinearLayout btnChangeSteward, LinearLayout btnCreateImage, LinearLayout btnCreatePerson, LinearLayout btnSteward) {
        this.rootView = rootView;
        this.btnChangeSteward = btnChangeSteward;
        this.btnCreateImage = btnCreateImage;
        this.btnCreatePerson = btnCreatePerson;
        this.btnSteward = btnSteward;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StewardCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StewardCreateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added afterwards only when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_user_steward_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StewardCreateBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The mapping is change to btnChangeSteward, create to btnCreateImage, edit to
            // btnCreatePerson and sure to btnSteward; renaming a field does not change which row
            // it points at.
            id = R.id.layout_steward_change;
            LinearLayout btnChangeSteward = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeSteward == null) {
                break missingId;
            }
            id = R.id.layout_steward_create;
            LinearLayout btnCreateImage = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateImage == null) {
                break missingId;
            }
            id = R.id.layout_steward_edit;
            LinearLayout btnCreatePerson = ViewBindings.findChildViewById(rootView, id);
            if (btnCreatePerson == null) {
                break missingId;
            }
            id = R.id.layout_steward_sure;
            LinearLayout btnSteward = ViewBindings.findChildViewById(rootView, id);
            if (btnSteward == null) {
                break missingId;
            }
            // The cast assumes a LinearLayout root and otherwise throws ClassCastException.
            return new StewardCreateBinding((LinearLayout) rootView, btnChangeSteward, btnCreateImage, btnCreatePerson, btnSteward);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the image-customising screen, exposing only its root LinearLayout and one shadow layout
 * child. inflate builds the tree, and bind finds the single child by ID, throwing a
 * NullPointerException with the resource name if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.zenmelio.jyjq.R;

/** Binding for activity_user_steward_create_image. */
public final class StewardImageBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Found under the ID sl_steward_create_image; it is the only child this binding checks, so any
     * other view has to be reached through rootView.
     */
    public final ShadowLayout shadowLayout;

    public StewardImageBinding(LinearLayout rootView, ShadowLayout shadowLayout) {
        this.rootView = rootView;
        this.shadowLayout = shadowLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StewardImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StewardImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; a true attachToParent
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_user_steward_create_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StewardImageBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.sl_steward_create_image;
            ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }
            return new StewardImageBinding((LinearLayout) rootView, shadowLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a colour-swatch list item: a swatch view and a stroke view for the selected state. bind
 * looks up the swatch first, then the stroke, and throws a NullPointerException naming the first
 * ID it cannot find. inflate only creates the tree and passes it to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R;

/** Binding for adapter_user_steward_color: colour swatch + selected stroke. */
public final class StewardColorItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Typed as plain View, so callers can only use View methods on it, not image setters.
     */
    public final View color;
    public final View stroke;

    public StewardColorItemBinding(FrameLayout rootView, View color, View stroke) {
        this.rootView = rootView;
        this.color = color;
        this.stroke = stroke;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static StewardColorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StewardColorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, because the root is inflated
        // unattached and then added by hand.
        View root = inflater.inflate(R.layout.adapter_user_steward_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StewardColorItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.layout_item_color;
            View color = ViewBindings.findChildViewById(rootView, id);
            if (color == null) {
                break missingId;
            }
            id = R.id.layout_item_color_stroke;
            View stroke = ViewBindings.findChildViewById(rootView, id);
            if (stroke == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new StewardColorItemBinding((FrameLayout) rootView, color, stroke);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Minimal binding whose only view is the root ImageView of adapter_user_order_state_img. inflate
 * builds the layout, and bind wraps the root without looking up any children.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.zenmelio.jyjq.R;

/** Binding for adapter_user_order_state_img: the root is the picture. */
public final class OrderStateImgBinding implements ViewBinding {
    public final ImageView rootView;

    public OrderStateImgBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    public static OrderStateImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderStateImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so bind receives the ImageView and not the parent;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_user_order_state_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderStateImgBinding bind(View rootView) {
        // No id lookup can fail here; the only check is the cast, which throws ClassCastException
        // if the root is not an ImageView.
        return new OrderStateImgBinding((ImageView) rootView);
    }
}

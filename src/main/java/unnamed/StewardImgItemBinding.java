/*
 * Binds a hairstyle list item: an image plus a stroke view that marks selection. inflate creates
 * the item from its layout and attaches it only when asked. bind looks up the image, then the
 * stroke, and throws a NullPointerException naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R;

/** Binding for adapter_user_steward_img: hair image + selected stroke. */
public final class StewardImgItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView image;
    public final View stroke;

    public StewardImgItemBinding(FrameLayout rootView, ImageView image, View stroke) {
        this.rootView = rootView;
        this.image = image;
        this.stroke = stroke;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static StewardImgItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StewardImgItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // For list items pass false, since RecyclerView attaches item views itself; with true,
        // parent must be non-null because the root is added by hand.
        View root = inflater.inflate(R.layout.adapter_user_steward_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StewardImgItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_item_img;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            // The stroke is looked up only after the image is found, so a layout missing both
            // reports iv_item_img.
            id = R.id.layout_item_img_stroke;
            View stroke = ViewBindings.findChildViewById(rootView, id);
            if (stroke == null) {
                break missingId;
            }
            // The cast assumes a FrameLayout root and otherwise throws ClassCastException.
            return new StewardImgItemBinding((FrameLayout) rootView, image, stroke);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a body-choice list item made of an image and a title text. inflate builds it from its
 * layout. bind looks up the image, then the title, and returns a binding only when both exist;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R;

/** Binding for adapter_user_steward_position: body image + title. */
public final class StewardPositionItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView image;
    public final TextView title;

    public StewardPositionItemBinding(LinearLayout rootView, ImageView image, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StewardPositionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StewardPositionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; when attachToParent is
        // true, parent must be non-null because the root is added by hand.
        View root = inflater.inflate(R.layout.adapter_user_steward_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StewardPositionItemBinding bind(View rootView) {
        // Updated before each lookup, so after a break it holds the ID that the exception message
        // reports.
        int id;
        missingId:
        {
            id = R.id.iv_item_steward_person;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.tv_item_steward_person;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast assumes a LinearLayout root and otherwise throws ClassCastException.
            return new StewardPositionItemBinding((LinearLayout) rootView, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

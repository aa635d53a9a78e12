/*
 * Typed access to the image, mark text and title of one more-service item, under a LinearLayout
 * root. bind resolves these three children by id in order and fails on the first one missing.
 * inflate creates the layout, optionally attaches it, then binds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

/** Binding for item_user_more_service. */
public final class MoreServiceItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imageView;
    public final TextView markView;
    public final TextView titleView;

    public MoreServiceItemBinding(LinearLayout rootView, ImageView imageView, TextView markView, TextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.markView = markView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MoreServiceItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves this block with id naming the missing view; when all three are
        // found, the method returns from inside the block.
        missingId:
        {
            id = R$id.iv_item_more_service;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            // The mark text comes from tv_item_label and the title from tv_item_more_service, so
            // field names and ids differ.
            id = R$id.tv_item_label;
            TextView markView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (markView == null) break missingId;
            id = R$id.tv_item_more_service;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) break missingId;
            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new MoreServiceItemBinding((LinearLayout) rootView, imageView, markView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names the missing view by its full resource name, not by its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MoreServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached while inflating, so the returned view is the item root; attaching here
        // would return the parent instead.
        View view = inflater.inflate(R$layout.item_user_more_service, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }
}

/*
 * Binds the item_user_mine layout, whose root is a ShadowLayout. inflate creates the view tree,
 * and bind finds five children by ID: the icon, container, label, price and title. bind checks
 * them in that order and stops at the first missing one. It then throws a NullPointerException
 * naming that ID's resource.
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

import com.lihang.ShadowLayout;
import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

public final class UserMineItemBinding
        implements ViewBinding {
    /**
     * The root view.
     */

    public final ShadowLayout rootLayout;

    public final ImageView iconImage;
    public final LinearLayout containerLayout;
    public final TextView labelText;
    public final TextView priceText;
    public final TextView titleText;
    public UserMineItemBinding(ShadowLayout rootLayout, ImageView iconImage, LinearLayout containerLayout, TextView labelText, TextView priceText, TextView titleText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.labelText = labelText;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootLayout;
    }

    public static UserMineItemBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves the ID of the first missing view
        // for the error message.
        missingId:
        {
            id = R$id.iv_item_mine;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R$id.ll_container_mine;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R$id.tv_item_mine_label;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R$id.tv_item_mine_price;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R$id.tv_item_mine_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // This argument order must match the constructor, or the fields get swapped.
            return new UserMineItemBinding((ShadowLayout) rootView, imageView, linearLayout, labelText, priceText, titleText);
        }
        // Reached only by a break above; it turns the failing ID into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserMineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes inflate return the item root rather than parent, so
        // bind receives the right view; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R$layout.item_user_mine, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

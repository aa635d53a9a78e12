/*
 * Binds the views of one row in the new-customer offer list. bind looks up eleven required child
 * views by id under a LinearLayout root and stores them, with the root, in final fields. inflate
 * creates the row layout and passes it to bind. If any child is absent, bind throws a
 * NullPointerException that names its id resource, so this class and the layout must change
 * together.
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

/** Binding for adapter_new_people_list. */
public final class UserNewPeopleItemBinding implements ViewBinding {
    /**
     * The row's root view; getRoot returns it, so an adapter can use it directly as the item view.
     */
    public final LinearLayout rootView;
    public final TextView buyButton;
    /**
     * Filled from the view with id iv_item_head, while headImage is filled from iv_item_img.
     */
    public final ImageView iconImage;
    public final ImageView headImage;
    public final LinearLayout tagLayout;
    public final TextView desText;
    public final TextView praiseText;
    public final TextView priceText;
    public final TextView salesText;
    public final TextView titleText;
    public final TextView typeText;
    public final TextView delText;

    public UserNewPeopleItemBinding(LinearLayout rootView, TextView buyButton, ImageView iconImage, ImageView headImage, LinearLayout tagLayout, TextView desText, TextView praiseText, TextView priceText, TextView salesText, TextView titleText, TextView typeText, TextView delText) {
        this.rootView = rootView;
        this.buyButton = buyButton;
        this.iconImage = iconImage;
        this.headImage = headImage;
        this.tagLayout = tagLayout;
        this.desText = desText;
        this.praiseText = praiseText;
        this.priceText = priceText;
        this.salesText = salesText;
        this.titleText = titleText;
        this.typeText = typeText;
        this.delText = delText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The children are looked up in field order inside the labeled block. A null lookup breaks out
     * while id still holds that child's id, so the message names the first view that is absent.
     * For example, a layout that has every earlier view but lacks tv_item_price produces "Missing
     * required view with ID: " followed by that resource's name.
     */
    public static UserNewPeopleItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R$id.bt_adapter_new;
            TextView buyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) break missingId;
            id = R$id.iv_item_head;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) break missingId;
            id = R$id.iv_item_img;
            ImageView headImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) break missingId;
            id = R$id.ll_tag;
            LinearLayout tagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) break missingId;
            id = R$id.tv_item_des;
            TextView desText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desText == null) break missingId;
            id = R$id.tv_item_praise;
            TextView praiseText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (praiseText == null) break missingId;
            id = R$id.tv_item_price;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) break missingId;
            id = R$id.tv_item_sales;
            TextView salesText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (salesText == null) break missingId;
            id = R$id.tv_item_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R$id.tv_label;
            TextView typeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) break missingId;
            id = R$id.tv_new_people_del;
            TextView delText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (delText == null) break missingId;
            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new UserNewPeopleItemBinding((LinearLayout) rootView, buyButton, iconImage, headImage, tagLayout, desText, praiseText, priceText, salesText, titleText, typeText, delText);
        }
        // Reached only through a break, so id is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserNewPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params without adding
        // the view. The view is then added only when requested, and bind runs in either case.
        View view = inflater.inflate(R$layout.adapter_new_people_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

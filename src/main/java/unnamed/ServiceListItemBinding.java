/*
 * Holds the views of one service list row: a root LinearLayout with a service image, a shop image
 * and seven text fields for description, rating, price, price unit, sales, shop name and title.
 * inflate builds the row without attaching it, adds it to the parent only on request, then calls
 * bind. bind looks up all nine children in a fixed order, and the first one missing stops the
 * lookup and raises an exception naming that ID's resource.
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

/** Binding for adapter_user_service_list. */
public final class ServiceListItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Service picture, placed under the iv_item_service_head ID.
     */
    public final ImageView headImage;
    /**
     * Shop picture, bound separately from the service picture.
     */
    public final ImageView shopImage;
    public final TextView desText;
    /**
     * Shows the rating text the adapter builds.
     */
    public final TextView praiseText;
    public final TextView priceText;
    public final TextView priceUnitText;
    public final TextView salesText;
    public final TextView shopText;
    public final TextView titleText;

    public ServiceListItemBinding(LinearLayout rootView, ImageView headImage, ImageView shopImage, TextView desText, TextView praiseText, TextView priceText, TextView priceUnitText, TextView salesText, TextView shopText, TextView titleText) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.shopImage = shopImage;
        this.desText = desText;
        this.praiseText = praiseText;
        this.priceText = priceText;
        this.priceUnitText = priceUnitText;
        this.salesText = salesText;
        this.shopText = shopText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ServiceListItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends any failed lookup past the return to the throw, with id still
        // holding the ID searched last.
        missingId:
        {
            // Lookup order is the two images, then description, rating, price, price unit, sales,
            // shop and title; for example, if shop and price are both missing, the message names
            // the price's ID.
            id = R$id.iv_item_service_head;
            // A view of another type under this ID fails with a ClassCastException instead of the
            // missing-view exception; the same holds for each cast below.
            ImageView headImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) break missingId;
            id = R$id.iv_item_service_shop;
            ImageView shopImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shopImage == null) break missingId;
            id = R$id.tv_item_service_des;
            TextView desText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desText == null) break missingId;
            id = R$id.tv_item_service_praise;
            TextView praiseText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (praiseText == null) break missingId;
            id = R$id.tv_item_service_price;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) break missingId;
            id = R$id.tv_item_service_price_unit;
            TextView priceUnitText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceUnitText == null) break missingId;
            id = R$id.tv_item_service_sales;
            TextView salesText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (salesText == null) break missingId;
            id = R$id.tv_item_service_shop;
            TextView shopText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shopText == null) break missingId;
            id = R$id.tv_item_service_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            // The root is cast to LinearLayout, so a row with another root type fails here with a
            // ClassCastException.
            return new ServiceListItemBinding((LinearLayout) rootView, headImage, shopImage, desText, praiseText, priceText, priceUnitText, salesText, shopText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the row itself is returned, while the parent still
        // supplies layout parameters.
        View view = inflater.inflate(R$layout.adapter_user_service_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }
}

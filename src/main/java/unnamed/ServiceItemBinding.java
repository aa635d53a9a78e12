/*
 * Holds the views of one service item row: a root LinearLayout with an image and five text fields
 * for title, description, price, price unit and sales. inflate builds the row without attaching
 * it, adds it to the parent only on request, then calls bind. bind looks up the six children in a
 * fixed order, and the first one missing stops the lookup and raises an exception naming that ID's
 * resource.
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

/** Binding for adapter_user_aunt_service_list. */
public final class ServiceItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Target of the item image loaded by the adapter.
     */
    public final ImageView image;
    public final TextView desText;
    public final TextView priceText;
    /**
     * Shows the price unit separately from the number in priceText.
     */
    public final TextView priceUnitText;
    public final TextView salesText;
    public final TextView titleText;
    public ServiceItemBinding(LinearLayout rootView, ImageView image, TextView desText, TextView priceText, TextView priceUnitText, TextView salesText, TextView titleText) {
        this.rootView = rootView;
        this.image = image;
        this.desText = desText;
        this.priceText = priceText;
        this.priceUnitText = priceUnitText;
        this.salesText = salesText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ServiceItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends any failed lookup past the return to the throw; each lookup
        // assigns id first, so id always names the view that was not found.
        missingId:
        {
            // Lookup order is image, description, price, price unit, sales, title; if both title
            // and price are missing, the message names the price's ID.
            ImageView image = ViewBindings.findChildViewById(rootView, id = R$id.iv_item_img);
            if (image == null) break missingId;
            TextView desText = ViewBindings.findChildViewById(rootView, id = R$id.tv_item_des);
            if (desText == null) break missingId;
            TextView priceText = ViewBindings.findChildViewById(rootView, id = R$id.tv_item_price);
            if (priceText == null) break missingId;
            TextView priceUnitText = ViewBindings.findChildViewById(rootView, id = R$id.tv_item_price_unit);
            if (priceUnitText == null) break missingId;
            TextView salesText = ViewBindings.findChildViewById(rootView, id = R$id.tv_item_sales);
            if (salesText == null) break missingId;
            TextView titleText = ViewBindings.findChildViewById(rootView, id = R$id.tv_item_title);
            if (titleText == null) break missingId;
            // The root is cast to LinearLayout, so a row with another root type fails here with a
            // ClassCastException.
            return new ServiceItemBinding((LinearLayout) rootView, image, desText, priceText, priceUnitText, salesText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the row itself is returned, while the parent still
        // supplies layout parameters.
        View view = inflater.inflate(R$layout.adapter_user_aunt_service_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }
}

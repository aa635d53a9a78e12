/*
 * Keeps references to the three text views of the adapter_user_service_detail_setmeal row, whose
 * root is a ShadowLayout. inflate builds the row and hands it to bind. bind looks up the three
 * children and throws a NullPointerException that names the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.zenmelio.jyjq.R;

public final class UserServiceDetailSetmealBinding implements ViewBinding {
    /**
     * The row's root. bind casts the view it receives to ShadowLayout, so the layout's top element
     * must be one.
     */
    public final ShadowLayout rootView;

    public final TextView deleteText;

    public final TextView priceText;

    public final TextView titleText;

    public UserServiceDetailSetmealBinding(ShadowLayout rootView,
                                           TextView deleteText, TextView priceText,
                                           TextView titleText) {
        this.rootView = rootView;
        this.deleteText = deleteText;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    @Override
    public ShadowLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached and adds the root to parent only when asked, so bind always receives the
     * row's own ShadowLayout. parent must be non-null when attachToParent is true.
     */
    public static UserServiceDetailSetmealBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_user_service_detail_setmeal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up tv_setmeal_del, tv_setmeal_price and tv_setmeal_title in that order. id is set
     * before each lookup, so a break leaves the id of the first missing view.
     */
    public static UserServiceDetailSetmealBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_setmeal_del;
            TextView deleteText = ViewBindings.findChildViewById(rootView, id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.tv_setmeal_price;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_setmeal_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a ShadowLayout.
            return new UserServiceDetailSetmealBinding((ShadowLayout) rootView, deleteText,
                    priceText, titleText);
        }
        // Reached only after a break. getResourceName turns the id into its resource name for the
        // message, and throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

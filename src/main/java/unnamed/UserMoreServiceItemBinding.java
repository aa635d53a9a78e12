/*
 * Holds the three child views of one more-service section row, which UserMoreServiceAdapter fills.
 * inflate inflates adapter_user_more_service, and bind finds the banner, the nested service list
 * and the title by ID. If any lookup fails, bind throws a NullPointerException with the missing
 * view's resource name. Only the three-argument inflate exists, and the adapter calls it with
 * attachToParent false.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

/** Binding for adapter_user_more_service. */
public final class UserMoreServiceItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView bannerImage;
    /**
     * Hosts the nested grid. Its layout manager and adapter are set on every bind by the adapter,
     * not by this class.
     */
    public final RecyclerView serviceList;
    public final TextView titleText;

    public UserMoreServiceItemBinding(LinearLayout rootView, ImageView bannerImage, RecyclerView serviceList, TextView titleText) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.serviceList = serviceList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * id tracks the lookup in progress, so the break leaves it on the missing view. The root cast
     * requires a LinearLayout at the top of the row layout.
     */
    public static UserMoreServiceItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R$id.iv_adapter_more_service_banner;
            ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) break missingId;
            id = R$id.rlv_adapter_more_service_list;
            RecyclerView serviceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (serviceList == null) break missingId;
            id = R$id.tv_adapter_more_service_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            return new UserMoreServiceItemBinding((LinearLayout) rootView, bannerImage, serviceList, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserMoreServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, as the adapter passes it, parent only supplies layout
        // params and the RecyclerView attaches the row.
        View view = inflater.inflate(R$layout.adapter_user_more_service, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

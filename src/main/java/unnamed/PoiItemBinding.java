/*
 * Holds the views of one place row: a root LinearLayout with a title line and a sub line. inflate
 * builds the row without attaching it, adds it to the parent only on request, then calls bind.
 * bind looks up both children by ID, and the first one it cannot find stops the lookup and raises
 * an exception naming that ID's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

/** Binding for adapter_map_list. */
public final class PoiItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView subText;
    public final TextView titleText;
    public PoiItemBinding(LinearLayout rootView, TextView subText, TextView titleText) {
        this.rootView = rootView;
        this.subText = subText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PoiItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the return to the throw below, while
        // id still holds the ID that was searched last.
        missingId:
        {
            TextView subText = ViewBindings.findChildViewById(rootView, id = R$id.tv_service_map_sub);
            if (subText == null) break missingId;
            // The title is searched only after the sub line is found, so if both are missing the
            // message names the sub line's ID.
            TextView titleText = ViewBindings.findChildViewById(rootView, id = R$id.tv_service_map_title);
            if (titleText == null) break missingId;
            // The root is cast to LinearLayout, so a row layout with a different root type fails
            // here with a ClassCastException.
            return new PoiItemBinding((LinearLayout) rootView, subText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PoiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the row itself is returned, while the parent still
        // supplies its layout parameters.
        View view = inflater.inflate(R$layout.adapter_map_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }
}

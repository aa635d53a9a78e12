/*
 * Binds the adapter_service_select layout, a LinearLayout root holding a ShadowLayout and a
 * TextView. inflate creates the view tree and bind looks up both children by ID. A missing child
 * makes bind throw a NullPointerException naming that ID's resource.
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

import com.lihang.ShadowLayout;
import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

public final class ServiceSelectItemBinding
        implements ViewBinding {
    /**
     * The root view.
     */
   public final LinearLayout rootView;

    public final ShadowLayout shadowLayout;

    public final TextView labelView;
    public ServiceSelectItemBinding(LinearLayout rootView, ShadowLayout shadowLayout, TextView labelView) {
        this.rootView = rootView;
        this.shadowLayout = shadowLayout;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    public static ServiceSelectItemBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored before its lookup, so breaking out leaves id pointing at the view that
        // was missing, e.g. tv_item_label if only the text view is absent.
        missingId:
        {
            id = R$id.sl_item_label;
            ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }
            id = R$id.tv_item_label;
            TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout; a different root type throws ClassCastException
            // here.
            return new ServiceSelectItemBinding((LinearLayout) rootView, shadowLayout, labelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ServiceSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root rather than parent, so bind
        // always gets the inflated view; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R$layout.adapter_service_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

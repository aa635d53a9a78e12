/*
 * View binding for the add-address screen: four text fields and three tappable views under a
 * LinearLayout root. bind looks each one up in constructor order, recording its ID in id as it
 * goes, and throws a NullPointerException naming the first that is missing. inflate always
 * inflates detached and then binds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

/** Binding for activity_address_add. */
public final class AddressAddBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText detail;
    public final EditText region;
    public final EditText name;
    public final EditText phone;
    public final View mapButton;
    public final View pickCityButton;
    public final View saveButton;
    public AddressAddBinding(LinearLayout rootView, EditText detail, EditText region, EditText name, EditText phone, View mapButton, View pickCityButton, View saveButton) {
        this.rootView = rootView;
        this.detail = detail;
        this.region = region;
        this.name = name;
        this.phone = phone;
        this.mapButton = mapButton;
        this.pickCityButton = pickCityButton;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AddressAddBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The assignment inside the call sets id before the lookup, so a break that follows
            // reports exactly this ID.
            EditText detail = ViewBindings.findChildViewById(rootView, id = R$id.et_address_detail);
            if (detail == null) break missingId;
            EditText region = ViewBindings.findChildViewById(rootView, id = R$id.et_address_dq);
            if (region == null) break missingId;
            EditText name = ViewBindings.findChildViewById(rootView, id = R$id.et_address_name);
            if (name == null) break missingId;
            EditText phone = ViewBindings.findChildViewById(rootView, id = R$id.et_address_phone);
            if (phone == null) break missingId;
            View mapButton = ViewBindings.findChildViewById(rootView, id = R$id.layout_address_detail);
            if (mapButton == null) break missingId;
            View pickCityButton = ViewBindings.findChildViewById(rootView, id = R$id.et_address_dq);
            if (pickCityButton == null) break missingId;
            View saveButton = ViewBindings.findChildViewById(rootView, id = R$id.layout_address_save);
            if (saveButton == null) break missingId;
            // All seven lookups succeeded; the root must be a LinearLayout for this cast.
            return new AddressAddBinding((LinearLayout) rootView, detail, region, name, phone, mapButton, pickCityButton, saveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the ID left in id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AddressAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent, so the root's layout params from XML are not applied, and
        // there is no overload that attaches.
        return bind(inflater.inflate(R$layout.activity_address_add, null, false));
    }
}

/*
 * Binds the service detail and ordering screen: title, price and unit texts, the package and
 * address containers, the address-add text, the time text and the next button. inflate creates the
 * layout without a parent. bind finds the eight children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The fields are final, so a binding
 * keeps the views found at bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R;

/**
 * Binding for activity_user_service_detail (服务详情 + 下单).
 */
public final class UserServiceDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView price;
    public final TextView priceUnit;
    /**
     * Found under rlv_user_service_detail_setmeal and typed as LinearLayout, so the layout must
     * declare that type under this id.
     */
    public final LinearLayout setmealBox;
    public final LinearLayout addressBox;
    public final TextView addressAdd;
    public final TextView timeText;
    public final TextView nextButton;

    public UserServiceDetailBinding(LinearLayout rootView, TextView title, TextView price, TextView priceUnit,
                                    LinearLayout setmealBox, LinearLayout addressBox, TextView addressAdd,
                                    TextView timeText, TextView nextButton) {
        this.rootView = rootView;
        this.title = title;
        this.price = price;
        this.priceUnit = priceUnit;
        this.setmealBox = setmealBox;
        this.addressBox = addressBox;
        this.addressAdd = addressAdd;
        this.timeText = timeText;
        this.nextButton = nextButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UserServiceDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout attributes take effect only when the view is later
        // attached.
        return bind(inflater.inflate(R.layout.activity_user_service_detail, null, false));
    }

    /**
     * The generic lookup takes each view's type from the variable it is assigned to, so no
     * explicit casts appear. A view of a different type in the layout makes that assignment throw
     * ClassCastException.
     */
    public static UserServiceDetailBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_service_detail_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_service_detail_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.tv_service_detail_price_unit;
            TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
            if (priceUnit == null) {
                break missingId;
            }
            id = R.id.rlv_user_service_detail_setmeal;
            LinearLayout setmealBox = ViewBindings.findChildViewById(rootView, id);
            if (setmealBox == null) {
                break missingId;
            }
            id = R.id.rlv_user_order_dialog_address;
            LinearLayout addressBox = ViewBindings.findChildViewById(rootView, id);
            if (addressBox == null) {
                break missingId;
            }
            id = R.id.tv_layout_address_save;
            TextView addressAdd = ViewBindings.findChildViewById(rootView, id);
            if (addressAdd == null) {
                break missingId;
            }
            id = R.id.tv_order_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.layout_service_detail_next;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new UserServiceDetailBinding((LinearLayout) rootView, title, price, priceUnit, setmealBox,
                    addressBox, addressAdd, timeText, nextButton);
        }
        // Reached only through a break, so id names the view that was null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the user order detail screen, so callers get them without
 * repeated id lookups. inflate builds the view tree from the layout resource, adds it to a parent
 * if asked, and passes it to bind. bind looks up thirty-two required child views by id and hands
 * them, with the root, to the constructor, which only stores them in final fields. If any child is
 * missing, bind throws a NullPointerException that names that id, so a caller gets either a
 * complete binding or none. getRoot returns the root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.zenmelio.jyjq.R;

public final class ActivityUserOrderDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the
     * layout's top element must be one.
     */
    public final LinearLayout rootView;

    public final TextView addressText;

    /**
     * Bound from tv_call_service, one of three ids here without the order_detail part.
     */
    public final TextView callServiceText;

    /**
     * Bound from iv_order_detail_head, the first id bind checks.
     */
    public final ImageView headImage;

    public final ShadowLayout copyLayout;

    /**
     * Bound from layout_order_detail_del.
     */
    public final ShadowLayout deleteLayout;

    /**
     * Bound from layout_people, while peopleLayout comes from layout_order_detail_people; these
     * are two separate views of different types.
     */
    public final ShadowLayout guestLayout;

    public final TextView guestPhoneText;

    public final TextView guestText;

    public final ShadowLayout moreLayout;

    public final TextView moreText;

    public final TextView orderNumText;

    public final LinearLayout orderTimeLayout;

    public final TextView orderTimeText;

    public final TextView payTimeText;

    /**
     * Bound from layout_pay_time, another id without the order_detail part; its text view comes
     * from tv_order_detail_pay_time.
     */
    public final LinearLayout payTimeLayout;

    public final LinearLayout peopleLayout;

    public final TextView peopleText;

    public final TextView phoneText;

    public final TextView placeTimeText;

    public final LinearLayout phoneLayout;

    public final TextView receiveTimeText;

    public final TextView reservationTimeText;

    public final TextView serviceMoneyText;

    public final TextView servicePriceText;

    public final TextView servicePriceUnitText;

    public final TextView serviceShopText;

    /**
     * Bound from ll_order_detail_service.
     */
    public final LinearLayout serviceLayout;

    public final TextView serviceSubText;

    public final TextView serviceTitleText;

    public final LinearLayout stateLayout;

    public final TextView statusText;

    public final TextView timeText;

    /**
     * Stores each view as given, with no lookups or checks; bind is the caller shown here. The
     * parameter order differs from the field order, and twenty-one parameters share the TextView
     * type. Two swapped arguments would still compile and would only show up as text landing in
     * the wrong view.
     */
    public ActivityUserOrderDetailBinding(LinearLayout rootView,
                                          ImageView headImage,
                                          ShadowLayout copyLayout,
                                          ShadowLayout deleteLayout,
                                          ShadowLayout moreLayout,
                                          LinearLayout orderTimeLayout,
                                          LinearLayout peopleLayout,
                                          LinearLayout phoneLayout,
                                          LinearLayout stateLayout,
                                          LinearLayout payTimeLayout,
                                          ShadowLayout guestLayout,
                                          LinearLayout serviceLayout,
                                          TextView callServiceText,
                                          TextView addressText,
                                          TextView guestText,
                                          TextView guestPhoneText,
                                          TextView moreText,
                                          TextView orderNumText,
                                          TextView orderTimeText,
                                          TextView payTimeText,
                                          TextView peopleText,
                                          TextView phoneText,
                                          TextView placeTimeText,
                                          TextView receiveTimeText,
                                          TextView reservationTimeText,
                                          TextView serviceMoneyText,
                                          TextView servicePriceText,
                                          TextView servicePriceUnitText,
                                          TextView serviceShopText,
                                          TextView serviceSubText,
                                          TextView serviceTitleText,
                                          TextView statusText,
                                          TextView timeText) {
        // Fields are assigned in declaration order, not parameter order. Each field is final, so a
        // binding keeps pointing at the same views for its whole life.
        this.rootView = rootView;
        this.addressText = addressText;
        this.callServiceText = callServiceText;
        this.headImage = headImage;
        this.copyLayout = copyLayout;
        this.deleteLayout = deleteLayout;
        this.guestLayout = guestLayout;
        this.guestPhoneText = guestPhoneText;
        this.guestText = guestText;
        this.moreLayout = moreLayout;
        this.moreText = moreText;
        this.orderNumText = orderNumText;
        this.orderTimeLayout = orderTimeLayout;
        this.orderTimeText = orderTimeText;
        this.payTimeText = payTimeText;
        this.payTimeLayout = payTimeLayout;
        this.peopleLayout = peopleLayout;
        this.peopleText = peopleText;
        this.phoneText = phoneText;
        this.placeTimeText = placeTimeText;
        this.phoneLayout = phoneLayout;
        this.receiveTimeText = receiveTimeText;
        this.reservationTimeText = reservationTimeText;
        this.serviceMoneyText = serviceMoneyText;
        this.servicePriceText = servicePriceText;
        this.servicePriceUnitText = servicePriceUnitText;
        this.serviceShopText = serviceShopText;
        this.serviceLayout = serviceLayout;
        this.serviceSubText = serviceSubText;
        this.serviceTitleText = serviceTitleText;
        this.stateLayout = stateLayout;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container and the caller must place the view itself.
     */
    public static ActivityUserOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the root by hand afterwards. This way bind
     * receives the layout's own root, not the parent that inflate would return when attaching.
     * Passing parent still lets the inflater build matching layout params. With attachToParent
     * true, parent must be non-null or addView throws a NullPointerException.
     */
    public static ActivityUserOrderDetailBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in a fixed order and stops at the first one whose view is absent. Views already
     * found before that failure are dropped, and no binding is built.
     */
    public static ActivityUserOrderDetailBinding bind(View rootView) {
        int id;
        // Any break out of this labeled block lands after it with id still holding the id just
        // tried. Only a pass where every lookup succeeds reaches the return inside.
        missingId:
        {
            // Each id is written to id before its lookup, so the error message below can name the
            // view that was missing.
            id = R.id.iv_order_detail_head;
            // findChildViewById returns null when no view with this id is found under rootView.
            // Because its result is generic, a view of another class with the same id fails here
            // with ClassCastException, not with the missing-view error.
            ImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.layout_order_detail_copy;
            ShadowLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
            if (copyLayout == null) {
                break missingId;
            }

            id = R.id.layout_order_detail_del;
            ShadowLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteLayout == null) {
                break missingId;
            }

            id = R.id.layout_order_detail_more;
            ShadowLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreLayout == null) {
                break missingId;
            }

            id = R.id.layout_order_detail_order_time;
            LinearLayout orderTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderTimeLayout == null) {
                break missingId;
            }

            id = R.id.layout_order_detail_people;
            LinearLayout peopleLayout = ViewBindings.findChildViewById(rootView, id);
            if (peopleLayout == null) {
                break missingId;
            }

            id = R.id.layout_order_detail_phone;
            LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.layout_order_detail_state;
            LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.layout_pay_time;
            LinearLayout payTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (payTimeLayout == null) {
                break missingId;
            }

            id = R.id.layout_people;
            // The view with id layout_people is a ShadowLayout, unlike the LinearLayout found for
            // layout_order_detail_people above.
            ShadowLayout guestLayout = ViewBindings.findChildViewById(rootView, id);
            if (guestLayout == null) {
                break missingId;
            }

            id = R.id.ll_order_detail_service;
            LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (serviceLayout == null) {
                break missingId;
            }

            id = R.id.tv_call_service;
            TextView callServiceText = ViewBindings.findChildViewById(rootView, id);
            if (callServiceText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_address;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_guest;
            TextView guestText = ViewBindings.findChildViewById(rootView, id);
            if (guestText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_guest_phone;
            TextView guestPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (guestPhoneText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_more;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_order_num;
            TextView orderNumText = ViewBindings.findChildViewById(rootView, id);
            if (orderNumText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_order_time;
            TextView orderTimeText = ViewBindings.findChildViewById(rootView, id);
            if (orderTimeText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_pay_time;
            TextView payTimeText = ViewBindings.findChildViewById(rootView, id);
            if (payTimeText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_people;
            TextView peopleText = ViewBindings.findChildViewById(rootView, id);
            if (peopleText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_phone;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_place_time;
            TextView placeTimeText = ViewBindings.findChildViewById(rootView, id);
            if (placeTimeText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_receive_time;
            TextView receiveTimeText = ViewBindings.findChildViewById(rootView, id);
            if (receiveTimeText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_reservation_time;
            TextView reservationTimeText = ViewBindings.findChildViewById(rootView, id);
            if (reservationTimeText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_service_money;
            TextView serviceMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (serviceMoneyText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_service_price;
            TextView servicePriceText = ViewBindings.findChildViewById(rootView, id);
            if (servicePriceText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_service_price_unit;
            TextView servicePriceUnitText = ViewBindings.findChildViewById(rootView, id);
            if (servicePriceUnitText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_service_shop;
            TextView serviceShopText = ViewBindings.findChildViewById(rootView, id);
            if (serviceShopText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_service_sub;
            TextView serviceSubText = ViewBindings.findChildViewById(rootView, id);
            if (serviceSubText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_service_title;
            TextView serviceTitleText = ViewBindings.findChildViewById(rootView, id);
            if (serviceTitleText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the lookup order. The cast
            // throws ClassCastException if the root is not a LinearLayout.
            return new ActivityUserOrderDetailBinding((LinearLayout) rootView, headImage,
                    copyLayout, deleteLayout, moreLayout, orderTimeLayout, peopleLayout,
                    phoneLayout, stateLayout, payTimeLayout, guestLayout, serviceLayout,
                    callServiceText, addressText, guestText, guestPhoneText, moreText, orderNumText,
                    orderTimeText, payTimeText, peopleText, phoneText, placeTimeText,
                    receiveTimeText, reservationTimeText, serviceMoneyText, servicePriceText,
                    servicePriceUnitText, serviceShopText, serviceSubText, serviceTitleText,
                    statusText, timeText);
        }
        // Reached only after a break. getResourceName turns the numeric id into its
        // package:type/name form for the message, and itself throws Resources.NotFoundException if
        // rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block. A layout edit that drops or
        // renames any of these ids fails here at runtime, not at compile time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

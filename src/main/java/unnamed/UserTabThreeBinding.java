/*
 * Binds the nine child views of fragment_user_mine, which UserTabFragmentThree reads for its click
 * listeners and its goods list. bind uses the same pattern as the other view bindings: a labeled
 * block of ordered lookups by id, a NullPointerException naming the first id not found, and a cast
 * of the root to ScrollView. inflate builds the tree and passes it to bind, so a binding obtained
 * either way has every field non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

/** Binding for fragment_user_mine. */
public final class UserTabThreeBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ImageView ivSetting;
    /**
     * The five order entries are typed as plain View, so the layout may use any view class for
     * them; the fragment only sets click listeners on them.
     */
    public final View orderAll;
    public final View orderDoor;
    public final View orderObligation;
    public final View orderReservation;
    public final View orderService;
    /**
     * UserTabFragmentThree gives this list a two-column GridLayoutManager and its adapter.
     */
    public final RecyclerView mineList;
    public final TextView tvFeedback;
    public final TextView tvSteward;

    /**
     * Stores the views as given; only bind checks that they exist.
     */
    public UserTabThreeBinding(ScrollView rootView, ImageView ivSetting, View orderAll, View orderDoor, View orderObligation, View orderReservation, View orderService, RecyclerView mineList, TextView tvFeedback, TextView tvSteward) {
        this.rootView = rootView;
        this.ivSetting = ivSetting;
        this.orderAll = orderAll;
        this.orderDoor = orderDoor;
        this.orderObligation = orderObligation;
        this.orderReservation = orderReservation;
        this.orderService = orderService;
        this.mineList = mineList;
        this.tvFeedback = tvFeedback;
        this.tvSteward = tvSteward;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Each id is written to the local id before its lookup, so a break out of the missingId block
     * leaves id holding the view that was missing.
     */
    public static UserTabThreeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R$id.iv_setting;
            ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) break missingId;
            id = R$id.layout_mine_order_all;
            View orderAll = (View) ViewBindings.findChildViewById(rootView, id);
            if (orderAll == null) break missingId;
            // Example: if layout_mine_order_door is absent, the check after this lookup breaks out
            // with id equal to R$id.layout_mine_order_door, and that name appears in the
            // exception.
            id = R$id.layout_mine_order_door;
            View orderDoor = (View) ViewBindings.findChildViewById(rootView, id);
            if (orderDoor == null) break missingId;
            id = R$id.layout_mine_order_obligation;
            View orderObligation = (View) ViewBindings.findChildViewById(rootView, id);
            if (orderObligation == null) break missingId;
            id = R$id.layout_mine_order_reservation;
            View orderReservation = (View) ViewBindings.findChildViewById(rootView, id);
            if (orderReservation == null) break missingId;
            id = R$id.layout_mine_order_service;
            View orderService = (View) ViewBindings.findChildViewById(rootView, id);
            if (orderService == null) break missingId;
            id = R$id.rlv_user_mine;
            RecyclerView mineList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mineList == null) break missingId;
            id = R$id.tv_mine_feedback;
            TextView tvFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) break missingId;
            id = R$id.tv_mine_steward;
            TextView tvSteward = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSteward == null) break missingId;
            // Reached only when all nine lookups succeeded; the cast fails if the layout root is
            // not a ScrollView.
            return new UserTabThreeBinding((ScrollView) rootView, ivSetting, orderAll, orderDoor, orderObligation, orderReservation, orderService, mineList, tvFeedback, tvSteward);
        }
        // Converts the numeric id to its resource name so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserTabThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root itself is returned; attaching, when asked
        // for, happens through addView below.
        View view = inflater.inflate(R$layout.fragment_user_mine, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

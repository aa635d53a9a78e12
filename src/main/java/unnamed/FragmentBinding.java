/*
 * Gives typed access to the order screen, which has a map part and a list part. It covers the AMap
 * MapView with its address text, the aunt list, a demand form with service type, content, time,
 * address and remark fields, and the buttons that switch modes, publish and confirm. inflate
 * builds the layout and calls bind, which finds all 24 child views and throws, naming the first
 * absent id. Several fields are typed as plain View, so callers reach only View methods on them
 * without a cast.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.lihang.ShadowLayout;
import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

/** Binding for fragment_user_order. */
public final class FragmentBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Backed by tv_order_map_address.
     */
    public final TextView addressText;
    /**
     * arrivalTimeLayout and arrivalTimeText are ll_service_time and tv_service_time; the row is
     * held as a plain View.
     */
    public final View arrivalTimeLayout;
    public final TextView arrivalTimeText;
    /**
     * The aunt list, rlv_aunt_list.
     */
    public final RecyclerView auntRecyclerView;
    /**
     * Backed by tv_city_name.
     */
    public final TextView cityText;
    /**
     * Backed by tv_select_service_address, separate from the map's addressText.
     */
    public final TextView demandAddressText;
    /**
     * demandEntryLayout is layout_aunt_list_demand, demandFormLayout is layout_aunt_list_edit and
     * demandStatusText is tv_aunt_list_demand; the names do not follow the ids, so match by id
     * when editing the layout.
     */
    public final View demandEntryLayout;
    public final View demandFormLayout;
    public final TextView demandStatusText;
    /**
     * listLayout and mapLayout are the containers layout_user_order_list and
     * layout_user_order_map.
     */
    public final View listLayout;
    /**
     * listModeButton is layout_order_map_change1.
     */
    public final View listModeButton;
    public final View mapLayout;
    /**
     * mapModeButton is layout_order_map_change2.
     */
    public final View mapModeButton;
    /**
     * The AMap MapView with id map.
     */
    public final MapView mapView;
    /**
     * nannyTypeLayout and nannyTypeText are ll_service_content_name and tv_service_content_name.
     */
    public final View nannyTypeLayout;
    public final TextView nannyTypeText;
    /**
     * sl_service_top, held as the ShadowLayout library type rather than View.
     */
    public final ShadowLayout publishButton;
    /**
     * remarkCountText is tv_text_length and remarkEdit is et_demand.
     */
    public final TextView remarkCountText;
    public final EditText remarkEdit;
    /**
     * Backed by view_list_top; statusBarSpace is view_top.
     */
    public final View secondStatusBarSpace;
    /**
     * serviceTypeLayout and serviceTypeText are ll_service_type_name and tv_service_type_name.
     */
    public final View serviceTypeLayout;
    public final TextView serviceTypeText;
    public final View statusBarSpace;
    /**
     * Backed by ll_confirm, distinct from publishButton.
     */
    public final View submitButton;
    /**
     * The arguments follow the alphabetical field order that bind also uses. Two swapped arguments
     * of the same type would still compile and bind the wrong views.
     */
    public FragmentBinding(FrameLayout rootView, TextView addressText, View arrivalTimeLayout, TextView arrivalTimeText, RecyclerView auntRecyclerView, TextView cityText, TextView demandAddressText, View demandEntryLayout, View demandFormLayout, TextView demandStatusText, View listLayout, View listModeButton, View mapLayout, View mapModeButton, MapView mapView, View nannyTypeLayout, TextView nannyTypeText, ShadowLayout publishButton, TextView remarkCountText, EditText remarkEdit, View secondStatusBarSpace, View serviceTypeLayout, TextView serviceTypeText, View statusBarSpace, View submitButton) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.arrivalTimeLayout = arrivalTimeLayout;
        this.arrivalTimeText = arrivalTimeText;
        this.auntRecyclerView = auntRecyclerView;
        this.cityText = cityText;
        this.demandAddressText = demandAddressText;
        this.demandEntryLayout = demandEntryLayout;
        this.demandFormLayout = demandFormLayout;
        this.demandStatusText = demandStatusText;
        this.listLayout = listLayout;
        this.listModeButton = listModeButton;
        this.mapLayout = mapLayout;
        this.mapModeButton = mapModeButton;
        this.mapView = mapView;
        this.nannyTypeLayout = nannyTypeLayout;
        this.nannyTypeText = nannyTypeText;
        this.publishButton = publishButton;
        this.remarkCountText = remarkCountText;
        this.remarkEdit = remarkEdit;
        this.secondStatusBarSpace = secondStatusBarSpace;
        this.serviceTypeLayout = serviceTypeLayout;
        this.serviceTypeText = serviceTypeText;
        this.statusBarSpace = statusBarSpace;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each call assigns id before its lookup, so when a lookup returns null the break leaves
        // id naming that view for the message below.
        missingId:
        {
            TextView addressText = ViewBindings.findChildViewById(rootView, id = R$id.tv_order_map_address);
            if (addressText == null) break missingId;
            View arrivalTimeLayout = ViewBindings.findChildViewById(rootView, id = R$id.ll_service_time);
            if (arrivalTimeLayout == null) break missingId;
            TextView arrivalTimeText = ViewBindings.findChildViewById(rootView, id = R$id.tv_service_time);
            if (arrivalTimeText == null) break missingId;
            RecyclerView auntRecyclerView = ViewBindings.findChildViewById(rootView, id = R$id.rlv_aunt_list);
            if (auntRecyclerView == null) break missingId;
            TextView cityText = ViewBindings.findChildViewById(rootView, id = R$id.tv_city_name);
            if (cityText == null) break missingId;
            TextView demandAddressText = ViewBindings.findChildViewById(rootView, id = R$id.tv_select_service_address);
            if (demandAddressText == null) break missingId;
            View demandEntryLayout = ViewBindings.findChildViewById(rootView, id = R$id.layout_aunt_list_demand);
            if (demandEntryLayout == null) break missingId;
            View demandFormLayout = ViewBindings.findChildViewById(rootView, id = R$id.layout_aunt_list_edit);
            if (demandFormLayout == null) break missingId;
            TextView demandStatusText = ViewBindings.findChildViewById(rootView, id = R$id.tv_aunt_list_demand);
            if (demandStatusText == null) break missingId;
            View listLayout = ViewBindings.findChildViewById(rootView, id = R$id.layout_user_order_list);
            if (listLayout == null) break missingId;
            View listModeButton = ViewBindings.findChildViewById(rootView, id = R$id.layout_order_map_change1);
            if (listModeButton == null) break missingId;
            View mapLayout = ViewBindings.findChildViewById(rootView, id = R$id.layout_user_order_map);
            if (mapLayout == null) break missingId;
            View mapModeButton = ViewBindings.findChildViewById(rootView, id = R$id.layout_order_map_change2);
            if (mapModeButton == null) break missingId;
            MapView mapView = ViewBindings.findChildViewById(rootView, id = R$id.map);
            if (mapView == null) break missingId;
            View nannyTypeLayout = ViewBindings.findChildViewById(rootView, id = R$id.ll_service_content_name);
            if (nannyTypeLayout == null) break missingId;
            TextView nannyTypeText = ViewBindings.findChildViewById(rootView, id = R$id.tv_service_content_name);
            if (nannyTypeText == null) break missingId;
            ShadowLayout publishButton = ViewBindings.findChildViewById(rootView, id = R$id.sl_service_top);
            if (publishButton == null) break missingId;
            TextView remarkCountText = ViewBindings.findChildViewById(rootView, id = R$id.tv_text_length);
            if (remarkCountText == null) break missingId;
            EditText remarkEdit = ViewBindings.findChildViewById(rootView, id = R$id.et_demand);
            if (remarkEdit == null) break missingId;
            View secondStatusBarSpace = ViewBindings.findChildViewById(rootView, id = R$id.view_list_top);
            if (secondStatusBarSpace == null) break missingId;
            View serviceTypeLayout = ViewBindings.findChildViewById(rootView, id = R$id.ll_service_type_name);
            if (serviceTypeLayout == null) break missingId;
            TextView serviceTypeText = ViewBindings.findChildViewById(rootView, id = R$id.tv_service_type_name);
            if (serviceTypeText == null) break missingId;
            View statusBarSpace = ViewBindings.findChildViewById(rootView, id = R$id.view_top);
            if (statusBarSpace == null) break missingId;
            View submitButton = ViewBindings.findChildViewById(rootView, id = R$id.ll_confirm);
            if (submitButton == null) break missingId;
            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new FragmentBinding((FrameLayout) rootView, addressText, arrivalTimeLayout, arrivalTimeText, auntRecyclerView, cityText, demandAddressText, demandEntryLayout, demandFormLayout, demandStatusText, listLayout, listModeButton, mapLayout, mapModeButton, mapView, nannyTypeLayout, nannyTypeText, publishButton, remarkCountText, remarkEdit, secondStatusBarSpace, serviceTypeLayout, serviceTypeText, statusBarSpace, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The root is added by hand, so attachToParent
        // true needs a non-null parent.
        View view = inflater.inflate(R$layout.fragment_user_order, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

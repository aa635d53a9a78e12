/*
 * Binds the aunt detail screen: a collapsing toolbar header with back, collect and share controls,
 * an image held as ivAvatar, two recycler lists and four text fields. bind looks up the twelve
 * children in a fixed order and sets the ID inside each call, so the exception can name the first
 * one missing. Only the single-argument inflate exists, and it inflates with no parent, so the
 * root gets no parent layout params and inflate does not attach it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

/** Binding for activity_user_aunt_detail. */
public final class UserAuntDetailBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView ivBack;
    /**
     * cbCollect is a CheckBox although its ID starts with iv_, so it carries a checked state,
     * unlike the ImageViews beside it.
     */
    public final CheckBox cbCollect;
    public final ImageView ivShare;
    public final ImageView ivAvatar;
    public final RecyclerView rvServiceType;
    public final RecyclerView rvServiceItem;
    public final Toolbar toolbar;
    public final TextView tvProfile;
    public final TextView tvDistance;
    public final TextView tvGender;
    public final TextView tvNickname;
    public UserAuntDetailBinding(CoordinatorLayout rootView, CollapsingToolbarLayout collapsingToolbar, ImageView ivBack, CheckBox cbCollect, ImageView ivShare, ImageView ivAvatar, RecyclerView rvServiceType, RecyclerView rvServiceItem, Toolbar toolbar, TextView tvProfile, TextView tvDistance, TextView tvGender, TextView tvNickname) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.ivBack = ivBack;
        this.cbCollect = cbCollect;
        this.ivShare = ivShare;
        this.ivAvatar = ivAvatar;
        this.rvServiceType = rvServiceType;
        this.rvServiceItem = rvServiceItem;
        this.toolbar = toolbar;
        this.tvProfile = tvProfile;
        this.tvDistance = tvDistance;
        this.tvGender = tvGender;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static UserAuntDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The assignment inside the argument keeps id equal to the ID being looked up, which
            // the code after the block turns into the resource name.
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id = R$id.collapsingToolbarLayout);
            if (collapsingToolbar == null) break missingId;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id = R$id.iv_aunt_detail_back);
            if (ivBack == null) break missingId;
            CheckBox cbCollect = ViewBindings.findChildViewById(rootView, id = R$id.iv_aunt_detail_collect);
            if (cbCollect == null) break missingId;
            // Field names differ from the IDs: ivShare is iv_aunt_detail_forward, ivAvatar is
            // iv_aunt_detail_top, rvServiceType is rlv_tabs_user_aunt_detail and rvServiceItem is
            // rlv_user_aunt_service_project.
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id = R$id.iv_aunt_detail_forward);
            if (ivShare == null) break missingId;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id = R$id.iv_aunt_detail_top);
            if (ivAvatar == null) break missingId;
            RecyclerView rvServiceType = ViewBindings.findChildViewById(rootView, id = R$id.rlv_tabs_user_aunt_detail);
            if (rvServiceType == null) break missingId;
            RecyclerView rvServiceItem = ViewBindings.findChildViewById(rootView, id = R$id.rlv_user_aunt_service_project);
            if (rvServiceItem == null) break missingId;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id = R$id.toolbar2);
            if (toolbar == null) break missingId;
            // tvProfile maps to tv_aunt_detail_des and tvNickname to tv_aunt_detail_name; the four
            // text views are checked in ID order, which differs from their field order.
            TextView tvProfile = ViewBindings.findChildViewById(rootView, id = R$id.tv_aunt_detail_des);
            if (tvProfile == null) break missingId;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id = R$id.tv_aunt_detail_distance);
            if (tvDistance == null) break missingId;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id = R$id.tv_aunt_detail_gender);
            if (tvGender == null) break missingId;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id = R$id.tv_aunt_detail_name);
            if (tvNickname == null) break missingId;
            // The cast assumes the layout's root is a CoordinatorLayout and otherwise throws
            // ClassCastException.
            return new UserAuntDetailBinding((CoordinatorLayout) rootView, collapsingToolbar, ivBack, cbCollect, ivShare, ivAvatar, rvServiceType, rvServiceItem, toolbar, tvProfile, tvDistance, tvGender, tvNickname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserAuntDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent means no container layout params are applied to the root; callers
        // that need them must inflate with a parent themselves and then call bind.
        return bind(inflater.inflate(R$layout.activity_user_aunt_detail, null, false));
    }
}

/*
 * Holds typed references to the views of the activity_user_evaluate layout: a scroll root, four
 * rating bars with their labels, a text field, shop and servicer avatars and names, a media list,
 * and the add-image, add-video and submit controls. A caller gets an instance either through
 * inflate, which inflates the layout and passes the root to bind, or by calling bind on a root
 * that is already inflated. bind resolves every child by ID and throws if any is absent, so every
 * child field of a returned instance is non-null. The fields are final and set once in the
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R;

/** Binding for activity_user_evaluate. */
public final class UserEvaluateBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it receives to ScrollView, so the layout's top
     * element must be a ScrollView.
     */
    public final ScrollView rootView;
    public final TextView btnSubmit;
    public final ImageView btnAddImage;
    public final ImageView btnAddVideo;
    /**
     * List bound to ID rv_rv. The binding sets no adapter or layout manager on it.
     */
    public final RecyclerView rvMedia;
    /**
     * The four rating bars come from IDs rb_order_evaluate_shop, rb_order_evaluate_zysp,
     * rb_order_evaluate_fwtd and rb_order_evaluate_smsd, in that order. Each label TextView below
     * uses the tv_evaluate_ ID with the same suffix.
     */
    public final RatingBar rbShop;
    public final RatingBar rbProfessional;
    public final RatingBar rbService;
    public final RatingBar rbSpeed;
    public final TextView tvShopLabel;
    public final TextView tvProfessionalLabel;
    public final TextView tvServiceLabel;
    public final TextView tvSpeedLabel;
    public final EditText etContent;
    /**
     * The shop and servicer avatars and names come from iv_order_evaluate_shop,
     * tv_order_evaluate_shop, iv_order_evaluate_people_head and tv_order_evaluate_people.
     */
    public final ImageView ivShopAvatar;
    public final TextView tvShopName;
    public final ImageView ivServicerAvatar;
    public final TextView tvServicerName;

    /**
     * Stores the views as given and does no checking. Only bind guarantees that none of them is
     * null.
     */
    public UserEvaluateBinding(ScrollView rootView, TextView btnSubmit, ImageView btnAddImage, ImageView btnAddVideo, RecyclerView rvMedia, RatingBar rbShop, RatingBar rbProfessional, RatingBar rbService, RatingBar rbSpeed, TextView tvShopLabel, TextView tvProfessionalLabel, TextView tvServiceLabel, TextView tvSpeedLabel, EditText etContent, ImageView ivShopAvatar, TextView tvShopName, ImageView ivServicerAvatar, TextView tvServicerName) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.btnAddImage = btnAddImage;
        this.btnAddVideo = btnAddVideo;
        this.rvMedia = rvMedia;
        this.rbShop = rbShop;
        this.rbProfessional = rbProfessional;
        this.rbService = rbService;
        this.rbSpeed = rbSpeed;
        this.tvShopLabel = tvShopLabel;
        this.tvProfessionalLabel = tvProfessionalLabel;
        this.tvServiceLabel = tvServiceLabel;
        this.tvSpeedLabel = tvSpeedLabel;
        this.etContent = etContent;
        this.ivShopAvatar = ivShopAvatar;
        this.tvShopName = tvShopName;
        this.ivServicerAvatar = ivServicerAvatar;
        this.tvServicerName = tvServicerName;
    }

    @Override
    public ScrollView getRoot() {
        // Returns the ScrollView that bind stored. This is the view to hand to setContentView or
        // to add to a container.
        return rootView;
    }

    /**
     * Inflates with no parent, so no container supplies layout params and the root is not attached
     * anywhere. The caller places the root itself.
     */
    public static UserEvaluateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserEvaluateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params.
        // Attaching is done by hand below so that bind still gets the inflated root. parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_user_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in declaration order inside the labeled block. id always holds
     * the ID currently being checked, so when a lookup returns null, the break leaves id pointing
     * at the missing view.
     */
    public static UserEvaluateBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.layout_user_evaluate_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.layout_order_evaluate_picture;
            ImageView btnAddImage = ViewBindings.findChildViewById(rootView, id);
            if (btnAddImage == null) {
                break missingId;
            }
            id = R.id.layout_order_evaluate_video;
            ImageView btnAddVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnAddVideo == null) {
                break missingId;
            }
            id = R.id.rv_rv;
            RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
            if (rvMedia == null) {
                break missingId;
            }
            id = R.id.rb_order_evaluate_shop;
            RatingBar rbShop = ViewBindings.findChildViewById(rootView, id);
            if (rbShop == null) {
                break missingId;
            }
            id = R.id.rb_order_evaluate_zysp;
            RatingBar rbProfessional = ViewBindings.findChildViewById(rootView, id);
            if (rbProfessional == null) {
                break missingId;
            }
            id = R.id.rb_order_evaluate_fwtd;
            RatingBar rbService = ViewBindings.findChildViewById(rootView, id);
            if (rbService == null) {
                break missingId;
            }
            id = R.id.rb_order_evaluate_smsd;
            RatingBar rbSpeed = ViewBindings.findChildViewById(rootView, id);
            if (rbSpeed == null) {
                break missingId;
            }
            id = R.id.tv_evaluate_shop;
            TextView tvShopLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvShopLabel == null) {
                break missingId;
            }
            id = R.id.tv_evaluate_zysp;
            TextView tvProfessionalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvProfessionalLabel == null) {
                break missingId;
            }
            id = R.id.tv_evaluate_fwtd;
            TextView tvServiceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceLabel == null) {
                break missingId;
            }
            id = R.id.tv_evaluate_smsd;
            TextView tvSpeedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedLabel == null) {
                break missingId;
            }
            id = R.id.et_order_evaluate_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }
            id = R.id.iv_order_evaluate_shop;
            ImageView ivShopAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivShopAvatar == null) {
                break missingId;
            }
            id = R.id.tv_order_evaluate_shop;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }
            id = R.id.iv_order_evaluate_people_head;
            ImageView ivServicerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivServicerAvatar == null) {
                break missingId;
            }
            id = R.id.tv_order_evaluate_people;
            TextView tvServicerName = ViewBindings.findChildViewById(rootView, id);
            if (tvServicerName == null) {
                break missingId;
            }
            // Reached only when all seventeen children were found. The cast throws
            // ClassCastException if the root is not a ScrollView.
            return new UserEvaluateBinding((ScrollView) rootView, btnSubmit, btnAddImage, btnAddVideo, rvMedia, rbShop, rbProfessional, rbService, rbSpeed, tvShopLabel, tvProfessionalLabel, tvServiceLabel, tvSpeedLabel, etContent, ivShopAvatar, tvShopName, ivServicerAvatar, tvServicerName);
        }
        // Turns the numeric ID into its resource name so the exception names the view. For
        // example, a layout lacking the submit control reports the resource name of
        // layout_user_evaluate_submit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

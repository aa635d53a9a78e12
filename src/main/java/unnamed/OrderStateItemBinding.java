/*
 * Typed access to one tracking row of adapter_user_order_state: the node image, title and time
 * texts, two connector lines, the comment button and the picture list. bind resolves these seven
 * children in a fixed order and throws on the first one missing, naming its resource. inflate
 * creates the row detached, optionally attaches it, then binds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R;

/** Binding for adapter_user_order_state (one tracking step). */
public final class OrderStateItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Marker whose background color the row adapter sets to show whether the step is finished.
     */
    public final ImageView nodeImage;
    public final TextView titleText;
    public final TextView timeText;
    /**
     * Typed as plain View, so any widget can serve as a connector line in the layout.
     */
    public final View lineTop;
    public final View lineBottom;
    /**
     * Looked up as a TextView although its id is a layout_ name; any other widget type there makes
     * bind throw ClassCastException.
     */
    public final TextView commentButton;
    /**
     * Horizontal strip of the step's pictures; the row adapter sets its layout manager and adapter
     * on every bind.
     */
    public final RecyclerView pictureList;

    public OrderStateItemBinding(LinearLayout rootView, ImageView nodeImage, TextView titleText, TextView timeText, View lineTop, View lineBottom, TextView commentButton, RecyclerView pictureList) {
        this.rootView = rootView;
        this.nodeImage = nodeImage;
        this.titleText = titleText;
        this.timeText = timeText;
        this.lineTop = lineTop;
        this.lineBottom = lineBottom;
        this.commentButton = commentButton;
        this.pictureList = pictureList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderStateItemBinding inflate(LayoutInflater inflater) {
        // With a null parent nothing is attached, and the XML root's layout parameters are
        // dropped.
        return inflate(inflater, null, false);
    }

    public static OrderStateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attached during inflation, so the returned view is the row root; attaching there
        // would return the parent instead.
        View root = inflater.inflate(R.layout.adapter_user_order_state, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderStateItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_order_state_node;
            ImageView nodeImage = ViewBindings.findChildViewById(rootView, id);
            if (nodeImage == null) {
                break missingId;
            }
            id = R.id.tv_order_state_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_order_state_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.view_order_state_line_top;
            // Any view type is accepted here, so only a missing id can fail this step.
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }
            id = R.id.view_order_state_line_bottom;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }
            id = R.id.layout_order_state_comment;
            TextView commentButton = ViewBindings.findChildViewById(rootView, id);
            if (commentButton == null) {
                break missingId;
            }
            id = R.id.rlv_item_order_img;
            RecyclerView pictureList = ViewBindings.findChildViewById(rootView, id);
            if (pictureList == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeed; the root must be a LinearLayout or the
            // cast throws.
            return new OrderStateItemBinding((LinearLayout) rootView, nodeImage, titleText, timeText, lineTop, lineBottom, commentButton, pictureList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // E.g. a layout without view_order_state_line_bottom fails here with that id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the bottom-sheet layout: a talk image, a close image, a
 * "more" row and a recycler list. The inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by ID and builds the binding only when all four are found. If
 * a child is missing, the lookup stops at once and throws a NullPointerException naming that
 * resource, so callers get either a complete binding or an exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R;

/** Binding for dialog_steward_bottom_sheet: talk card, close, more area and question chips. */
public final class SheetMoreBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivStewardDialogTalk;
    public final ImageView ivDialogClose;
    public final LinearLayout layoutUserStewardMore;
    public final RecyclerView rlvStewardDialog;

    public SheetMoreBinding(LinearLayout rootView, ImageView ivStewardDialogTalk, ImageView ivDialogClose, LinearLayout layoutUserStewardMore, RecyclerView rlvStewardDialog) {
        this.rootView = rootView;
        this.ivStewardDialogTalk = ivStewardDialogTalk;
        this.ivDialogClose = ivDialogClose;
        this.layoutUserStewardMore = layoutUserStewardMore;
        this.rlvStewardDialog = rlvStewardDialog;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SheetMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the parent only supplies layout params, then adds the
     * root by hand when asked; in that case parent must be non-null or addView throws.
     */
    public static SheetMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_steward_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SheetMoreBinding bind(View rootView) {
        // Holds the ID currently being looked up, so after a break the message names the first
        // child that was missing.
        int id;
        missingId:
        {
            id = R.id.iv_steward_dialog_talk;
            ImageView ivStewardDialogTalk = ViewBindings.findChildViewById(rootView, id);
            if (ivStewardDialogTalk == null) {
                break missingId;
            }
            id = R.id.ivDialogClose;
            ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogClose == null) {
                break missingId;
            }
            id = R.id.layout_user_steward_more;
            LinearLayout layoutUserStewardMore = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserStewardMore == null) {
                break missingId;
            }
            id = R.id.rlv_steward_dialog;
            RecyclerView rlvStewardDialog = ViewBindings.findChildViewById(rootView, id);
            if (rlvStewardDialog == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new SheetMoreBinding((LinearLayout) rootView, ivStewardDialogTalk, ivDialogClose, layoutUserStewardMore, rlvStewardDialog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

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

/** Binding for dialog_steward_bottom_sheet: b = talk card, c = close, e = more area, f = question chips. */
public final class SheetMoreBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView b;
    public final ImageView c;
    public final LinearLayout e;
    public final RecyclerView f;

    public SheetMoreBinding(LinearLayout rootView, ImageView b, ImageView c, LinearLayout e, RecyclerView f) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.e = e;
        this.f = f;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SheetMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SheetMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_steward_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SheetMoreBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_steward_dialog_talk;
            ImageView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.ivDialogClose;
            ImageView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.layout_user_steward_more;
            LinearLayout e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.rlv_steward_dialog;
            RecyclerView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            return new SheetMoreBinding((LinearLayout) rootView, b, c, e, f);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View binding for one staff list row: avatar, profile text, nickname and a "today" label under a
 * LinearLayout root. bind resolves each child in order, keeping the current ID in id, and throws a
 * NullPointerException naming the first one absent. inflate creates the row detached, optionally
 * adds it to parent, then binds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

/** Binding for adapter_user_aunt_list. */
public final class AuntItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView avatarImage;
    public final TextView profileText;
    public final TextView nicknameText;
    public final TextView todayLabel;
    public AuntItemBinding(LinearLayout rootView, ImageView avatarImage, TextView profileText, TextView nicknameText, TextView todayLabel) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.profileText = profileText;
        this.nicknameText = nicknameText;
        this.todayLabel = todayLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AuntItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Assigning id inside the call means a break reports the ID of the view that was just
            // looked up.
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id = R$id.iv_item_aunt_head);
            if (avatarImage == null) break missingId;
            TextView profileText = ViewBindings.findChildViewById(rootView, id = R$id.tv_item_aunt_info);
            if (profileText == null) break missingId;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id = R$id.tv_item_aunt_name);
            if (nicknameText == null) break missingId;
            TextView todayLabel = ViewBindings.findChildViewById(rootView, id = R$id.tv_item_aunt_today);
            if (todayLabel == null) break missingId;
            // Reached only when all four views exist; the root must be a LinearLayout.
            return new AuntItemBinding((LinearLayout) rootView, avatarImage, profileText, nicknameText, todayLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view's resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AuntItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the row the parent's layout params;
        // parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R$layout.adapter_user_aunt_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

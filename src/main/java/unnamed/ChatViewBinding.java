/*
 * Gives typed access to the chat screen's views: the message list inside a pull-to-refresh layout,
 * the text input with its send and more buttons, and two bottom panels with the icons that switch
 * between them. inflate builds the layout and then calls bind, which finds all nine child views
 * and fails fast if any is absent. The binding holds nothing beyond these references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenmelio.jyjq.R;

/** Binding for activity_user_steward_chart. */
public final class ChatViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * btnShowPrimary and btnShowSecondary are the iv_bottom_input_change and iv_bottom_menu_change
     * icons; the names do not follow the ids, so match by id when editing the layout.
     */
    public final ImageView btnShowPrimary;
    public final ImageView btnShowSecondary;
    public final ImageView btnMore;
    public final EditText etInput;
    /**
     * layoutPrimary is layout_bottom_input and layoutSecondary is layout_bottom_menu.
     */
    public final LinearLayout layoutPrimary;
    public final LinearLayout layoutSecondary;
    /**
     * The send control is the LinearLayout layout_chat_message_send rather than a Button.
     */
    public final LinearLayout btnSend;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public ChatViewBinding(LinearLayout rootView, ImageView btnShowPrimary, ImageView btnShowSecondary, ImageView btnMore, EditText etInput, LinearLayout layoutPrimary, LinearLayout layoutSecondary, LinearLayout btnSend, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnShowPrimary = btnShowPrimary;
        this.btnShowSecondary = btnShowSecondary;
        this.btnMore = btnMore;
        this.etInput = etInput;
        this.layoutPrimary = layoutPrimary;
        this.layoutSecondary = layoutSecondary;
        this.btnSend = btnSend;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent container.
     */
    public static ChatViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false but with the real parent lets the parent produce the root's
        // layout params. The view is then attached by hand, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_user_steward_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatViewBinding bind(View rootView) {
        int id;
        // Lookups run in this fixed order; the first view not found ends the block with id set to
        // it, and the error after the block names that id. The final cast assumes the layout root
        // is a LinearLayout and throws ClassCastException otherwise.
        missingId:
        {
            id = R.id.iv_bottom_input_change;
            ImageView btnShowPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btnShowPrimary == null) {
                break missingId;
            }
            id = R.id.iv_bottom_menu_change;
            ImageView btnShowSecondary = ViewBindings.findChildViewById(rootView, id);
            if (btnShowSecondary == null) {
                break missingId;
            }
            id = R.id.iv_chat_message_more;
            ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }
            id = R.id.et_chat_message;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }
            id = R.id.layout_bottom_input;
            LinearLayout layoutPrimary = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrimary == null) {
                break missingId;
            }
            id = R.id.layout_bottom_menu;
            LinearLayout layoutSecondary = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecondary == null) {
                break missingId;
            }
            id = R.id.layout_chat_message_send;
            LinearLayout btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.refresh_chat_message;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rlv_chat_message;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new ChatViewBinding((LinearLayout) rootView, btnShowPrimary, btnShowSecondary, btnMore, etInput, layoutPrimary, layoutSecondary, btnSend, refreshLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

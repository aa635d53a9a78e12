/*
 * Holds typed references to the four views of one chat message row, used for both the sent and the
 * received layouts since they share ids. bind looks each view up under a row root that is already
 * inflated and returns a binding only when all four are found; otherwise it throws, naming the
 * first id that is absent. The binding keeps no other state, so one instance per row view is
 * enough.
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

import com.zenmelio.jyjq.R;

/** Binding for adapter_chat_message_send / adapter_chat_message_receive (same ids). */
public final class ChatMessageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView head;
    public final TextView content;
    public final TextView date;
    public final TextView time;

    public ChatMessageBinding(LinearLayout rootView, ImageView head, TextView content, TextView date, TextView time) {
        this.rootView = rootView;
        this.head = head;
        this.content = content;
        this.date = date;
        this.time = time;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChatMessageBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this labelled block with id still holding the id that
        // failed, and the code after the block turns that id into its error message.
        missingId:
        {
            id = R.id.iv_chat_message_head;
            ImageView head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }
            id = R.id.tv_chat_message_content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.tv_chat_message_date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.tv_chat_message_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            return new ChatMessageBinding((LinearLayout) rootView, head, content, date, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

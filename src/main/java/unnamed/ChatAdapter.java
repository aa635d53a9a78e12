/*
 * Chat list in which each message picks one of two row layouts by its is_send flag. Both layouts
 * are bound through ChatMessageBinding, so each must contain the views that binding expects.
 * setData replaces only the list reference.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.bean.ChatMessageBean;

import java.util.List;

/** 聊天列表: 自己发的在右 (adapter_chat_message_send), 管家的在左 (adapter_chat_message_receive) */
public class ChatAdapter extends RecyclerView.Adapter<BindingViewHolder<ChatMessageBinding>> {
    private static final int TYPE_RECEIVE = 0;
    private static final int TYPE_SEND = 1;
    public final Context context;
    public List<ChatMessageBean> datas;

    public ChatAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ChatMessageBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or false flag counts as received, e.g. is_send == null gives TYPE_RECEIVE and the
        // left-hand layout.
        return Boolean.TRUE.equals(datas.get(position).getIs_send()) ? TYPE_SEND : TYPE_RECEIVE;
    }

    @NonNull
    @Override
    public BindingViewHolder<ChatMessageBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_SEND ? R.layout.adapter_chat_message_send : R.layout.adapter_chat_message_receive;
        // Inflated from the stored context against parent without attaching, so the row gets
        // RecyclerView layout params.
        return new BindingViewHolder<>(ChatMessageBinding.bind(LayoutInflater.from(context).inflate(layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ChatMessageBinding> holder, int position) {
        ChatMessageBean item = datas.get(position);
        // Text comes from the message's getContext(); time and date come from getFrom().
        holder.binding.content.setText(item.getContext().getText());
        holder.binding.time.setText(item.getFrom().getTime());
        holder.binding.date.setText(item.getFrom().getDate());
    }

    @Override
    public int getItemCount() {
        // A list that was never set shows as empty; this keeps the view-type and bind methods from
        // running on a null list.
        return datas == null ? 0 : datas.size();
    }
}

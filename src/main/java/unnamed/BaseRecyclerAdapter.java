/*
 * Holds the list and an optional item-click listener. onCreateViewHolder records the parent's
 * context and wraps the binding from createBinding. onBindViewHolder attaches a click handler and
 * then passes the holder, position and item to convert.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * 通用 ViewBinding 列表适配器: 子类实现 createBinding / convert
 */
public abstract class BaseRecyclerAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BindingViewHolder<VB>> {

    public List<T> datas;
    public Context context;
    public OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract VB createBinding(ViewGroup parent);

    public abstract void convert(BindingViewHolder<VB> holder, int position, T item);

    @NonNull
    @Override
    public BindingViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored from the parent on each holder creation, so context is null until the first row
        // is created.
        context = parent.getContext();
        return new BindingViewHolder<>(createBinding(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<VB> holder, int position) {
        T item = datas.get(position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time, so after inserts or moves the listener gets
                // the row's current item, not the one bound earlier.
                int pos = holder.getAdapterPosition();
                onItemClickListener.onItemClick(datas.get(pos), pos);
            }
        });
        convert(holder, position, item);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return datas == null ? 0 : datas.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }
}

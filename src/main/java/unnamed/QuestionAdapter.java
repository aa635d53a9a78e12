/*
 * Lists question strings as chips, one row per string, where each row's root TextView shows the
 * string.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/** 管家弹窗里的问题标签 */
public class QuestionAdapter extends BaseRecyclerAdapter<String, QuestionItemBinding> {
    public QuestionAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public QuestionItemBinding createBinding(ViewGroup parent) {
        return QuestionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(BindingViewHolder<QuestionItemBinding> holder, int position, String item) {
        // getRoot is the TextView itself, so the text goes straight onto the row's root view.
        holder.binding.getRoot().setText(item);
    }
}

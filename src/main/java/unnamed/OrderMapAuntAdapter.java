/*
 * Shows one list row per OrderMapAuntInfoBean. createBinding inflates an AuntItemBinding row
 * without attaching it, and convert casts the item and passes it to bindItem. bindItem fills the
 * nickname, avatar image, today label and profile text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenmelio.jyjq.user.bean.OrderMapAuntInfoBean;

import java.util.List;

public class OrderMapAuntAdapter extends BaseRecyclerAdapter {

    public OrderMapAuntAdapter(List<OrderMapAuntInfoBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public AuntItemBinding createBinding(@NonNull ViewGroup parent) {
        return AuntItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(BindingViewHolder holder, int position, Object item) {
        bindItem(holder, position, (OrderMapAuntInfoBean) item);
    }

    public void bindItem(BindingViewHolder holder, int position, OrderMapAuntInfoBean item) {
        ((AuntItemBinding) holder.binding).nicknameText.setText(item.getNickname());
        ImageLoader.load(((AuntItemBinding) holder.binding).getRoot(), item.getAvatar(), ((AuntItemBinding) holder.binding).avatarImage);
        // The constant is compared first, so a null is_today simply hides the label; INVISIBLE
        // keeps its space so rows keep the same layout.
        if ("1".equals(item.getIs_today())) {
            ((AuntItemBinding) holder.binding).todayLabel.setVisibility(View.VISIBLE);
        } else {
            ((AuntItemBinding) holder.binding).todayLabel.setVisibility(View.INVISIBLE);
        }
        ((AuntItemBinding) holder.binding).profileText.setText(item.getProfile());
    }
}

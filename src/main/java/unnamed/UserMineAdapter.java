/*
 * Binds each recommended product to a UserMineItemBinding row: image, optional label, price with a
 * yen sign, and title.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.bean.UserMineBean;

import java.util.List;

/**
 * 我的: 推荐商品
 */
public class UserMineAdapter extends BaseRecyclerAdapter<UserMineBean.RecommendGood, UserMineItemBinding> {

    public UserMineAdapter(List<UserMineBean.RecommendGood> datas) {
        super(datas);
    }

    @Override
    public UserMineItemBinding createBinding(ViewGroup parent) {
        // Inflated with the parent so it gets layout params, but not attached. The RecyclerView
        // attaches the row itself.
        return UserMineItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(BindingViewHolder<UserMineItemBinding> holder, int position, UserMineBean.RecommendGood item) {
        UserMineItemBinding b = holder.binding;
        ImageLoader.load(b.getRoot(), item.getImgUrl(), R.mipmap.ic_mine_list_item, b.iconImage);
        // Visibility is set on every bind, in both directions, so a recycled row that showed a
        // label does not keep it for an item without a mark. TextUtils.isEmpty treats null as
        // empty.
        b.labelText.setVisibility(TextUtils.isEmpty(item.getMark()) ? View.GONE : View.VISIBLE);
        b.labelText.setText(item.getMark());
        // The price is concatenated after the ¥ sign, so a price of 99 shows as ¥99.
        b.priceText.setText("¥" + item.getPrice());
        b.titleText.setText(item.getTitle());
    }
}

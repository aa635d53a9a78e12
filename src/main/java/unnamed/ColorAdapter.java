/*
 * Shows each UserStewardPersonBean as a colour swatch, with a stroke view marking the selected
 * one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelio.jyjq.user.bean.UserStewardPersonBean;

import java.util.List;

/** 定制形象: 颜色列表 (imgUrl 为 ARGB), 选中时显示边框 */
public class ColorAdapter extends BaseRecyclerAdapter<UserStewardPersonBean, StewardColorItemBinding> {
    public ColorAdapter(List<UserStewardPersonBean> datas) {
        super(datas);
    }

    @Override
    public StewardColorItemBinding createBinding(ViewGroup parent) {
        return StewardColorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(BindingViewHolder<StewardColorItemBinding> holder, int position, UserStewardPersonBean item) {
        // setBackgroundColor uses the int from getImgUrl directly as the colour, with no parsing.
        holder.binding.color.setBackgroundColor(item.getImgUrl());
        // GONE rather than INVISIBLE means the stroke takes no space when the item is unselected.
        holder.binding.stroke.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }
}

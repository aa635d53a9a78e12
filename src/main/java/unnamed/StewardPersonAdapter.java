/*
 * Fills each persona list item from a UserStewardPersonBean: imgUrl is used as a drawable resource
 * ID, and the selected flag shows or hides the stroke.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelio.jyjq.user.bean.UserStewardPersonBean;

import java.util.List;

/** 更换形象列表: 图片, 选中时显示边框 */
public class StewardPersonAdapter extends BaseRecyclerAdapter<UserStewardPersonBean, StewardChangeItemBinding> {
    public StewardPersonAdapter(List<UserStewardPersonBean> datas) {
        super(datas);
    }

    @Override
    public StewardChangeItemBinding createBinding(ViewGroup parent) {
        return StewardChangeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(BindingViewHolder<StewardChangeItemBinding> holder, int position, UserStewardPersonBean item) {
        holder.binding.image.setImageResource(item.getImgUrl());
        // Both states are set on every bind because recycled holders keep the previous item's
        // visibility; GONE also removes the stroke from layout.
        holder.binding.stroke.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }
}

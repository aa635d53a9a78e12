/*
 * Binds body choices into rows of StewardPositionItemBinding, each showing a local image and a
 * title. Selection only changes the title color, which is recomputed from isSelected on every
 * bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenmelio.jyjq.user.bean.UserStewardPersonBean;

import java.util.List;

/** 定制形象: 身体列表, 图片 + 名称, 选中时名称变色 */
public class PersonAdapter extends BaseRecyclerAdapter<UserStewardPersonBean, StewardPositionItemBinding> {
    public PersonAdapter(List<UserStewardPersonBean> datas) {
        super(datas);
    }

    @Override
    public StewardPositionItemBinding createBinding(ViewGroup parent) {
        return StewardPositionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(BindingViewHolder<StewardPositionItemBinding> holder, int position, UserStewardPersonBean item) {
        // getImgUrl feeds setImageResource, so it must hold a drawable resource id rather than a
        // web address.
        holder.binding.image.setImageResource(item.getImgUrl());
        holder.binding.title.setText(item.getTitle());
        // Orange when selected and dark gray otherwise; both cases are set, so recycled rows never
        // keep an old color.
        holder.binding.title.setTextColor(item.isSelected() ? 0xFFFF6D1A : 0xFF333333);
    }
}

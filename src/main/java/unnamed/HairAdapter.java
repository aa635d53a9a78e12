/*
 * Fills grid cells for a list of UserStewardPersonBean items. createBinding inflates one
 * StewardImgItemBinding per cell. convert then draws the item's image and shows the stroke only
 * for the selected item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelio.jyjq.user.bean.UserStewardPersonBean;

import java.util.List;

/** 定制形象: 发型网格, 选中时显示边框 */
public class HairAdapter extends BaseRecyclerAdapter<UserStewardPersonBean, StewardImgItemBinding> {
    public HairAdapter(List<UserStewardPersonBean> datas) {
        super(datas);
    }

    @Override
    public StewardImgItemBinding createBinding(ViewGroup parent) {
        return StewardImgItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(BindingViewHolder<StewardImgItemBinding> holder, int position, UserStewardPersonBean item) {
        // getImgUrl feeds setImageResource, so it must hold a drawable resource id rather than a
        // web address.
        holder.binding.image.setImageResource(item.getImgUrl());
        // Set on every bind, so a recycled cell never keeps an earlier item's stroke; GONE also
        // frees the stroke's space.
        holder.binding.stroke.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }
}

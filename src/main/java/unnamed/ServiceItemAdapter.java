/*
 * Fills the service rows shown for the selected type on the staff detail, one row for each
 * ItemBean. Each row gets the item's image through ImageLoader, with a drawable resource passed
 * alongside it, and text fields with fixed Chinese prefixes. BaseRecyclerAdapter creates rows
 * through createBinding and fills them through convert.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenmelio.jyjq.R$mipmap;
import com.zenmelio.jyjq.user.bean.UserAuntServiceItemBean;

import java.util.List;

/** Service items of the selected type on the staff detail. */
public class ServiceItemAdapter extends BaseRecyclerAdapter<UserAuntServiceItemBean.ItemBean, ServiceItemBinding> {

    public ServiceItemAdapter(List<UserAuntServiceItemBean.ItemBean> items) {
        super(items);
    }

    @Override
    public ServiceItemBinding createBinding(ViewGroup parent) {
        return ServiceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(BindingViewHolder<ServiceItemBinding> holder, int position, UserAuntServiceItemBean.ItemBean item) {
        // ImageLoader receives the row root, the image URL, a mipmap resource and the target
        // ImageView.
        ImageLoader.load(holder.binding.getRoot(), item.getImage(), R$mipmap.user_aunt_list_head1, holder.binding.image);
        holder.binding.titleText.setText(item.getTitle());
        holder.binding.desText.setText(item.getDescription());
        holder.binding.priceText.setText(item.getPrice());
        // The unit gets the prefix 元/, so a price unit of 次 shows as 元/次; sales get the prefix 已售,
        // so 12 shows as 已售12.
        holder.binding.priceUnitText.setText("元/" + item.getPriceunit());
        holder.binding.salesText.setText("已售" + item.getSales());
    }
}

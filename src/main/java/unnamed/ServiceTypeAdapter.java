/*
 * Shows the service types of the staff detail as chips, one row for each UserAuntServiceItemBean.
 * Each row's root TextView shows the type name, and its selected state is copied from the bean.
 * The selection lives in the beans, so changing it means updating the beans and refreshing the
 * affected rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenmelio.jyjq.user.bean.UserAuntServiceItemBean;

import java.util.List;

/** Service type chips of the staff detail; the selected one is highlighted. */
public class ServiceTypeAdapter extends BaseRecyclerAdapter<UserAuntServiceItemBean, ServiceTypeItemBinding> {

    public ServiceTypeAdapter(List<UserAuntServiceItemBean> items) {
        super(items);
    }

    @Override
    public ServiceTypeItemBinding createBinding(ViewGroup parent) {
        return ServiceTypeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(BindingViewHolder<ServiceTypeItemBinding> holder, int position, UserAuntServiceItemBean item) {
        holder.binding.rootView.setText(item.getName());
        // The selected state is set on every bind, so a recycled chip never keeps the highlight of
        // the item it showed before.
        holder.binding.rootView.setSelected(item.isSelected());
    }
}

/*
 * Binds each MoreServiceBean section to a row with a banner, a title, and a nested three-column
 * grid of its service types.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.bean.MoreServiceBean;

import java.util.List;

/**
 * 更多服务分区: 横幅 + 标题 + 服务网格 (MoreServiceAdapter)
 */
public class UserMoreServiceAdapter extends BaseRecyclerAdapter<MoreServiceBean, UserMoreServiceItemBinding> {

    public UserMoreServiceAdapter(List<MoreServiceBean> datas) {
        super(datas);
    }

    @Override
    public UserMoreServiceItemBinding createBinding(ViewGroup parent) {
        return UserMoreServiceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(BindingViewHolder<UserMoreServiceItemBinding> holder, int position, MoreServiceBean item) {
        UserMoreServiceItemBinding b = holder.binding;
        // The banner is hidden for a null or empty URL and set back to visible otherwise. This
        // keeps recycled rows from carrying over the previous section's state.
        b.bannerImage.setVisibility(TextUtils.isEmpty(item.getBanner()) ? View.GONE : View.VISIBLE);
        ImageLoader.load(b.getRoot(), item.getBanner(), R.mipmap.user_main_more_service_top, b.bannerImage);
        b.titleText.setText(item.getTitle());
        // A fresh GridLayoutManager and MoreServiceAdapter are created on every bind. The nested
        // list therefore always shows exactly this item's service types, three per row.
        b.serviceList.setLayoutManager(new GridLayoutManager(context, 3));
        b.serviceList.setAdapter(new MoreServiceAdapter(item.getServiceTypeBeans()));
    }
}

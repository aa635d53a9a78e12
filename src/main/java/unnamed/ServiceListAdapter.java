/*
 * Fills the rows of the service list, one row for each ServiceListBean, with two images and seven
 * text fields. The service image and the shop image each load through ImageLoader with their own
 * mipmap resource. Price unit, sales and rating are shown with fixed Chinese text around the bean
 * values.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.bean.ServiceListBean;

import java.util.List;

/**
 * 服务列表
 */
public class ServiceListAdapter extends BaseRecyclerAdapter<ServiceListBean, ServiceListItemBinding> {

    public ServiceListAdapter(List<ServiceListBean> datas) {
        super(datas);
    }

    @Override
    public ServiceListItemBinding createBinding(ViewGroup parent) {
        return ServiceListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(BindingViewHolder<ServiceListItemBinding> holder, int position, ServiceListBean item) {
        ServiceListItemBinding b = holder.binding;
        // The service picture goes to headImage, with the user_main_more_service1 mipmap passed to
        // ImageLoader.
        ImageLoader.load(b.getRoot(), item.getImage(), R.mipmap.user_main_more_service1, b.headImage);
        // The shop picture goes to shopImage, with the ic_mine_head mipmap passed to ImageLoader.
        ImageLoader.load(b.getRoot(), item.getShop_image(), R.mipmap.ic_mine_head, b.shopImage);
        b.titleText.setText(item.getTitle());
        b.desText.setText(item.getDescription());
        b.priceText.setText(item.getPrice());
        // For example, a price unit of 小时 shows as 元/小时.
        b.priceUnitText.setText("元/" + item.getPriceunit());
        b.salesText.setText("已售" + item.getSales());
        // The rating is wrapped in text, so a praise value of 98 shows as 好评率98%.
        b.praiseText.setText("好评率" + item.getPraise() + "%");
        b.shopText.setText(item.getShop_name());
    }
}

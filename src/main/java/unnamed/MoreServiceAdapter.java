/*
 * Binds a list of service-type items into recycler rows. Each row shows an image resource, a
 * title, and an optional mark label that is hidden when the item has no mark.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelio.jyjq.user.bean.MoreServiceBean;

import java.util.List;

public class MoreServiceAdapter extends BaseRecyclerAdapter {
    public MoreServiceAdapter(List datas) {
        super(datas);
    }

    @Override
    public MoreServiceItemBinding createBinding(ViewGroup parent) {
        return MoreServiceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(BindingViewHolder holder, int position, Object itemData) {
        // Every item in the list must be a ServiceTypeBean, or the cast throws ClassCastException.
        convertServiceType(holder, position, (MoreServiceBean.ServiceTypeBean) itemData);
    }

    public void convertServiceType(BindingViewHolder holder, int position, MoreServiceBean.ServiceTypeBean serviceTypeBean) {
        ((MoreServiceItemBinding) holder.binding).imageView.setImageResource(serviceTypeBean.getImgUrl());
        ((MoreServiceItemBinding) holder.binding).titleView.setText(serviceTypeBean.getTitle());
        // Rows are reused, so the mark view's visibility is set on both paths; an empty or null
        // mark hides it and skips setting its text.
        if (TextUtils.isEmpty(serviceTypeBean.getMark())) {
            ((MoreServiceItemBinding) holder.binding).markView.setVisibility(View.GONE);
            return;
        }
        ((MoreServiceItemBinding) holder.binding).markView.setVisibility(View.VISIBLE);
        ((MoreServiceItemBinding) holder.binding).markView.setText(serviceTypeBean.getMark());
    }
}

/*
 * Lists uploaded images or videos as thumbnails, each with a delete icon shown only when the item
 * allows deletion.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zenmelio.jyjq.user.bean.ServiceImageBean;

import java.util.List;

/** 评价页已上传的图片/视频缩略图 */
public class EvaluateMediaAdapter extends BaseRecyclerAdapter<ServiceImageBean, EvaluateImgBinding> {
    public EvaluateMediaAdapter(List<ServiceImageBean> datas) {
        super(datas);
    }

    @Override
    public EvaluateImgBinding createBinding(ViewGroup parent) {
        return EvaluateImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(BindingViewHolder<EvaluateImgBinding> holder, int position, ServiceImageBean item) {
        // Glide loads from the local media's available path and ties the request to the image
        // view.
        Glide.with(holder.binding.image).load(item.getLocalMedia().getAvailablePath()).into(holder.binding.image);
        // Boolean.TRUE.equals treats a null getCanDelete as false, so the icon stays hidden.
        holder.binding.deleteIcon.setVisibility(Boolean.TRUE.equals(item.getCanDelete()) ? View.VISIBLE : View.GONE);
    }
}

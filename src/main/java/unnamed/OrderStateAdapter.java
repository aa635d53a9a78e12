/*
 * Draws the order tracking timeline: each node becomes a row with title, time, a colored marker,
 * connector lines and a horizontal picture strip. Every row shares the order id given at
 * construction, which the comment button sends to UserEvaluateActivity. The nested PictureAdapter
 * loads each picture path through ImageLoader.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmelio.jyjq.user.activity.UserEvaluateActivity;
import com.zenmelio.jyjq.user.bean.OrderStateNodeBean;

import java.util.ArrayList;
import java.util.List;

/** 订单跟踪节点：标题、时间、完成标记、照片；未评价时显示“去评价” */
public class OrderStateAdapter extends BaseRecyclerAdapter<OrderStateNodeBean, OrderStateItemBinding> {
    private final String orderId;

    public OrderStateAdapter(List<OrderStateNodeBean> datas, String orderId) {
        super(datas);
        this.orderId = orderId;
    }

    @Override
    public OrderStateItemBinding createBinding(ViewGroup parent) {
        return OrderStateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(BindingViewHolder<OrderStateItemBinding> holder, int position, OrderStateNodeBean item) {
        OrderStateItemBinding b = holder.binding;
        b.titleText.setText(item.getState());
        b.timeText.setText(item.getTime());
        // Finished nodes get the teal color and all others gray; the color is set as the view's
        // background.
        b.nodeImage.setBackgroundColor(item.isFinish() ? 0xFF04C9C2 : 0xFFCCCCCC);
        // The first row hides its upper line and the last row its lower line, so lines run only
        // between nodes; a single row hides both. INVISIBLE keeps their space so the nodes stay
        // aligned.
        b.lineTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        b.lineBottom.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        // Shown only when the node asks for the button and is not yet finished.
        b.commentButton.setVisibility(item.isShowButton() && !item.isFinish() ? View.VISIBLE : View.GONE);
        b.commentButton.setOnClickListener(v -> {
            Intent intent = new Intent(context, UserEvaluateActivity.class);
            intent.putExtra("id", orderId);
            context.startActivity(intent);
        });
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // shows the previous node's pictures.
        b.pictureList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // A null picture list is replaced with an empty one.
        b.pictureList.setAdapter(new PictureAdapter(item.getPicture() == null ? new ArrayList<>() : item.getPicture()));
    }

    /** 节点照片（相对地址） */
    public static class PictureAdapter extends BaseRecyclerAdapter<String, OrderStateImgBinding> {
        /**
         * Each entry is an image path, either relative or a full address.
         */
        public PictureAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public OrderStateImgBinding createBinding(ViewGroup parent) {
            return OrderStateImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        public void convert(BindingViewHolder<OrderStateImgBinding> holder, int position, String url) {
            // The root view is both the Glide scope and the target. getFullUrl adds the image base
            // to relative paths.
            ImageLoader.load(holder.binding.getRoot(), url, holder.binding.getRoot());
        }
    }
}

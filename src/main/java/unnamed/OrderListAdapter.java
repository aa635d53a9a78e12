/*
 * Fills each order row from an OrderListBean, mapping the numeric state to a label and choosing
 * which section and buttons show. The acceptance button hands the order id to the supplied
 * ActionCallback. The evaluate button opens UserEvaluateActivity directly, passing the id as the
 * "id" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelio.jyjq.user.activity.UserEvaluateActivity;
import com.zenmelio.jyjq.user.bean.OrderListBean;

import java.util.List;

/** 订单列表行：标题、状态、类别、单号、预约时间、备注、服务者；4/5 验收，6 去评价 */
public class OrderListAdapter extends BaseRecyclerAdapter<OrderListBean, OrderItemBinding> {
    /**
     * Indexed directly by the state code, so valid codes run from 0 to 7; code 0 maps to an empty
     * label.
     */
    private static final String[] STATES = { "", "待支付", "待接单", "待上门", "待完工", "待验收", "待评价", "已完成" };
    private final ActionCallback callback;

    public OrderListAdapter(List<OrderListBean> datas, ActionCallback callback) {
        super(datas);
        this.callback = callback;
    }

    @Override
    public OrderItemBinding createBinding(ViewGroup parent) {
        return OrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(BindingViewHolder<OrderItemBinding> holder, int position, OrderListBean item) {
        OrderItemBinding b = holder.binding;
        // The state arrives as a string; a non-numeric value throws NumberFormatException here.
        int state = Integer.parseInt(item.getState());
        b.titleText.setText(item.getTitle());
        b.stateText.setText(STATES[state]);
        b.typeText.setText(item.getCategory_name());
        b.numberText.setText(item.getOrder_no());
        b.timeText.setText(item.getAppointmenttime());
        b.notesText.setText(item.getRemarks());
        // The people section shows from state 3 onward; e.g. state 2 hides it and state 5 shows
        // it.
        b.peopleLayout.setVisibility(state >= 3 ? View.VISIBLE : View.GONE);
        b.peopleText.setText(item.getService_name());
        // Acceptance is offered only in states 4 and 5; state 6 shows the evaluate button instead.
        b.ysButton.setVisibility(state == 4 || state == 5 ? View.VISIBLE : View.GONE);
        // Listeners are set on every bind, even while hidden, so a recycled row never keeps an
        // earlier item's id.
        b.ysButton.setOnClickListener(v -> callback.onAction(item.getId()));
        b.evaluateButton.setVisibility(state == 6 ? View.VISIBLE : View.GONE);
        b.evaluateButton.setOnClickListener(v -> {
            Intent intent = new Intent(context, UserEvaluateActivity.class);
            intent.putExtra("id", item.getId());
            context.startActivity(intent);
        });
    }
}

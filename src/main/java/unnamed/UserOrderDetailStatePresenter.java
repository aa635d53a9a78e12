/*
 * Fetches the tracking states of one order and passes the reply to an OrderStateView. loadStates
 * sends the id as order_id through the shared API service and keeps the subscription via
 * addDisposable. On success it calls showOrderStates while a view is attached.
 */
package unnamed;

import com.zenmelio.jyjq.ApiServer;
import com.zenmelio.libbase.network.ApiRetrofit;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseObserver;
import com.zenmelio.libbase.network.BasePresenter;

import java.util.HashMap;

public class UserOrderDetailStatePresenter extends BasePresenter {
    public UserOrderDetailStatePresenter(OrderStateView baseView) {
        super(baseView);
    }

    /** 订单跟踪 */
    public void loadStates(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", id);
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getUserOrderDetailStetus(params),
                new BaseObserver(baseView, true) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseView != null) {
                            ((OrderStateView) baseView).showOrderStates(baseModel);
                        }
                    }
                });
    }
}

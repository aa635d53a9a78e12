/*
 * Presenter for the order list. loadOrders fetches orders and passes the raw response to
 * showOrders. confirmReceipt posts an acceptance for one order and reports its id back through
 * onReceiptConfirmed. Both requests go through addDisposable.
 */
package unnamed;

import com.zenmelio.jyjq.ApiServer;
import com.zenmelio.libbase.network.ApiRetrofit;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseObserver;
import com.zenmelio.libbase.network.BasePresenter;

import java.util.HashMap;

public class OrderListPresenter extends BasePresenter {
    public OrderListPresenter(OrderListView baseView) {
        super(baseView);
    }

    /** 订单列表：keyword、order_status（""=全部） */
    public void loadOrders(HashMap params) {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getUserOrderList(params),
                new BaseObserver(baseView, true) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        // Results are forwarded only while a view is present; the cast expects the
                        // OrderListView given to the constructor.
                        if (baseView != null) {
                            ((OrderListView) baseView).showOrders(baseModel);
                        }
                    }
                });
    }

    /** 验收 */
    public void confirmReceipt(String id) {
        // The request carries the single key order_id.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", id);
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).acceptanceOrder(params),
                new BaseObserver(baseView, true) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        // The callback receives the id captured from the caller, not data from the
                        // response.
                        if (baseView != null) {
                            ((OrderListView) baseView).onReceiptConfirmed(id);
                        }
                    }
                });
    }
}

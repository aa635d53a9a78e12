/*
 * Requests one order's details by id and forwards the server reply to an OrderDetailView.
 * loadOrderDetail sends the id as order_id and registers the request with addDisposable. On
 * success, its observer calls onOrderDetailLoaded if a view is still attached.
 */
package unnamed;

import com.zenmelio.jyjq.ApiServer;
import com.zenmelio.libbase.network.ApiRetrofit;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseObserver;
import com.zenmelio.libbase.network.BasePresenter;

import java.util.HashMap;

public class UserOrderDetailPresenter extends BasePresenter {
    public UserOrderDetailPresenter(OrderDetailView baseView) {
        super(baseView);
    }

    public void loadOrderDetail(String id) {
        HashMap<String, String> params = new HashMap<>();
        // The order id is sent under the key order_id.
        params.put("order_id", id);
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getUserOrderDetails(params),
                new BaseObserver(baseView, true) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseView != null) {
                            ((OrderDetailView) baseView).onOrderDetailLoaded(baseModel);
                        }
                    }
                });
    }
}

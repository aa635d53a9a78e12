/*
 * View callbacks for the order list: the loaded order response, and the id of an order whose
 * receipt was confirmed.
 */
package unnamed;

import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseView;

public interface OrderListView extends BaseView {
    void showOrders(BaseModel model);

    void onReceiptConfirmed(String id);
}

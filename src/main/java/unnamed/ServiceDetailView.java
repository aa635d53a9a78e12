/*
 * Declares the callbacks through which a view receives a service's detail result and the result of
 * publishing an order.
 */
package unnamed;

import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseView;

public interface ServiceDetailView extends BaseView {
    public void showServiceDetail(BaseModel baseModel);

    /**
     * publishOrder 成功, data = 新订单 id
     */
    public void onOrderPublished(BaseModel baseModel);
}

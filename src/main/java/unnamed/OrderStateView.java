/*
 * View callback that receives the loaded response for an order's tracking states.
 */
package unnamed;

import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseView;

public interface OrderStateView extends BaseView {
    void showOrderStates(BaseModel model);
}

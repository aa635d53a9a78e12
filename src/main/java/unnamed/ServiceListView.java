/*
 * Screen contract that receives the server's reply with the service list.
 */
package unnamed;

import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseView;

public interface ServiceListView extends BaseView {
    void showServiceList(BaseModel model);
}

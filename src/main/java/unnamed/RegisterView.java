/*
 * Screen contract that receives the server's reply to a registration request.
 */
package unnamed;

import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseView;

public interface RegisterView extends BaseView {
    void onRegisterResult(BaseModel baseModel);
}

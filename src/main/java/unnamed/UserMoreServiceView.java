/*
 * Receives the locally built services model from UserMoreServicePresenter.
 */
package unnamed;

import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseView;

public interface UserMoreServiceView extends BaseView {
    void showServices(BaseModel model);
}

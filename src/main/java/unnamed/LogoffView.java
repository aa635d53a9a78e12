/*
 * View callback that receives the server response to an account logoff request.
 */
package unnamed;

import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseView;

public interface LogoffView extends BaseView {
    void onLogoffResult(BaseModel baseModel);
}

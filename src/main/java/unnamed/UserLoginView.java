/*
 * Receives the login result from UserLoginPresenter: either the user info bean or the server's
 * failure message.
 */
package unnamed;

import com.zenmelio.jyjq.user.bean.UserLoginInfoBean;
import com.zenmelio.libbase.network.BaseView;

public interface UserLoginView extends BaseView {
    void onLoginSuccess(UserLoginInfoBean bean);

    void onLoginFailed(String msg);
}

/*
 * Sends the account and password to the login endpoint and reports the outcome to UserLoginView.
 * Reaching onSuccess is not enough to count as success. If the response carries data, it goes to
 * onLoginSuccess; otherwise the server message goes to onLoginFailed.
 */
package unnamed;

import com.zenmelio.jyjq.ApiServer;
import com.zenmelio.jyjq.user.bean.UserLoginInfoBean;
import com.zenmelio.libbase.network.ApiRetrofit;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseObserver;
import com.zenmelio.libbase.network.BasePresenter;

import java.util.HashMap;

public class UserLoginPresenter extends BasePresenter {
    public UserLoginPresenter(UserLoginView baseView) {
        super(baseView);
    }

    public void login(String account, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).userLogin(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // Reads the view from the outer presenter at callback time. If it is null, the
                // callback ends without reporting anything.
                UserLoginView view = (UserLoginView) UserLoginPresenter.this.baseView;
                if (view == null) {
                    return;
                }
                // A response with null data, such as one carrying only a message, goes to
                // onLoginFailed with that message.
                if (baseModel.getData() != null) {
                    view.onLoginSuccess((UserLoginInfoBean) baseModel.getData());
                } else {
                    view.onLoginFailed(baseModel.getMsg());
                }
            }
        });
    }
}

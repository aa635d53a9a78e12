/*
 * Sends registration requests and gives the server's reply to a RegisterView. register builds the
 * form map and picks one of two BaseServer endpoints by the service flag. It then hands the
 * request and an observer to addDisposable in BasePresenter. On success the reply goes to
 * onRegisterResult only if a view is still set.
 */
package unnamed;

import android.content.Context;

import com.zenmelio.libbase.network.ApiRetrofit;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseObserver;
import com.zenmelio.libbase.network.BasePresenter;
import com.zenmelio.uilibrary.BaseServer;

import java.util.HashMap;

public class RegisterPresenter extends BasePresenter {
    public RegisterPresenter(RegisterView baseView, Context context) {
        super(baseView);
    }

    /**
     * 注册，service 为 true 时注册服务人员
     */
    public void register(String phone, String password, boolean service) {
        HashMap<String, String> params = new HashMap<>();
        // The phone number is sent twice, as both username and mobile.
        params.put("username", phone);
        params.put("mobile", phone);
        params.put("password", password);
        BaseServer server = ApiRetrofit.getInstance(BaseServer.class);
        // service true goes to registerOfService and false to register; both receive the same
        // three fields.
        addDisposable(service ? server.registerOfService(params) : server.register(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // baseView is checked again when the reply arrives, so a null view skips the
                // callback instead of throwing.
                if (RegisterPresenter.this.baseView != null) {
                    ((RegisterView) RegisterPresenter.this.baseView).onRegisterResult(baseModel);
                }
            }
        });
    }
}

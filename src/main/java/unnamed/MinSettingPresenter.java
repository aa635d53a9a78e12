/*
 * Presenter behind the logoff screen. logoff chooses one of two BaseServer endpoints and
 * subscribes through addDisposable. A successful response is forwarded to the LogoffView.
 */
package unnamed;

import android.content.Context;

import com.zenmelio.libbase.network.ApiRetrofit;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseObserver;
import com.zenmelio.libbase.network.BasePresenter;
import com.zenmelio.uilibrary.BaseServer;

public class MinSettingPresenter extends BasePresenter {
    public MinSettingPresenter(LogoffView baseView, Context context) {
        super(baseView);
    }

    /**
     * 注销账号，service 为 true 时注销服务人员账号
     */
    public void logoff(boolean service) {
        BaseServer server = ApiRetrofit.getInstance(BaseServer.class);
        // The flag only picks the endpoint; the same observer handles the result of either call.
        addDisposable(service ? server.logoffOfService() : server.logoff(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // The response is forwarded only while a view is present. The cast relies on the
                // constructor having received a LogoffView.
                if (MinSettingPresenter.this.baseView != null) {
                    ((LogoffView) MinSettingPresenter.this.baseView).onLogoffResult(baseModel);
                }
            }
        });
    }
}

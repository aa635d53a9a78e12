/*
 * Loads the user service list and gives the reply to a ServiceListView. loadServices passes the
 * caller's query map unchanged to ApiServer's getUserServiceList and hands the request and an
 * observer to addDisposable in BasePresenter. On success the reply goes to showServiceList only if
 * a view is still set.
 */
package unnamed;

import com.zenmelio.jyjq.ApiServer;
import com.zenmelio.libbase.network.ApiRetrofit;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseObserver;
import com.zenmelio.libbase.network.BasePresenter;

import java.util.HashMap;

public class ServiceListPresenter extends BasePresenter {
    public ServiceListPresenter(ServiceListView baseView) {
        super(baseView);
    }

    public void loadServices(HashMap<String, String> params) {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getUserServiceList(params),
                new BaseObserver(baseView, true) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        // baseView is checked again when the reply arrives, so a null view skips
                        // the callback instead of throwing.
                        if (ServiceListPresenter.this.baseView != null) {
                            ((ServiceListView) ServiceListPresenter.this.baseView).showServiceList(baseModel);
                        }
                    }
                });
    }
}

/*
 * Loads one service item for a detail screen. It sends the service id to the API and passes the
 * response model to the view's onServiceItemLoaded.
 */
package unnamed;

import com.zenmelio.jyjq.ApiServer;
import com.zenmelio.libbase.network.ApiRetrofit;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseObserver;
import com.zenmelio.libbase.network.BasePresenter;

import java.util.HashMap;

public class UserAuntDetailPresenter extends BasePresenter {
    public UserAuntDetailPresenter(UserAuntDetailView baseView) {
        super(baseView);
    }

    public void loadServiceItem(String service_id) {
        // The request carries a single parameter, keyed service_id.
        HashMap<String, String> params = new HashMap<>();
        params.put("service_id", service_id);
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getUserServiceItem(params),
                new BaseObserver(baseView, true) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        // The view is read again when the response arrives; if it has been
                        // cleared, the result is dropped.
                        if (UserAuntDetailPresenter.this.baseView != null) {
                            ((UserAuntDetailView) (UserAuntDetailPresenter.this.baseView)).onServiceItemLoaded(baseModel);
                        }
                    }
                });
    }
}

/*
 * Drives the service detail screen. load fetches the service details, and loadOrderInfo fetches
 * ordering data. addAddress and delAddress change the address book and then rerun loadOrderInfo
 * with the caller's params, and publishOrder submits the order. Results go to the constructor's
 * view, which must implement both ServiceDetailView and ShowDataView because the callbacks cast it
 * to each. Every request is registered through addDisposable.
 */
package unnamed;

import com.zenmelio.jyjq.ApiServer;
import com.zenmelio.jyjq.user.bean.AddressAdd;
import com.zenmelio.libbase.network.ApiRetrofit;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseObserver;
import com.zenmelio.libbase.network.BasePresenter;

import java.util.HashMap;

/**
 * 服务详情与下单: the view is a ServiceDetailView and a ShowDataView (addresses).
 */
public class UserServiceDetailPresenter extends BasePresenter {
    public UserServiceDetailPresenter(ServiceDetailView baseView) {
        super(baseView);
    }

    public void load(String id, String service_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("service_id", service_id);
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getUserServiceDetail(params),
                new BaseObserver(baseView, true) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        ((ServiceDetailView) UserServiceDetailPresenter.this.baseView).showServiceDetail(baseModel);
                    }
                });
    }

    /**
     * params: goods_id, service_id
     */
    public void loadOrderInfo(HashMap<String, String> params) {
        // Passes false as the observer's second argument, while the other requests in this class
        // pass true.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getUserOrderInfo(params),
                new BaseObserver(baseView, false) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        ((ShowDataView) UserServiceDetailPresenter.this.baseView).showData(baseModel);
                    }
                });
    }

    public void addAddress(AddressAdd addressAdd, HashMap<String, String> params) {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).addAddress(addressAdd),
                new BaseObserver(baseView, true) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        // Reloads order info with the params given to addAddress, so the refreshed
                        // data uses the same goods_id and service_id.
                        loadOrderInfo(params);
                    }
                });
    }

    public void delAddress(String id, HashMap<String, String> params) {
        // The address id goes into its own map, so the params kept for the reload stay unchanged.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).deladdress(map),
                new BaseObserver(baseView, true) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        loadOrderInfo(params);
                    }
                });
    }

    public void publishOrder(HashMap<String, String> params) {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).publishOrder(params),
                new BaseObserver(baseView, true) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        ((ServiceDetailView) UserServiceDetailPresenter.this.baseView).onOrderPublished(baseModel);
                    }
                });
    }
}

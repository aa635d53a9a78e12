/*
 * Loads map data for the service map view and, for a service list, fills in each listed item's
 * route distance to a given point before the view is told. loadList stores the returned list, and
 * computeDistances sends the items that have coordinates as origins in one asynchronous distance
 * search. The search listener writes a formatted distance into each of those items and then runs
 * the most recent callback, which hands the same model to the view. auntList, located and
 * distanceCallback are shared between the call that starts a search and the listener that finishes
 * it, so a newer call replaces what an older result will use.
 */
package unnamed;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.blankj.utilcode.util.StringUtils;
import com.zenmelio.jyjq.ApiServer;
import com.zenmelio.jyjq.user.bean.OrderMapAuntInfoBean;
import com.zenmelio.libbase.network.ApiRetrofit;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseObserver;
import com.zenmelio.libbase.network.BasePresenter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuntDistancePresenter extends BasePresenter {

    public Context context;
    /**
     * Raw list from the latest successful loadList. Its items are cast to OrderMapAuntInfoBean.
     */
    public List auntList = null;
    // the aunts sent as origins, in origin order (results come back in that order)
    public List<OrderMapAuntInfoBean> located = new ArrayList<>();
    /**
     * Created on first use with a single listener, which stays attached for every later search.
     */
    public DistanceSearch distanceSearch;
    // the callback of the latest call, which the listener reports to
    public ActionCallback distanceCallback;

    public AuntDistancePresenter(AuntMapView view, Context context) {
        super(view);
        this.context = context;
    }

    /**
     * A null or empty list calls back at once, on the calling thread. Otherwise the callback runs
     * only when the asynchronous search returns a non-null result.
     */
    private void computeDistances(final double lat, final double lng, final ActionCallback callback) {
        try {
            distanceCallback = callback;
            if (auntList == null || auntList.isEmpty()) {
                callback.onAction(auntList);
                return;
            }
            if (distanceSearch == null) {
                distanceSearch = new DistanceSearch(context);
                // The listener reads distanceCallback and located from fields, so it always uses
                // the state left by the newest computeDistances call.
                distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
                    @Override
                    public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                        // A null result returns without calling distanceCallback, so the view is
                        // not told about that list.
                        if (distanceResult == null) {
                            return;
                        }
                        List<DistanceItem> results = distanceResult.getDistanceResults();

                        DecimalFormat df = new DecimalFormat("0.00");
                        // Result j belongs to located.get(j), because origins and located were
                        // filled in the same order. Example: 1534 / 1000 formatted as "0.00" gives
                        // "1.53km".
                        for (int j = 0; j < results.size(); j++) {
                            float distance = results.get(j).getDistance();
                            results.get(j).getDuration();
                            located.get(j).setDistance(df.format(distance / 1000f) + "km");
                        }

                        distanceCallback.onAction(auntList);
                    }
                });
            }

            List<LatLonPoint> latLonPoints = new ArrayList<>();
            LatLonPoint destinationPoint = new LatLonPoint(lat, lng);
            // located is cleared before refilling, so it holds only the items sent with this
            // query.
            located.clear();

            for (OrderMapAuntInfoBean item : (List<OrderMapAuntInfoBean>) auntList) {
                String auntLat = item.getLat();
                String auntLng = item.getLon();
                // Items with an empty latitude or longitude are left out of the query and get no
                // distance set. A non-numeric string makes parseDouble throw.
                if (StringUtils.isEmpty(auntLat) || StringUtils.isEmpty(auntLng)) {
                    continue;
                }
                LatLonPoint origin = new LatLonPoint(Double.parseDouble(auntLat), Double.parseDouble(auntLng));
                latLonPoints.add(origin);
                located.add(item);
            }
            DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
            distanceQuery.setOrigins(latLonPoints);
            distanceQuery.setDestination(destinationPoint);
            distanceQuery.setType(1);
            distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes longitude first, unlike loadList, which takes lat then lon. The view is notified only
     * while baseView is still set.
     */
    public void loadPosition(double lon, double lat) {
        HashMap<String, Double> param = new HashMap<>();
        param.put("lon", lon);
        param.put("lat", lat);
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getUserServiceMapPosition(param), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseModel model) {
                if (AuntDistancePresenter.this.baseView != null) {
                    ((AuntMapView) AuntDistancePresenter.this.baseView).onServiceMapPosition(model);
                }
            }
        });
    }

    /**
     * Only responses with code 1 are handled; the view gets the list only after distances are
     * computed.
     */
    public void loadList(HashMap params, final double lat, final double lon) {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getUserServiceMapList(params), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode() == 1) {
                    // This is the model's own list object. The distances written to its items are
                    // therefore visible in the model passed to onServiceMapList.
                    List auntList = (List) model.getData();
                    AuntDistancePresenter.this.auntList = auntList;
                    computeDistances(lat, lon, new ActionCallback() {
                        @Override
                        public void onAction(Object data) {
                            // The data argument is ignored; the view receives the whole model.
                            if (AuntDistancePresenter.this.baseView != null) {
                                ((AuntMapView) AuntDistancePresenter.this.baseView).onServiceMapList(model);
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Requests the popup data for one service_id and passes the model to the view if baseView is
     * still set.
     */
    public void loadServicePopup(String service_id) {
        HashMap<String, String> param = new HashMap<>();
        param.put("service_id", service_id);
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getUserServiceMapPop(param), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseModel model) {
                if (AuntDistancePresenter.this.baseView != null) {
                    ((AuntMapView) AuntDistancePresenter.this.baseView).onServiceMapPop(model);
                }
            }
        });
    }
}

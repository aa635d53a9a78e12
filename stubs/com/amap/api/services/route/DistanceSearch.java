package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiData;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for AMap's distance search (a cloud service, not served): type 0 is the straight
 * line; a route type (1 driving, 3 walking) is estimated as the street-grid distance (north-south
 * plus east-west legs) at 30 km/h driving or 4 km/h walking. Result on the main thread, code 1000.
 */
public class DistanceSearch {
    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) throws AMapException {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Every distance and duration is computed on the calling thread and only delivery is posted,
     * whereas AMap sends the query in the background; the code is always 1000, AMap's success
     * code.
     */
    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        LatLonPoint d = query.destination;
        for (LatLonPoint o : query.origins) {
            double m = query.type == 0 ? PoiData.distance(o.getLatitude(), o.getLongitude(), d.getLatitude(), d.getLongitude())
                    : PoiData.distance(o.getLatitude(), o.getLongitude(), d.getLatitude(), o.getLongitude())
                    + PoiData.distance(d.getLatitude(), o.getLongitude(), d.getLatitude(), d.getLongitude());
            items.add(new DistanceItem((float) m, (float) (m / (query.type == 3 ? 1.1 : 8.33))));
        }
        OnDistanceSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                l.onDistanceSearched(new DistanceResult(items), 1000);
            }
        });
    }

    public static class DistanceQuery {
        List<LatLonPoint> origins = new ArrayList<>();
        LatLonPoint destination;
        int type = 1;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int rCode);
    }
}

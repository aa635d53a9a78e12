package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiData;

/** Stand-in for the AMap SDK (not served): great-circle distance in metres. */
public class AMapUtils {
    public static float calculateLineDistance(LatLng a, LatLng b) {
        return (float) PoiData.distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }
}

package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.amap.api.services.core.PoiData;

/**
 * Stand-in for the AMap location client (a device, not served): each startLocation() reports one
 * fix at a fixed position that tests and the start set with setFixedLocation (default: Jinan,
 * Hongjialou), reverse-geocoded from the nearest POI of the POI data file; without a location
 * permission it reports error 12 as the real client does.
 */
public class AMapLocationClient {
    private static double fixLat = 36.6822, fixLng = 117.0632;
    private final Context context;
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void setFixedLocation(double latitude, double longitude) {
        fixLat = latitude;
        fixLng = longitude;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        AMapLocation location = new AMapLocation("lbs");
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.setErrorCode(12);
            location.setErrorInfo("缺少定位权限");
        } else {
            location.setLatitude(fixLat);
            location.setLongitude(fixLng);
            String[] poi = PoiData.nearest(fixLat, fixLng);
            location.setProvince(poi[PoiData.PROVINCE]);
            location.setCity(poi[PoiData.CITY]);
            location.setCityCode(poi[PoiData.CITYCODE]);
            location.setDistrict(poi[PoiData.DISTRICT]);
            location.setPoiName(poi[PoiData.TITLE]);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}

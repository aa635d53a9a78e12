package com.amap.api.location;

/** Stand-in for the AMap SDK (not served). */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

package com.amap.api.maps;

/** Stand-in for the AMap SDK (not served): the stand-in map draws no controls. */
public class UiSettings {
    boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}

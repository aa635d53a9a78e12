package com.amap.api.services.core;

/** Stand-in for the AMap SDK (not served): one POI of a PoiSearchV2 result (a row of the POI data file). */
public class PoiItemV2 {
    private final String[] row;

    public PoiItemV2(String[] row) {
        this.row = row;
    }

    public String getTitle() {
        return row[PoiData.TITLE];
    }

    public String getSnippet() {
        return row[PoiData.ADDRESS];
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(Double.parseDouble(row[PoiData.LAT]), Double.parseDouble(row[PoiData.LNG]));
    }
}

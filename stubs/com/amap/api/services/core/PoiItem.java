package com.amap.api.services.core;

/** Stand-in for the AMap SDK (not served): one POI of a PoiSearch result (a row of the POI data file). */
public class PoiItem {
    private final String[] row;

    public PoiItem(String[] row) {
        this.row = row;
    }

    public String getTitle() {
        return row[PoiData.TITLE];
    }

    public String getAdName() {
        return row[PoiData.DISTRICT];
    }
}

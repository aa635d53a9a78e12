package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;

/**
 * Replacement for AMap's POI search (a cloud service, not served): searches the POI data file
 * (PoiData) by keyword, category and city, or around a point; the result reaches the listener on
 * the main thread with code 1000.
 */
public class PoiSearchV2 {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * PoiData is filtered on the calling thread before the post, unlike the AMap SDK's background
     * request, and the listener always gets 1000, the success code, never an error code.
     */
    public void searchPOIAsyn() {
        ArrayList<PoiItemV2> pois = new ArrayList<>();
        for (String[] row : PoiData.search(query.keyword, query.category, query.city, bound == null ? null : bound.center, bound == null ? 0 : bound.radius, query.pageNum, query.pageSize)) {
            pois.add(new PoiItemV2(row));
        }
        OnPoiSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                l.onPoiSearched(new PoiResultV2(pois), 1000);
            }
        });
    }

    public static class Query extends PoiSearch.Query {
        public Query(String keyword, String category, String city) {
            super(keyword, category, city);
        }
    }

    public static class SearchBound extends PoiSearch.SearchBound {
        public SearchBound(LatLonPoint center, int radiusInMeters) {
            super(center, radiusInMeters);
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }
}

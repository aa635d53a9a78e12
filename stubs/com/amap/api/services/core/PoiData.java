package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Replacement for AMap's cloud POI data (not served): the POI rows of the data file
 * com/amap/pois.csv, keyword/category/city/around search over them, and the nearest POI of a point.
 */
public final class PoiData {
    public static final int TITLE = 1, TYPE = 2, LAT = 3, LNG = 4, PROVINCE = 5, CITY = 6, CITYCODE = 7, DISTRICT = 8, ADDRESS = 9;
    private static List<String[]> rows;

    private PoiData() {
    }

    public static synchronized List<String[]> rows() {
        if (rows == null) {
            rows = new ArrayList<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(PoiData.class.getResourceAsStream("/com/amap/pois.csv"), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) {
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        rows.add(line.split(",", -1));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("POI data file", e);
            }
        }
        return rows;
    }

    /** Metres between two points (great circle). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static double distance(String[] row, LatLonPoint p) {
        return distance(Double.parseDouble(row[LAT]), Double.parseDouble(row[LNG]), p.getLatitude(), p.getLongitude());
    }

    /**
     * Keyword (in name, address or type) and category ("a|b", in type) filter; with a centre only POIs
     * within radius metres, nearest first; without one only the given city (code or name), if any.
     * Returns the page (pageNum from 1).
     */
    public static List<String[]> search(String keyword, String category, String city, LatLonPoint center, int radius, int pageNum, int pageSize) {
        List<String[]> hits = new ArrayList<>();
        for (String[] row : rows()) {
            boolean ok = keyword == null || keyword.isEmpty() || row[TITLE].contains(keyword) || row[ADDRESS].contains(keyword) || row[TYPE].contains(keyword);
            if (ok && category != null && !category.isEmpty()) {
                ok = false;
                for (String c : category.split("\\|")) {
                    ok |= !c.isEmpty() && row[TYPE].contains(c);
                }
            }
            if (center != null) {
                ok &= distance(row, center) <= radius;
            } else if (city != null && !city.isEmpty()) {
                ok &= city.equals(row[CITYCODE]) || city.equals(row[CITY]);
            }
            if (ok) {
                hits.add(row);
            }
        }
        if (center != null) {
            hits.sort(Comparator.comparingDouble(row -> distance(row, center)));
        }
        int from = Math.max(pageNum, 1) * pageSize - pageSize;
        return from >= hits.size() ? new ArrayList<>() : new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + pageSize)));
    }

    /** The POI nearest to the point (reverse geocoding of a fix). */
    public static String[] nearest(double lat, double lng) {
        LatLonPoint p = new LatLonPoint(lat, lng);
        String[] best = null;
        for (String[] row : rows()) {
            if (best == null || distance(row, p) < distance(best, p)) {
                best = row;
            }
        }
        return best;
    }
}

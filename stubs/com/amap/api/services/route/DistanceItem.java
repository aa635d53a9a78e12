package com.amap.api.services.route;

/** Stand-in for the AMap SDK (not served): distance (m) and duration (s) of one origin. */
public class DistanceItem {
    private final float distance, duration;

    DistanceItem(float distance, float duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }
}

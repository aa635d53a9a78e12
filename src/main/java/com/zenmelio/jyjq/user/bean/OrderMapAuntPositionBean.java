/*
 * Minimal holder for a map marker: id, avatar and boxed coordinates.
 */
package com.zenmelio.jyjq.user.bean;

import java.io.Serializable;

/** A staff member's map position (getServicePosition). */
public class OrderMapAuntPositionBean implements Serializable {
    private String id;
    /**
     * Boxed Double, so a missing coordinate stays null. Unboxing that null into a double throws a
     * NullPointerException.
     */
    private Double lat;
    private Double lon;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

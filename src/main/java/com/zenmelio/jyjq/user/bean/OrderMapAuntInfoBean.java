/*
 * Getter and setter holder with no logic; the class comment names the calls that fill it.
 */
package com.zenmelio.jyjq.user.bean;

import java.io.Serializable;

/** A staff member of the map popup and list (getServicePopUp / getServiceMayList); distance is filled in by the client. */
public class OrderMapAuntInfoBean implements Serializable {
    private String id;
    private String nickname;
    private String avatar;
    private String profile;
    /**
     * Gender is the only int field; every other field here is a string. An absent value parses as
     * 0.
     */
    private int gender;
    /**
     * Coordinates are strings here, while OrderMapAuntPositionBean holds them as Double, so code
     * moving between the two must parse them.
     */
    private String lat;
    private String lon;
    /**
     * is_today is a string, not a boolean. With Gson's default naming, the snake_case field name
     * is the JSON key.
     */
    private String is_today;
    /**
     * Stays null after parsing unless the JSON carries it, so code that shows it must set it
     * first.
     */
    private String distance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getIs_today() {
        return is_today;
    }

    public void setIs_today(String is_today) {
        this.is_today = is_today;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}

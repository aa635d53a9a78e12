/*
 * Serializable holder for one address: contact name and mobile, the three region parts, the detail
 * line and coordinates. UserServiceDetailActivity fills it from AddressAddActivity's result and
 * passes it to addAddress. ServiceOrderInfoBean.AddressBean reuses its fields for saved addresses.
 */
package com.zenmelio.jyjq.user.bean;

import java.io.Serializable;

/** Request body of addAddress (id only when editing). */
public class AddressAdd implements Serializable {
    /**
     * Left null for a new address; set from the id of the list entry when editing.
     */
    private String id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * Coordinates are kept as strings, just as they are read from intent extras.
     */
    private String lat;
    private String lng;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}

/*
 * Serializable summary row for one order. Every field, including id, state and order_no, is a
 * String, and each accessor only reads or assigns its field. Because the class is Serializable and
 * holds only Strings, an instance can travel in a Bundle or Intent as a Serializable extra with no
 * extra work.
 */
package com.zenmelio.jyjq.user.bean;

import java.io.Serializable;

public class OrderListBean implements Serializable {
    private String appointmenttime;
    private String category_name;
    private String id;
    private String order_no;
    private String remarks;
    private String service_name;
    /**
     * Stored exactly as given; no formatting or validation happens here.
     */
    private String service_tel;
    private String service_user_id;
    /**
     * Unparsed state text; nothing here limits it to known values, so consumers must handle
     * unexpected text or null.
     */
    private String state;
    private String title;

    public String getAppointmenttime() {
        return appointmenttime;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getService_name() {
        return service_name;
    }

    public String getService_tel() {
        return service_tel;
    }

    public String getService_user_id() {
        return service_user_id;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public void setAppointmenttime(String appointmenttime) {
        this.appointmenttime = appointmenttime;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setService_tel(String service_tel) {
        this.service_tel = service_tel;
    }

    public void setService_user_id(String service_user_id) {
        this.service_user_id = service_user_id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

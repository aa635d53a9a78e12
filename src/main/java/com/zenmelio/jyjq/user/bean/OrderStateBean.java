/*
 * Serializable record of one order's progress times (creation, payment, receiving, call, end of
 * service, acceptance check), two free-text content fields and an id. All values are Strings, so
 * ordering or comparing the times requires parsing them outside this class. Each field is null
 * until its setter runs.
 */
package com.zenmelio.jyjq.user.bean;

import java.io.Serializable;

public class OrderStateBean implements Serializable {
    /**
     * Each time field is independent; nothing enforces an order, for example that paymenttime
     * comes after createtime.
     */
    private String acceptance_checktime;
    /**
     * call_content and end_content sit beside calltime and end_servicetime, but the class does not
     * link any text to its time.
     */
    private String call_content;
    private String calltime;
    private String createtime;
    private String end_content;
    private String end_servicetime;
    private String id;
    private String paymenttime;
    private String receivingtime;

    public String getAcceptance_checktime() {
        return acceptance_checktime;
    }

    public String getCall_content() {
        return call_content;
    }

    public String getCalltime() {
        return calltime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getEnd_content() {
        return end_content;
    }

    public String getEnd_servicetime() {
        return end_servicetime;
    }

    public String getId() {
        return id;
    }

    public String getPaymenttime() {
        return paymenttime;
    }

    public String getReceivingtime() {
        return receivingtime;
    }

    public void setAcceptance_checktime(String acceptance_checktime) {
        this.acceptance_checktime = acceptance_checktime;
    }

    public void setCall_content(String call_content) {
        this.call_content = call_content;
    }

    public void setCalltime(String calltime) {
        this.calltime = calltime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setEnd_content(String end_content) {
        this.end_content = end_content;
    }

    public void setEnd_servicetime(String end_servicetime) {
        this.end_servicetime = end_servicetime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaymenttime(String paymenttime) {
        this.paymenttime = paymenttime;
    }

    public void setReceivingtime(String receivingtime) {
        this.receivingtime = receivingtime;
    }
}

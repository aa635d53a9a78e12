/*
 * One step in an order progress list: a state label, a time string, a list of picture strings and
 * two flags, finish and showButton.
 */
package com.zenmelio.jyjq.user.bean;

import java.io.Serializable;
import java.util.List;

public class OrderStateNodeBean implements Serializable {
    private String state;
    private String time;
    private boolean isShowButton;
    private boolean isFinish;
    private List<String> picture;

    public List<String> getPicture() {
        return picture;
    }

    public String getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    /**
     * Accessors follow JavaBeans boolean naming, so the properties are finish and showButton,
     * while the fields are isFinish and isShowButton.
     */
    public boolean isFinish() {
        return isFinish;
    }

    public boolean isShowButton() {
        return isShowButton;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setPicture(List<String> picture) {
        this.picture = picture;
    }

    public void setShowButton(boolean showButton) {
        isShowButton = showButton;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

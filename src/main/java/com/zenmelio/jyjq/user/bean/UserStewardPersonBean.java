/*
 * Selectable entry with a title, an id, an int image value and a selected flag, plus an optional
 * list of child entries of the same type, forming a tree.
 */
package com.zenmelio.jyjq.user.bean;

import java.util.List;

/**
 * Not Serializable, unlike ScreenListBean, so it cannot be sent as a Serializable extra as it
 * stands.
 */
public class UserStewardPersonBean {
    private String title,id;
    private int imgUrl;
    private boolean isSelected;
    private List<UserStewardPersonBean> stewardPersonList;

    public String getId() {
        return id;
    }

    public int getImgUrl() {
        return imgUrl;
    }

    public List<UserStewardPersonBean> getStewardPersonList() {
        return stewardPersonList;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(int imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStewardPersonList(List<UserStewardPersonBean> stewardPersonList) {
        this.stewardPersonList = stewardPersonList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

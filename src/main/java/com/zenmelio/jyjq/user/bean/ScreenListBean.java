/*
 * Filter option tree: each node has a display name, a value, a mutable selected flag and an
 * optional subList of child nodes of the same type, so options can nest to any depth.
 */
package com.zenmelio.jyjq.user.bean;

import java.io.Serializable;
import java.util.List;

public class ScreenListBean implements Serializable {
    private String name;
    private boolean isSelected;
    private String value;
    /**
     * Null until set, so code walking the tree must check it before iterating.
     */
    private List<ScreenListBean> subList;

    public String getName() {
        return name;
    }

    public List<ScreenListBean> getSubList() {
        return subList;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSubList(List<ScreenListBean> subList) {
        this.subList = subList;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

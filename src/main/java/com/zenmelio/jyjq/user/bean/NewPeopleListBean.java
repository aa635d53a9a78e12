/*
 * Serializable list item with two int image values, several display strings (title, price,
 * delPrice, number, type, rate, subTitle) and a list of label strings. Accessors only read or
 * assign fields.
 */
package com.zenmelio.jyjq.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the default one computed from the class shape applies, and
 * it changes when fields are added or removed.
 */
public class NewPeopleListBean implements Serializable {
    private int imgHead,icon;
    private String title,price,delPrice, number;
    private String type;
    private String rate,subTitle;
    /**
     * Serializing the bean fails with NotSerializableException if the List implementation assigned
     * here is not itself serializable, because java.util.List does not require it.
     */
    private List<String> label;

    public String getDelPrice() {
        return delPrice;
    }

    public int getIcon() {
        return icon;
    }

    public int getImgHead() {
        return imgHead;
    }

    public List<String> getLabel() {
        return label;
    }

    public String getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public String getRate() {
        return rate;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setDelPrice(String delPrice) {
        this.delPrice = delPrice;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setImgHead(int imgHead) {
        this.imgHead = imgHead;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}

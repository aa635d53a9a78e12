/*
 * One row of the service list, held as strings only and with no logic. price and priceunit are
 * kept separate, as in UserServiceDetailBean, so a screen can compose them.
 */
package com.zenmelio.jyjq.user.bean;

import java.io.Serializable;

/**
 * 服务列表项 (getServiceList)
 */
public class ServiceListBean implements Serializable {
    private String id;
    private String image;
    private String title;
    private String description;
    /**
     * price, sales and praise are strings, so any sorting or arithmetic on them must parse them
     * first.
     */
    private String price;
    /**
     * UserServiceDetailActivity composes the matching field of its own bean as "元/" plus the unit.
     */
    private String priceunit;
    private String sales;
    private String praise;
    /**
     * With Gson's default naming, shop_name and shop_image must keep their snake_case spelling to
     * match the JSON keys.
     */
    private String shop_name;
    private String shop_image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceunit() {
        return priceunit;
    }

    public void setPriceunit(String priceunit) {
        this.priceunit = priceunit;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_image() {
        return shop_image;
    }

    public void setShop_image(String shop_image) {
        this.shop_image = shop_image;
    }
}

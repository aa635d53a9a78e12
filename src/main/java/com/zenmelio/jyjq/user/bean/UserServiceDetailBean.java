/*
 * Holds a service's title, base price, price unit and set-meal list. The detail screen shows the
 * title and unit and takes its displayed price from the chosen set meal. It needs at least one set
 * meal because it preselects the first.
 */
package com.zenmelio.jyjq.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 服务详情 (getServiceData): the item and its set meals.
 */
public class UserServiceDetailBean implements Serializable {
    private String id;
    private String title;
    /**
     * Not shown by UserServiceDetailActivity, which shows the chosen set meal's price instead.
     */
    private String price;
    private String priceunit;
    /**
     * List order is display order, and index 0 is the default choice.
     */
    private List<SetmealBean> setmeal;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public List<SetmealBean> getSetmeal() {
        return setmeal;
    }

    public void setSetmeal(List<SetmealBean> setmeal) {
        this.setmeal = setmeal;
    }

    /**
     * 套餐; market_price is the struck-through original price.
     */
    public static class SetmealBean implements Serializable {
        /**
         * Sent as setmeal_id when an order is published.
         */
        private String id;
        private String title;
        private String price;
        private String market_price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }
    }
}

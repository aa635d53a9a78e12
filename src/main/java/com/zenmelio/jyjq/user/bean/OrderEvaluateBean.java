/*
 * Carries two small identity records for one order: ServiceBean with avatar, service_user_id and
 * username, and ShopBean with avatar, shop_id and shopname. Both ids are strings, so any numeric
 * use needs parsing elsewhere. The outer bean stores and returns the two nested objects by
 * reference.
 */
package com.zenmelio.jyjq.user.bean;

import java.io.Serializable;

/**
 * Serializable holder pairing the service person and the shop for one order; the nested beans are
 * Serializable too.
 */
public class OrderEvaluateBean implements Serializable {
    /**
     * Either reference is null until its setter runs, so code reaching into getService() or
     * getShop() has to check for null first.
     */
    private ServiceBean service;
    private ShopBean shop;

    public ServiceBean getService() {
        return service;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setService(ServiceBean service) {
        this.service = service;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public static class ShopBean implements Serializable {
        private String avatar;
        /**
         * Kept as a String, so two ids must be compared with equals, not ==.
         */
        private String shop_id;
        private String shopname;

        public String getAvatar() {
            return avatar;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShopname() {
            return shopname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }
    }

    public static class ServiceBean implements Serializable {
        private String avatar;
        private String service_user_id;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getService_user_id() {
            return service_user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setService_user_id(String service_user_id) {
            this.service_user_id = service_user_id;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}

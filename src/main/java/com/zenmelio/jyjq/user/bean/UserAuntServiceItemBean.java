/*
 * Two-level holder: one named service type that owns a list of ItemBean entries, plus a selected
 * flag that only client code writes. Neither level has logic beyond getters and setters.
 */
package com.zenmelio.jyjq.user.bean;

import java.io.Serializable;
import java.util.List;

/** One service type of a staff member with its items (getServiceMayItem); selected is client state. */
public class UserAuntServiceItemBean implements Serializable {
    private String name;
    /**
     * Stays null if the JSON omits it, so callers that iterate the list must check it first.
     */
    private List<ItemBean> item;
    /**
     * Starts false and stays false after parsing unless the JSON carries a selected key.
     * Serialized copies of the bean keep its current value.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * One orderable item of the type, shaped like a ServiceListBean row without the shop and
     * praise fields. price and sales are strings.
     */
    public static class ItemBean implements Serializable {
        private String id;
        private String title;
        private String description;
        private String image;
        private String price;
        private String priceunit;
        private String sales;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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
    }
}

/*
 * Holds a list of RecommendGood entries, each with string imgUrl, mark, price and title. The outer
 * bean stores the caller's list reference as given and returns that same reference.
 */
package com.zenmelio.jyjq.user.bean;

import java.util.List;

public class UserMineBean {
    private List<RecommendGood> recommendGoods;

    public List<RecommendGood> getRecommendGoods() {
        return recommendGoods;
    }

    public void setRecommendGoods(List<RecommendGood> recommendGoods) {
        this.recommendGoods = recommendGoods;
    }

    public static class RecommendGood {
        private String imgUrl;
        private String mark;
        /**
         * Price is text, so any arithmetic or sorting on it needs parsing first.
         */
        private String price;
        private String title;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMark() {
            return mark;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

/*
 * Groups a banner string and a title with a list of ServiceTypeBean entries, each an int image
 * value plus mark and title strings. All members only read or assign fields. The list is kept by
 * reference, so later edits to the caller's list show through getServiceTypeBeans.
 */
package com.zenmelio.jyjq.user.bean;

import java.util.List;

public class MoreServiceBean {
    private String banner;
    private List<ServiceTypeBean> serviceTypeBeans;
    private String title;

    public String getBanner() {
        return banner;
    }

    public List<ServiceTypeBean> getServiceTypeBeans() {
        return serviceTypeBeans;
    }

    public String getTitle() {
        return title;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setServiceTypeBeans(List<ServiceTypeBean> serviceTypeBeans) {
        this.serviceTypeBeans = serviceTypeBeans;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class ServiceTypeBean {
        /**
         * Held as an int, unlike the String image fields in other beans, and reads as 0 when never
         * set.
         */
        private int imgUrl;
        private String mark;
        private String title;

        public int getImgUrl() {
            return imgUrl;
        }

        public String getMark() {
            return mark;
        }

        public String getTitle() {
            return title;
        }

        public void setImgUrl(int imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

package com.zenmelio.jyjq.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 下单信息 (getOrderGoodsList): the user's service addresses.
 */
public class ServiceOrderInfoBean implements Serializable {
    private List<AddressBean> addresslist;

    public List<AddressBean> getAddresslist() {
        return addresslist;
    }

    public void setAddresslist(List<AddressBean> addresslist) {
        this.addresslist = addresslist;
    }

    /**
     * address is the detail line; province/city/district make the region.
     */
    public static class AddressBean implements Serializable {
        private String id;
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}

/*
 * Serializable detail view of one order, built from three nested beans. ServiceBean holds the
 * service person's contact details, progress times, texts and evaluation status.
 * PassivityServiceBean holds a name, mobile and address. ServiceitemsBean holds the goods, shop,
 * category, price and price unit. The top level adds order_no, state, price and its own times.
 * Every value is a String and every accessor only reads or assigns its field, so parsing,
 * formatting and null handling all fall to the code that uses the bean.
 */
package com.zenmelio.jyjq.user.bean;

import java.io.Serializable;

/**
 * Java serialization of this bean walks into service, passivityService and serviceitems, which is
 * why each nested class also implements Serializable. A nested field of a non-serializable type
 * would make writeObject throw NotSerializableException.
 */
public class UserOrderDetailBean implements Serializable {
    private String appointmenttime;
    private String createtime;
    private String operating_time;
    private String order_no;
    private PassivityServiceBean passivityService;
    private String paymenttime;
    /**
     * Top-level price is separate from ServiceitemsBean.price; nothing here keeps the two equal.
     */
    private String price;
    /**
     * ServiceBean has its own receivingtime field; the two are independent and can differ.
     */
    private String receivingtime;
    private ServiceBean service;
    private ServiceitemsBean serviceitems;
    /**
     * Unparsed state string; this class defines no set of allowed values.
     */
    private String state;

    public String getAppointmenttime() {
        return appointmenttime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getOperating_time() {
        return operating_time;
    }

    public String getOrder_no() {
        return order_no;
    }

    public PassivityServiceBean getPassivityService() {
        return passivityService;
    }

    public String getPaymenttime() {
        return paymenttime;
    }

    public String getPrice() {
        return price;
    }

    public String getReceivingtime() {
        return receivingtime;
    }

    public ServiceBean getService() {
        return service;
    }

    public ServiceitemsBean getServiceitems() {
        return serviceitems;
    }

    public String getState() {
        return state;
    }

    public void setAppointmenttime(String appointmenttime) {
        this.appointmenttime = appointmenttime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setOperating_time(String operating_time) {
        this.operating_time = operating_time;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPassivityService(PassivityServiceBean passivityService) {
        this.passivityService = passivityService;
    }

    public void setPaymenttime(String paymenttime) {
        this.paymenttime = paymenttime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReceivingtime(String receivingtime) {
        this.receivingtime = receivingtime;
    }

    public void setService(ServiceBean service) {
        this.service = service;
    }

    public void setServiceitems(ServiceitemsBean serviceitems) {
        this.serviceitems = serviceitems;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Service-side progress for the order: call and end-of-service times with their texts, the
     * receiving time, the evaluation state and time, and the service person's name, phone and user
     * id.
     */
    public static class ServiceBean implements Serializable {
        private String call_content;
        private String calltime;
        private String end_content;
        private String end_servicetime;
        /**
         * Kept as a String, so besides the expected values it can be null or any text, and
         * comparisons must cover those cases.
         */
        private String evaluser_state;
        private String evaluser_time;
        private String receivingtime;
        /**
         * These mirror the same-named fields in OrderListBean but live in a separate object;
         * updating one does not change the other.
         */
        private String service_name;
        private String service_tel;
        private String service_user_id;

        public String getCall_content() {
            return call_content;
        }

        public String getCalltime() {
            return calltime;
        }

        public String getEnd_content() {
            return end_content;
        }

        public String getEnd_servicetime() {
            return end_servicetime;
        }

        public String getEvaluser_state() {
            return evaluser_state;
        }

        public String getEvaluser_time() {
            return evaluser_time;
        }

        public String getReceivingtime() {
            return receivingtime;
        }

        public String getService_name() {
            return service_name;
        }

        public String getService_tel() {
            return service_tel;
        }

        public String getService_user_id() {
            return service_user_id;
        }

        public void setCall_content(String call_content) {
            this.call_content = call_content;
        }

        public void setCalltime(String calltime) {
            this.calltime = calltime;
        }

        public void setEnd_content(String end_content) {
            this.end_content = end_content;
        }

        public void setEnd_servicetime(String end_servicetime) {
            this.end_servicetime = end_servicetime;
        }

        public void setEvaluser_state(String evaluser_state) {
            this.evaluser_state = evaluser_state;
        }

        public void setEvaluser_time(String evaluser_time) {
            this.evaluser_time = evaluser_time;
        }

        public void setReceivingtime(String receivingtime) {
            this.receivingtime = receivingtime;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public void setService_tel(String service_tel) {
            this.service_tel = service_tel;
        }

        public void setService_user_id(String service_user_id) {
            this.service_user_id = service_user_id;
        }
    }

    /**
     * Contact and address block (name, mobile, address, address_name), each stored as given with
     * no validation.
     */
    public static class PassivityServiceBean implements Serializable {
        private String address;
        private String address_name;
        private String mobile;
        private String name;

        public String getAddress() {
            return address;
        }

        public String getAddress_name() {
            return address_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddress_name(String address_name) {
            this.address_name = address_name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Goods line for the order: goods and shop ids, shop name, category, title, image, price and
     * priceunit.
     */
    public static class ServiceitemsBean implements Serializable {
        private String category_name;
        /**
         * goods_id and shop_id are Strings, so compare them with equals.
         */
        private String goods_id;
        private String image;
        /**
         * price and priceunit are separate strings; showing a full price means joining them, which
         * this class does not do.
         */
        private String price;
        private String priceunit;
        private String shop_id;
        private String shop_name;
        private String title;

        public String getCategory_name() {
            return category_name;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceunit() {
            return priceunit;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getTitle() {
            return title;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPriceunit(String priceunit) {
            this.priceunit = priceunit;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

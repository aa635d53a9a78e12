package com.zenmelio.jyjq.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 下单信息 (getOrderGoodsList): the user's service addresses.
 */
public class ServiceOrderInfoBean implements Serializable {
    /**
     * UserServiceDetailActivity takes this list as is. Its row positions index into it.
     */
    private List<AddressBean> addresslist;

    public List<AddressBean> getAddresslist() {
        return addresslist;
    }

    public void setAddresslist(List<AddressBean> addresslist) {
        this.addresslist = addresslist;
    }

    /**
     * A saved address: the same fields as the addAddress body (address is the detail line;
     * province/city/district make the region).
     */
    public static class AddressBean extends AddressAdd {
    }
}

/*
 * Carries an AddressInfoBean together with the event type. The two constants are type strings a
 * sender can pass, and listeners registered under either one receive the same class, with the bean
 * reachable through getListBean.
 */
package com.lanridex.android.common.event.eventdata;

import com.lanridex.android.data.response.AddressInfoBean;

public class AddressEvent extends DataEvent {
    public static final String ADDRESS_INFO = "address info";
    public static final String ADDRESS_INFO_UPDATE = "address info update";

    /**
     * May be null if the constructor was given null; nothing here checks it.
     */
    private AddressInfoBean listBean;

    public AddressInfoBean getListBean() {
        return listBean;
    }

    public void setListBean(AddressInfoBean listBean) {
        this.listBean = listBean;
    }

    public AddressEvent(String type, AddressInfoBean listBean) {
        super(type);
        this.listBean = listBean;
    }
}

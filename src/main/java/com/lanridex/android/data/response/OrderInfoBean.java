/*
 * Holds two strings, a title and its content; the constructor sets both together, setters can
 * replace either one, and nothing is derived from them.
 */
package com.lanridex.android.data.response;

public class OrderInfoBean {
    public OrderInfoBean(String orderInfoTitle,String orderInfoContent){
        this.orderInfoTitle = orderInfoTitle;
        this.orderInfoContent = orderInfoContent;

    }

    private String orderInfoTitle;
    private String orderInfoContent;
    public String getOrderInfoTitle() {
        return orderInfoTitle;
    }
    public void setOrderInfoTitle(String orderInfoTitle) {
        this.orderInfoTitle = orderInfoTitle;
    }

    public String getOrderInfoContent() {
        return orderInfoContent;
    }

    public void setOrderInfoContent(String orderInfoContent) {
        this.orderInfoContent = orderInfoContent;
    }
}

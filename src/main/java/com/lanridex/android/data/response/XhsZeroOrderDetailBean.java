/*
 * Holds one zero-price trial order as read from the server: the goods, the shipping address,
 * logistics fields, timestamps and the redemption details. Every field is private and exposed only
 * through a getter, and the class has no setters, so nothing in it changes a value after the
 * object has been filled. A new instance has null for every String, List and object field and 0
 * for cpfw, isVirtual and host_time.
 */
package com.lanridex.android.data.response;

import java.util.List;

/**
 * Order of a zero-price trial (fulishe/zeroOrderDetail). order_status is a numeric string;
 * isVirtual 1 marks goods that are not shipped. verifyCode is the URL of a redemption QR code.
 */
public class XhsZeroOrderDetailBean {

    private String id;
    private String orderid;
    /**
     * Kept as text, so a caller that compares it with a number must parse it first, and an unset
     * value is null rather than 0.
     */
    private String order_status;
    private int cpfw;
    private int isVirtual;
    private String sp_title;
    private String sp_headimg;
    private String sp_cpzy;
    private String order_integral;
    private List<String> fbpt;
    /**
     * Both nested types come from other response classes, so their shape follows
     * XhsGoodsDetailInfo and RewardDetailBean.
     */
    private XhsGoodsDetailInfo.CpOptionBean cp_option;
    private RewardDetailBean.AddressBean r_addrinfo;
    private String r_wlid;
    private String r_wlbh;
    private String order_time;
    private String order_paytime;
    private String order_fhtime;
    private String arriveTime;
    private String cpjzsj;
    /**
     * The only time held as a number; the other times here are Strings whose format this class
     * does not fix.
     */
    private long host_time;
    private String receive_time;
    private String reason_closed;
    private String verifyCode;
    private String verifyDesc;

    public String getId() {
        return id;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getOrder_status() {
        return order_status;
    }

    public int getCpfw() {
        return cpfw;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public String getSp_title() {
        return sp_title;
    }

    public String getSp_headimg() {
        return sp_headimg;
    }

    public String getSp_cpzy() {
        return sp_cpzy;
    }

    public String getOrder_integral() {
        return order_integral;
    }

    public List<String> getFbpt() {
        return fbpt;
    }

    public XhsGoodsDetailInfo.CpOptionBean getCp_option() {
        return cp_option;
    }

    public RewardDetailBean.AddressBean getR_addrinfo() {
        return r_addrinfo;
    }

    public String getR_wlid() {
        return r_wlid;
    }

    public String getR_wlbh() {
        return r_wlbh;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getOrder_paytime() {
        return order_paytime;
    }

    public String getOrder_fhtime() {
        return order_fhtime;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public String getCpjzsj() {
        return cpjzsj;
    }

    public long getHost_time() {
        return host_time;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public String getReason_closed() {
        return reason_closed;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getVerifyDesc() {
        return verifyDesc;
    }
}

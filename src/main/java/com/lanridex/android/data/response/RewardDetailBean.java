/*
 * Holds one reward order as parsed from the server answer. The receiver address is nested in
 * AddressBean, and the option and picture types are borrowed from XhsGoodsDetailInfo and
 * TopicSpBean. No field has a setter or a filling constructor, so values arrive only by reflective
 * parsing and are read through the getters. A key absent from the answer leaves a reference field
 * null and a number field zero.
 */
package com.lanridex.android.data.response;

import java.util.List;

/**
 * Order of a won activity reward (activityorder/orderInfo). status and type are numeric
 * strings; award_type 2 and 3 are rewards paid to the wallet or in 街贝, not goods.
 */
public class RewardDetailBean {

    private String orderid;
    private String activity_id;
    private String title;
    private String act_title;
    private String type;
    private String status;
    /**
     * Unlike status and type, this is a number and is compared as an int; a missing key reads 0,
     * which matches neither 2 nor 3.
     */
    private int award_type;
    private String cpfw;
    private String cpyq;
    /**
     * The getter hands back this list itself, so a caller that edits the returned list edits this
     * order; it is null when the key is absent.
     */
    private List<String> fbpt;
    /**
     * These fields are typed with other beans' nested classes, so changing
     * XhsGoodsDetailInfo.CpOptionBean or TopicSpBean.PicBean changes how these keys parse here.
     */
    private XhsGoodsDetailInfo.CpOptionBean cp_option;
    private TopicSpBean.PicBean pict_url;
    private AddressBean address;
    private String express_company;
    private String express;
    private String add_time;
    private String prz_time;
    private String ship_time;
    private String receive_time;
    private String arriveTime;
    private String cpjzsj;
    /**
     * This is the only time held as a long; the other times stay strings as sent and need parsing
     * before any comparison.
     */
    private long host_time;
    private String xy_endtime;
    private String reason_closed;

    public String getOrderid() {
        return orderid;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getTitle() {
        return title;
    }

    public String getAct_title() {
        return act_title;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public int getAward_type() {
        return award_type;
    }

    public String getCpfw() {
        return cpfw;
    }

    public String getCpyq() {
        return cpyq;
    }

    public List<String> getFbpt() {
        return fbpt;
    }

    public XhsGoodsDetailInfo.CpOptionBean getCp_option() {
        return cp_option;
    }

    public TopicSpBean.PicBean getPict_url() {
        return pict_url;
    }

    public AddressBean getAddress() {
        return address;
    }

    public String getExpress_company() {
        return express_company;
    }

    public String getExpress() {
        return express;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getPrz_time() {
        return prz_time;
    }

    public String getShip_time() {
        return ship_time;
    }

    public String getReceive_time() {
        return receive_time;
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

    public String getXy_endtime() {
        return xy_endtime;
    }

    public String getReason_closed() {
        return reason_closed;
    }

    /**
     * Where the reward or trial goods are sent; BaseOrderDetailBean and XhsZeroOrderDetailBean
     * give their receiver address in the same form.
     */
    public static class AddressBean {

        /**
         * Each address part stays a separate string, so a screen showing one line must join
         * province, city, area and address itself.
         */
        private String id;
        private String consignee;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String address;

        public String getId() {
            return id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }
}

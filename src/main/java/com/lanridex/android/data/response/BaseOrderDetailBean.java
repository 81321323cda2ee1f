/*
 * Read-only holder for a trial order's detail, filled from JSON by field name and read through
 * getters only. It reuses nested types of other beans for the CP option, the receiver address and
 * the item picture. A change to XhsGoodsDetailInfo.CpOptionBean, RewardDetailBean.AddressBean or
 * TopicSpBean.PicBean therefore changes the shape this answer accepts.
 */
package com.lanridex.android.data.response;

import java.util.List;

/**
 * Trial order of a review activity (systemorders/reviewDetail). current_time is in seconds;
 * the other times are "yyyy-MM-dd HH:mm:ss" strings.
 */
public class BaseOrderDetailBean {

    private String order_id;
    private String activity_name;
    private int activity_type;
    /**
     * status is a raw int, and status_comment and status_desc are texts sent beside it; no code
     * here maps one to the other.
     */
    private int status;
    private String status_comment;
    private String status_desc;
    private int is_review;
    /**
     * Null when the key is missing from the JSON, so check it before iterating.
     */
    private List<String> review_platforms;
    private String review_rules;
    private XhsGoodsDetailInfo.CpOptionBean cp_option;
    private ItemsBean items;
    private RewardDetailBean.AddressBean receiver_address_info;
    private String delivery_corp_name;
    private String delivery_code;
    private String create_time;
    private String pay_time;
    private String delivery_time;
    /**
     * Unlike its neighbours this name is camelCase, so the JSON key it fills is arriveTime as
     * written.
     */
    private String arriveTime;
    private String fetch_reward_time;
    private String review_close_time;
    /**
     * Seconds, unlike the other time fields. Multiply by 1000 before comparing with a millisecond
     * value; for example, 90 seconds is 90000 ms.
     */
    private long current_time;
    /**
     * These are three separate reason texts, and this class does not say which one the current
     * status uses.
     */
    private String reason_audit_refused;
    private String reason_appeal_refused;
    private String reason_closed;

    public String getOrder_id() {
        return order_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_comment() {
        return status_comment;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public int getIs_review() {
        return is_review;
    }

    public List<String> getReview_platforms() {
        return review_platforms;
    }

    public String getReview_rules() {
        return review_rules;
    }

    public XhsGoodsDetailInfo.CpOptionBean getCp_option() {
        return cp_option;
    }

    public ItemsBean getItems() {
        return items;
    }

    public RewardDetailBean.AddressBean getReceiver_address_info() {
        return receiver_address_info;
    }

    public String getDelivery_corp_name() {
        return delivery_corp_name;
    }

    public String getDelivery_code() {
        return delivery_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public String getFetch_reward_time() {
        return fetch_reward_time;
    }

    public String getReview_close_time() {
        return review_close_time;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public String getReason_audit_refused() {
        return reason_audit_refused;
    }

    public String getReason_appeal_refused() {
        return reason_appeal_refused;
    }

    public String getReason_closed() {
        return reason_closed;
    }

    /**
     * items is one object, not a list: a title and one picture.
     */
    public static class ItemsBean {

        private String title;
        private TopicSpBean.PicBean pic;

        public String getTitle() {
            return title;
        }

        public TopicSpBean.PicBean getPic() {
            return pic;
        }
    }
}

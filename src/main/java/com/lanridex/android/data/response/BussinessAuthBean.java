package com.lanridex.android.data.response;

/**
 * Enterprise certification state of the user (authentication/userEpAuth). An empty id or "0" means no
 * request yet; status "-1" refused, "0" under review, "1" passed. u_status 1 is a normal
 * account. img and extras are the banner and the page it opens.
 */
public class BussinessAuthBean {

    private String id;
    private String status;
    private int u_status;
    private String img;
    private TopicBean.YyBean.ExtrasBean extras;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public int getU_status() {
        return u_status;
    }

    public String getImg() {
        return img;
    }

    public TopicBean.YyBean.ExtrasBean getExtras() {
        return extras;
    }
}

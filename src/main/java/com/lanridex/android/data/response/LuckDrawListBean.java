package com.lanridex.android.data.response;

/**
 * One winner of an article lottery (lottery/userRecord) and the 街贝 won.
 */
public class LuckDrawListBean {

    private long uid;
    private String nick;
    private String avatar;
    private String honor;
    private String integral;

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getHonor() {
        return honor;
    }

    public String getIntegral() {
        return integral;
    }
}

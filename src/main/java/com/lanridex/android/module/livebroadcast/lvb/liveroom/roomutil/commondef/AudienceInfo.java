package com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef;

/**
 * A viewer entering or leaving a live room.
 */
public class AudienceInfo {
    public String uid;
    public String nick;
    public String avatar;
}

package com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef;

/**
 * The user as the live room shows them in its messages: id, name, avatar and honour level/frame.
 */
public class LoginInfo {
    public String userID;
    public String userName;
    public String userAvatar;
    public int honor;
    public String honorPic;
}

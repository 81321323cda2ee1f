package com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef;

/**
 * A live room as the room list gives it to the live room: its id, title, owner, the play url of
 * its (mixed) stream and its audience count.
 */
public class RoomInfo {
    public String roomID;
    public String roomName;
    public String roomCreator;
    public String mixedPlayURL;
    public int audienceCount;
}

/* Stand-in for the Tencent LiteAV SDK (com.tencent.rtmp); the served LiteAVSDK_Professional is native only (18 .so): the event codes and keys the app reads. */
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PUSH_EVT_PUSH_BEGIN = 1002;
    public static final int PUSH_ERR_NET_DISCONNECT = -1307;

    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;

    public static final String EVT_DESCRIPTION = "EVT_MSG";
}

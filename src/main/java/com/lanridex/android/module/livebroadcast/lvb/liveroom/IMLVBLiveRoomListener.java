package com.lanridex.android.module.livebroadcast.lvb.liveroom;

import android.os.Bundle;

import com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef.AudienceInfo;

/**
 * What the live room tells its screen: player and pusher events, people pushing or watching, and
 * the room's messages. The nested callbacks answer single calls.
 */
public interface IMLVBLiveRoomListener {

    void onError(int errCode, String errInfo, Bundle extraInfo);

    void onWarning(int warningCode, String warningInfo, Bundle extraInfo);

    /**
     * A stream event that counts as progress (the first frame of a stream, 2004).
     */
    void onSuccess(int event, String message, Bundle param);

    /**
     * An error or warning the screen collects for the play-event report.
     */
    void onErrorAndWarningToReport(int event, String tip, Bundle param);

    void onNetStatus(Bundle status);

    void onDebugLog(String log);

    void onRoomDestroy(String roomID);

    void onAnchorEnter(AnchorInfo anchorInfo);

    void onAnchorExit(AnchorInfo anchorInfo);

    void onAudienceEnter(AudienceInfo audienceInfo);

    void onAudienceExit(AudienceInfo audienceInfo);

    void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message, int honor, String honorPic);

    void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, int honor, String honorPic, String cmd, String message);

    interface CreateRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess(String roomID);
    }

    interface EnterRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface ExitRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface PlayCallback {
        void onBegin();

        void onError(int errCode, String errInfo);

        void onEvent(int event, Bundle param);
    }

    interface SendRoomTextMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SendRoomCustomMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }
}

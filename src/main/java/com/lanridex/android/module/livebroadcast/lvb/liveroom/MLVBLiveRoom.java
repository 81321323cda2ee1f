package com.lanridex.android.module.livebroadcast.lvb.liveroom;

import android.content.Context;
import android.graphics.Bitmap;

import com.lanridex.android.module.livebroadcast.effects.ComposerNode;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef.RoomInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * The live room: watching a room's stream, pushing one's own (camera preview, beauty effects),
 * linked anchors' streams, and the room's messages. One shared instance ({@link #sharedInstance}).
 */
public abstract class MLVBLiveRoom {

    public static MLVBLiveRoom sharedInstance(Context context) {
        return MLVBLiveRoomImpl.sharedInstance(context);
    }

    public abstract boolean hasLogin();

    public abstract void setListener(IMLVBLiveRoomListener listener);

    public abstract void setSelfProfile(String userName, String avatarURL);

    public abstract LoginInfo getSelfProfile();

    /**
     * The rooms that enterRoom may join (from the room list or the room's info).
     */
    public abstract void setRoomList(List<RoomInfo> roomList);

    public abstract void enterRoom(String roomID, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback);

    public abstract void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback);

    /**
     * Plays the room's stream from the CDN again (after a break, or in the floating window).
     */
    public abstract void startPlayCDNStream(TXCloudVideoView view, String roomID, IMLVBLiveRoomListener.EnterRoomCallback callback);

    public abstract void stopPlayCDNStream();

    public abstract void muteAllRemoteAudio(boolean mute);

    /**
     * Creates the anchor's room on the push url the server gave and starts pushing.
     */
    public abstract void createRoom(String roomID, String pushURL, IMLVBLiveRoomListener.CreateRoomCallback callback);

    public abstract void startLocalPreview(boolean frontCamera, TXCloudVideoView view);

    public abstract void stopLocalPreview();

    public abstract void switchCamera(boolean frontCamera);

    public abstract void setMirror(boolean enable);

    public abstract void setCameraMuteImage(Bitmap bitmap);

    public abstract void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback);

    public abstract void stopRemoteView(AnchorInfo anchorInfo);

    public abstract void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback);

    public abstract void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback);

    public abstract void resetBeautyData();

    public abstract void setComposeNodes(TXCloudVideoView view, String[] nodes);

    public abstract void updateComposeNode(TXCloudVideoView view, ComposerNode node, boolean update);

    public abstract void setFilter(TXCloudVideoView view, String filterPath);

    public abstract void updateFilterIntensity(TXCloudVideoView view, float intensity);
}

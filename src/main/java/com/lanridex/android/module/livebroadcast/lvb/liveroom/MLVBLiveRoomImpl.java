/*
 * One lazily built instance owns a player for the room stream, a map of players for linked anchors
 * keyed by uid, and a single pusher made on first camera or push use. enterRoom and
 * startPlayCDNStream look the room up in the list given to setRoomList, so that list must be set
 * first or entry fails. Player and pusher events are posted to the main thread, and the listener
 * is read when the posted task runs. exitRoom stops every player and the pusher but keeps the
 * pusher object for reuse.
 */
package com.lanridex.android.module.livebroadcast.lvb.liveroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.module.livebroadcast.effects.ComposerNode;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef.RoomInfo;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live room over LiteAV's player and pusher. The room's stream is played from its play url,
 * linked anchors from theirs, and the anchor pushes to the url the live server gave. Player and
 * pusher events go to the listener: the first frame as onSuccess, errors (and warnings) to
 * onError/onWarning and to the play-event report. Room messages need the instant-messaging channel,
 * which this build does not have: sending reports failure to the caller and nothing is received.
 */
public class MLVBLiveRoomImpl extends MLVBLiveRoom {

    private static final String TAG = "MLVBLiveRoomImpl";
    /**
     * Code sent to callbacks when a check fails here (no room, url or messaging). A non-zero
     * LiteAV start result is passed through unchanged instead.
     */
    private static final int ERR_NOT_AVAILABLE = -1;
    private static final String MSG_NO_IM = "直播间消息服务不可用";

    /**
     * Set once by sharedInstance under the class lock, and holds the application context rather
     * than the caller's.
     */
    private static MLVBLiveRoomImpl sInstance;

    private final Context mAppContext;
    /**
     * Player and pusher event handling is posted through this main-looper handler, so listeners
     * and play callbacks run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Read when a posted event runs, not when it was posted. If it is null at that point, the
     * event is dropped.
     */
    private IMLVBLiveRoomListener mListener;
    /**
     * The same object is returned every time: setSelfProfile fills the name and avatar, and
     * getSelfProfile refreshes the id and honour.
     */
    private final LoginInfo mSelfProfile = new LoginInfo();
    private final List<RoomInfo> mRoomList = new ArrayList<>();
    /**
     * Set by enterRoom and createRoom and cleared by exitRoom. startPlayCDNStream leaves it as it
     * is.
     */
    private String mCurrRoomID;

    /**
     * Given to each room-stream player when playRoomStream creates it, so changes from
     * setEnableMessage or setAutoAdjustCacheTime reach only later players. Linked-anchor players
     * do not get this config.
     */
    private final TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
    private TXLivePlayer mTXLivePlayer;
    /**
     * Linked-anchor players keyed by AnchorInfo.uid. Each uid has at most one player.
     */
    private final Map<String, TXLivePlayer> mRemotePlayers = new HashMap<>();
    /**
     * Remembered so that players created later start with the same mute state.
     */
    private boolean mMuteAll;

    private final TXLivePushConfig mPushConfig = new TXLivePushConfig();
    /**
     * Created by pusher() and only stopped, never nulled, by exitRoom, so later previews and
     * pushes reuse it.
     */
    private TXLivePusher mTXLivePusher;
    /**
     * pusher().switchCamera() takes no side and just flips, so the side is tracked here to decide
     * whether a flip is needed.
     */
    private boolean mFrontCamera = true;

    // Beauty settings applied to the pushed picture.
    private String[] mComposeNodes = new String[0];
    /**
     * Intensity per composer node id, as set by updateComposeNode.
     */
    private final SparseArray<Float> mComposeNodeIntensity = new SparseArray<>();
    private String mFilterPath = "";
    private float mFilterIntensity;

    /**
     * Synchronized so that concurrent first calls build one instance. Later calls ignore the
     * context they pass.
     */
    public static synchronized MLVBLiveRoomImpl sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MLVBLiveRoomImpl(context.getApplicationContext());
        }
        return sInstance;
    }

    private MLVBLiveRoomImpl(Context context) {
        mAppContext = context;
    }

    /**
     * The room service is the app's own server, so the app's signed-in user is the room's user.
     */
    @Override
    public boolean hasLogin() {
        return UserHelper.getInstance().checkLogin();
    }

    @Override
    public void setListener(IMLVBLiveRoomListener listener) {
        mListener = listener;
    }

    @Override
    public void setSelfProfile(String userName, String avatarURL) {
        mSelfProfile.userName = userName;
        mSelfProfile.userAvatar = avatarURL;
    }

    @Override
    public LoginInfo getSelfProfile() {
        // The user id is overwritten on each call. The honour fields keep their last values when
        // no user info is loaded now.
        ResUserInfo user = UserHelper.getInstance().getUserInfo();
        mSelfProfile.userID = UserHelper.getInstance().getUserId();
        if (user != null) {
            mSelfProfile.honor = user.honor;
            mSelfProfile.honorPic = user.honorPic;
        }
        return mSelfProfile;
    }

    @Override
    public void setRoomList(List<RoomInfo> roomList) {
        // Copies the entries, so later changes to the caller's list do not affect lookups. A null
        // list just empties it.
        mRoomList.clear();
        if (roomList != null) {
            mRoomList.addAll(roomList);
        }
    }

    public void setEnableMessage(boolean enable) {
        mPlayConfig.setEnableMessage(enable);
    }

    public void setAutoAdjustCacheTime(boolean auto, float minTime, float maxTime) {
        mPlayConfig.setAutoAdjustCacheTime(auto);
        mPlayConfig.setMinAutoAdjustCacheTime(minTime);
        mPlayConfig.setMaxAutoAdjustCacheTime(maxTime);
    }

    /**
     * Linear search using TextUtils.equals, so a null roomID matches a room whose id is also null.
     * Null entries are skipped, and the first match wins over duplicates.
     */
    private RoomInfo findRoom(String roomID) {
        for (RoomInfo room : mRoomList) {
            if (room != null && TextUtils.equals(room.roomID, roomID)) {
                return room;
            }
        }
        return null;
    }

    @Override
    public void enterRoom(String roomID, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        // Recorded before playback, so it stays set even if the lookup or the start fails.
        mCurrRoomID = roomID;
        playRoomStream(view, roomID, callback);
    }

    @Override
    public void startPlayCDNStream(TXCloudVideoView view, String roomID, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        playRoomStream(view, roomID, callback);
    }

    /**
     * Fails without touching the current player when the room or its url is missing. Otherwise it
     * replaces any current room player with a fresh one.
     */
    private void playRoomStream(TXCloudVideoView view, String roomID, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        RoomInfo room = findRoom(roomID);
        if (room == null || TextUtils.isEmpty(room.mixedPlayURL)) {
            answerError(callback, ERR_NOT_AVAILABLE, "房间不存在或没有播放地址");
            return;
        }
        // Keeps a single room player, and detaches the old one's listener so its late events do
        // not reach the screen.
        stopRoomPlayer();
        mTXLivePlayer = new TXLivePlayer(mAppContext);
        mTXLivePlayer.setConfig(mPlayConfig);
        mTXLivePlayer.setPlayerView(view);
        mTXLivePlayer.setMute(mMuteAll);
        // A null callback makes PlayListener report to the room listener instead of to a caller.
        mTXLivePlayer.setPlayListener(new PlayListener(null));
        int result = mTXLivePlayer.startPlay(room.mixedPlayURL, playType(room.mixedPlayURL));
        // A result of 0 means playback started. Any other value goes to the caller as the error
        // code, and the new player is released.
        if (result != 0) {
            stopRoomPlayer();
            answerError(callback, result, "直播播放不可用");
            return;
        }
        // Success here means playback was started. The first frame arrives later, through the
        // listener's onSuccess.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private static int playType(String url) {
        if (url.startsWith("rtmp://")) {
            return TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        }
        return TXLivePlayer.PLAY_TYPE_LIVE_FLV;
    }

    private void answerError(IMLVBLiveRoomListener.EnterRoomCallback callback, int code, String info) {
        TXLog.w(TAG, info);
        if (callback != null) {
            callback.onError(code, info);
        }
    }

    private void stopRoomPlayer() {
        if (mTXLivePlayer != null) {
            mTXLivePlayer.setPlayListener(null);
            mTXLivePlayer.stopPlay(true);
            mTXLivePlayer = null;
        }
    }

    @Override
    public void stopPlayCDNStream() {
        stopRoomPlayer();
    }

    @Override
    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        // Listeners are removed before each stop, so no stop events reach the screen after exit.
        stopRoomPlayer();
        for (TXLivePlayer player : mRemotePlayers.values()) {
            player.setPlayListener(null);
            player.stopPlay(true);
        }
        mRemotePlayers.clear();
        if (mTXLivePusher != null) {
            mTXLivePusher.setPushListener(null);
            mTXLivePusher.stopPusher();
        }
        mCurrRoomID = null;
        // Reports success unconditionally, because no step here can fail.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        // Stored first so that players created afterwards inherit it.
        mMuteAll = mute;
        if (mTXLivePlayer != null) {
            mTXLivePlayer.setMute(mute);
        }
        for (TXLivePlayer player : mRemotePlayers.values()) {
            player.setMute(mute);
        }
    }

    /**
     * Every pusher use goes through here, so the single pusher is created once with mPushConfig.
     */
    private TXLivePusher pusher() {
        if (mTXLivePusher == null) {
            mTXLivePusher = new TXLivePusher(mAppContext);
            mTXLivePusher.setConfig(mPushConfig);
        }
        return mTXLivePusher;
    }

    @Override
    public void createRoom(String roomID, String pushURL, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        // An empty url fails before mCurrRoomID changes, leaving the room state untouched.
        if (TextUtils.isEmpty(pushURL)) {
            if (callback != null) {
                callback.onError(ERR_NOT_AVAILABLE, "没有推流地址");
            }
            return;
        }
        mCurrRoomID = roomID;
        TXLivePusher pusher = pusher();
        // Attached before startPusher, so events from the start reach the listener.
        pusher.setPushListener(new PushListener());
        int result = pusher.startPusher(pushURL);
        // A non-zero start result is passed to the caller as the error code.
        if (result != 0) {
            TXLog.w(TAG, "推流不可用");
            if (callback != null) {
                callback.onError(result, "推流不可用");
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess(roomID);
        }
    }

    @Override
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        mFrontCamera = frontCamera;
        // The side is written into the config and the config is applied to the pusher again before
        // the preview starts.
        mPushConfig.setFrontCamera(frontCamera);
        TXLivePusher pusher = pusher();
        pusher.setConfig(mPushConfig);
        // A failed preview is only logged, and the caller gets no error.
        if (pusher.startCameraPreview(view) != 0) {
            TXLog.w(TAG, "摄像头预览不可用");
        }
    }

    @Override
    public void stopLocalPreview() {
        if (mTXLivePusher != null) {
            mTXLivePusher.stopCameraPreview(true);
        }
    }

    @Override
    public void switchCamera(boolean frontCamera) {
        // Flips only when the requested side differs from the tracked one. Asking for the current
        // side does nothing.
        if (mFrontCamera != frontCamera) {
            mFrontCamera = frontCamera;
            pusher().switchCamera();
        }
    }

    @Override
    public void setMirror(boolean enable) {
        pusher().setMirror(enable);
    }

    @Override
    public void setCameraMuteImage(Bitmap bitmap) {
        // The pause image lives in the config, so the config is set on the pusher again for the
        // image to take effect.
        mPushConfig.setPauseImg(bitmap);
        pusher().setConfig(mPushConfig);
    }

    @Override
    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback) {
        // A null anchor or an empty play url fails before any player exists.
        if (anchorInfo == null || TextUtils.isEmpty(anchorInfo.play_url)) {
            if (callback != null) {
                callback.onError(ERR_NOT_AVAILABLE, "没有连麦播放地址");
            }
            return;
        }
        // Stops any player already showing this uid, keeping at most one player per anchor.
        stopRemoteView(anchorInfo);
        TXLivePlayer player = new TXLivePlayer(mAppContext);
        player.setPlayerView(view);
        player.setMute(mMuteAll);
        // This player's events go to the caller's callback. With a callback present, PlayListener
        // skips the room listener and net status.
        player.setPlayListener(new PlayListener(callback));
        // Linked streams always use the accelerated RTMP play type, whatever the url looks like.
        int result = player.startPlay(anchorInfo.play_url, TXLivePlayer.PLAY_TYPE_LIVE_RTMP_ACC);
        if (result != 0) {
            player.setPlayListener(null);
            if (callback != null) {
                callback.onError(result, "连麦播放不可用");
            }
            return;
        }
        // Only a player that started is stored. A failed one is detached and dropped.
        mRemotePlayers.put(anchorInfo.uid, player);
    }

    @Override
    public void stopRemoteView(AnchorInfo anchorInfo) {
        if (anchorInfo == null) {
            return;
        }
        // Removing by uid makes a second stopRemoteView for the same anchor do nothing.
        TXLivePlayer player = mRemotePlayers.remove(anchorInfo.uid);
        if (player != null) {
            player.setPlayListener(null);
            player.stopPlay(true);
        }
    }

    @Override
    public void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        if (callback != null) {
            callback.onError(ERR_NOT_AVAILABLE, MSG_NO_IM);
        }
    }

    @Override
    public void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        if (callback != null) {
            callback.onError(ERR_NOT_AVAILABLE, MSG_NO_IM);
        }
    }

    @Override
    public void resetBeautyData() {
        // Returns every beauty value to its empty state: no nodes, no intensities, no filter and
        // zero intensity.
        mComposeNodes = new String[0];
        mComposeNodeIntensity.clear();
        mFilterPath = "";
        mFilterIntensity = 0f;
    }

    @Override
    public void setComposeNodes(TXCloudVideoView view, String[] nodes) {
        // A null array becomes an empty one, so the field itself is never null.
        mComposeNodes = nodes != null ? nodes : new String[0];
    }

    @Override
    public void updateComposeNode(TXCloudVideoView view, ComposerNode node, boolean update) {
        if (node != null) {
            // Keyed by node id, so a later value for the same id replaces the earlier one.
            mComposeNodeIntensity.put(node.getId(), node.getValue());
        }
    }

    @Override
    public void setFilter(TXCloudVideoView view, String filterPath) {
        // Null becomes an empty string, so readers can test the length without a null check.
        mFilterPath = filterPath == null ? "" : filterPath;
    }

    @Override
    public void updateFilterIntensity(TXCloudVideoView view, float intensity) {
        mFilterIntensity = intensity;
    }

    /**
     * Hands player events to the listener (and to the caller of startRemoteView).
     */
    private class PlayListener implements ITXLivePlayListener {
        private final IMLVBLiveRoomListener.PlayCallback callback;

        PlayListener(IMLVBLiveRoomListener.PlayCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onPlayEvent(final int event, final Bundle param) {
            // The event and bundle are captured as given and handled on the main thread.
            mHandler.post(() -> {
                String msg = param != null ? param.getString(TXLiveConstants.EVT_DESCRIPTION) : null;
                // With a caller callback, the event goes only to that callback: begin as onBegin,
                // a negative code as onError, and anything else as onEvent.
                if (callback != null) {
                    if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                        callback.onBegin();
                    } else if (event < 0) {
                        callback.onError(event, msg);
                    } else {
                        callback.onEvent(event, param);
                    }
                    return;
                }
                IMLVBLiveRoomListener listener = mListener;
                if (listener == null) {
                    return;
                }
                // For the room stream, begin counts as success and negative codes go to the report
                // and then onError. Codes strictly between 2100 and 3100 go to the report and then
                // onWarning, so 2105 warns while 2100, 3100 and other positive codes are dropped.
                if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    listener.onSuccess(event, msg, param);
                } else if (event < 0) {
                    listener.onErrorAndWarningToReport(event, msg, param);
                    listener.onError(event, msg, param);
                } else if (event > 2100 && event < 3100) {
                    listener.onErrorAndWarningToReport(event, msg, param);
                    listener.onWarning(event, msg, param);
                }
            });
        }

        @Override
        public void onNetStatus(final Bundle status) {
            // Net status reaches the room listener only for the room-stream player. A linked
            // player's status is dropped.
            if (callback == null) {
                mHandler.post(() -> {
                    if (mListener != null) {
                        mListener.onNetStatus(status);
                    }
                });
            }
        }
    }

    /**
     * Hands pusher events to the listener: errors end the push, warnings are passed on.
     */
    private class PushListener implements ITXLivePushListener {
        @Override
        public void onPushEvent(final int event, final Bundle param) {
            mHandler.post(() -> {
                IMLVBLiveRoomListener listener = mListener;
                if (listener == null) {
                    return;
                }
                String msg = param != null ? param.getString(TXLiveConstants.EVT_DESCRIPTION) : null;
                // Push begin counts as success, negative codes are errors, and any code above 1100
                // is a warning, so 1101 warns while 1100 is dropped. Pusher events are not sent to
                // the play-event report.
                if (event == TXLiveConstants.PUSH_EVT_PUSH_BEGIN) {
                    listener.onSuccess(event, msg, param);
                } else if (event < 0) {
                    listener.onError(event, msg, param);
                } else if (event > 1100) {
                    listener.onWarning(event, msg, param);
                }
            });
        }

        @Override
        public void onNetStatus(final Bundle status) {
            // Pusher net status goes to the listener in every case, posted to the main thread like
            // player status.
            mHandler.post(() -> {
                if (mListener != null) {
                    mListener.onNetStatus(status);
                }
            });
        }
    }
}

/*
 * Keeps a single MediaPlayer for app audio and hands itself to bound clients through MusicBinder.
 * On Android 8.0 and later it creates a notification channel and runs in the foreground from
 * onCreate. createMediaPlayer swaps in a new player and records the current item. stopMediaPlayer
 * and clearMediaPlayer release the player and pass the stopped id to revertOutput so observers can
 * reset. It also shows, hides and removes a floating window through the FloatWindow library, and
 * restyles that window as it is dragged and snapped to a side.
 */
package com.lanridex.android.common.utils.music;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.app.NotificationCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.lanridex.android.R;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.utils.DisplayUtil;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.ViewStateListener;

import java.io.IOException;

//音频播放服务
public class MusicService extends Service {
    /**
     * "-1" marks that nothing is playing; clearMediaPlayer resets the id to it.
     */
    public String currentPlayId = "-1";
    public static final String CHANLE = "com.lanridex.android";
    public MediaPlayer mediaPlayer;
    /**
     * Static, so any component can observe it without binding. stopMediaPlayer and
     * clearMediaPlayer pass it the id that was playing.
     */
    public static final Output<String> revertOutput = Output.create();
    /**
     * stopVideo passes true to it; nothing in this service reads it.
     */
    public static final Output<Boolean> stopVideoOutput = Output.create();
    /**
     * Set together by createMediaPlayer and cleared by clearMediaPlayer; stopMediaPlayer compares
     * fromDetail with the caller's value.
     */
    private String nick, path;
    private boolean fromDetail;

    private RelativeLayout rootView;
    private View floatView, bgView;
    private LottieAnimationView lottieView;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns a new binder on each bind, and every binder hands back this same service
        // instance.
        return new MusicBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // On Android 8.0 and later the channel has to exist before the notification that
        // startForeground posts with id 1 can use it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initChanle();
            Notification notification = new NotificationCompat.Builder(this, CHANLE).build();
            startForeground(1, notification);
        }
    }

    public void initChanle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(MusicService.CHANLE, "chanle", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
    }

    public class MusicBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    public MediaPlayer createMediaPlayer(String id, String nick, String path, boolean fromDetail) {
        // An empty id or path returns null and leaves the current player and its state untouched.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(path)) {
            return null;
        }
        currentPlayId = id;
        this.nick = nick;
        this.path = path;
        this.fromDetail = fromDetail;
        // The previous player is released first, so only one player exists at a time and its
        // resources are freed before a new one is made.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            // The data source and stream type are set before prepareAsync, as the MediaPlayer
            // state order requires. The returned player is still preparing, and nothing here
            // starts it.
            mediaPlayer.setDataSource(path);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            return null;
        }

        return mediaPlayer;
    }

    //停止音频
    public void stopMediaPlayer(String id, boolean fromDetail) {
        // A stop request with the same id and the same fromDetail as the current item is ignored.
        // With currentPlayId "7" from detail, stopMediaPlayer("7", true) keeps playing, while
        // ("7", false) or ("8", true) releases the player and passes "7" to revertOutput.
        if (TextUtils.equals(id, currentPlayId) && fromDetail == this.fromDetail) return;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Unlike clearMediaPlayer, the id and other fields are kept, so a later call with matching
        // arguments is still ignored.
        revertOutput.modify(currentPlayId);
    }

    //停止音频
    public void clearMediaPlayer() {
        // Also removes the float window. The old id is published before it is reset to "-1", so
        // observers learn which item stopped.
        destoryFloat();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        revertOutput.modify(currentPlayId);
        currentPlayId = "-1";
        nick = null;
        path = null;
        fromDetail = false;
    }

    public void stopVideo() {
        stopVideoOutput.modify(true);
    }

    //创建悬浮球
    public void initFloatWindow() {

    }

    private PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onSuccess() {

            Log.d(TAG, "onSuccess");
        }

        @Override
        public void onFail() {
            Log.d(TAG, "onFail");

        }
    };

    private ViewStateListener mViewStateListener = new ViewStateListener() {
        int currentX, currentY;

        @Override
        public void onPositionUpdate(int x, int y) {
            // While the window is dragged, its background switches to the touch image with 10dp of
            // right padding, and the last x is kept for onMoveAnimEnd.
            bgView.setBackgroundResource(R.mipmap.bg_float_touch);
            bgView.setPadding(0, 0, DisplayUtil.dip2px(MusicService.this, 10), 0);
            currentX = x;
            currentY = y;
            Log.d(TAG, "onPositionUpdate: x=" + x + " y=" + y);
        }

        @Override
        public void onShow() {
            Log.d(TAG, "onShow");
        }

        @Override
        public void onHide() {
            Log.d(TAG, "onHide");

        }

        @Override
        public void onDismiss() {
            Log.d(TAG, "onDismiss");

        }

        @Override
        public void onMoveAnimStart() {
            Log.d(TAG, "onMoveAnimStart");

        }

        @Override
        public void onMoveAnimEnd() {
            Log.d(TAG, "onMoveAnimEnd");
            // After the snap animation, an x of 0 is treated as the left edge, giving left
            // gravity, 30dp of right padding and the left-side image. Any other x gives the
            // right-side image with no padding.
            if (currentX == 0) {
                rootView.setGravity(Gravity.LEFT);
                bgView.setPadding(0, 0, DisplayUtil.dip2px(MusicService.this, 30), 0);
                bgView.setBackgroundResource(R.mipmap.bg_float_side_left);
            } else {
                rootView.setGravity(Gravity.RIGHT);
                bgView.setPadding(0, 0, 0, 0);
                bgView.setBackgroundResource(R.mipmap.bg_float_side_right);
            }
        }

        @Override
        public void onBackToDesktop() {
            Log.d(TAG, "onBackToDesktop");

        }
    };

    public void showFloat() {
        // The window is shown only while audio is actually playing, and FloatWindow.get() is
        // null-checked because no window may have been created.
        if (mediaPlayer == null) return;
        if (mediaPlayer.isPlaying()) {

            IFloatWindow window = FloatWindow.get();
            if (window != null)
                window.show();
        }
    }

    public void hideFloat() {
        IFloatWindow window = FloatWindow.get();
        if (window != null)
            window.hide();
    }

    public void destoryFloat() {
        // Destroys the window only while the view is attached, then drops the reference, so
        // setFloatViewVisible afterwards does nothing.
        if (floatView != null && floatView.isAttachedToWindow()) {
            FloatWindow.destroy();
            floatView = null;
        }
    }

    public void setFloatViewVisible(boolean visible) {
        if (floatView != null) {
            floatView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Static, so the listener objects above can use it.
     */
    private static final String TAG = "MusicService";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the float window when the service ends.
        destoryFloat();
    }
}

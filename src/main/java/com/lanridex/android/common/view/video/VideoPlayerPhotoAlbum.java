/*
 * Video player view for a photo-album screen that hides the standard player controls, leaving only
 * the thumbnail the base class asks for, and shows remaining time. A tap on the start view drives
 * play, pause, resume and replay through the inherited Jzvd state machine, after clearing the
 * app's music service. Mute state lives in isMuted: setMuted only stores it, onPrepared applies it
 * to the prepared media, and toggleMuteState applies it at once and reports it to the listener.
 * setPage and setVideoInfo supply the page name and width/height ratio that pick the image display
 * type on each click.
 */
package com.lanridex.android.common.view.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.music.MusicService;
import com.lanridex.android.data.response.VideoInfo;

public class VideoPlayerPhotoAlbum extends VideoPlayerWithProgress {

    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * Mute toggle, hidden by init; after each toggleMuteState its selected flag is the inverse of
     * isMuted, so a click passes the current selected state as the new mute value.
     */
    private ImageView muteBtn;

    /**
     * Compared with PAGE_STAR on each click; stays empty until setPage is called.
     */
    private String currentPage = "";

    public static final String PAGE_STAR = "page_star";

    /**
     * Width divided by height from setVideoInfo; 1.0 when unknown.
     */
    private float ratio = 1.0f;

    /**
     * Desired mute state; a value from setMuted takes effect only at the next onPrepared or
     * toggleMuteState.
     */
    private boolean isMuted = false;

    private OnMuteChangedListener onMuteChangedListener;

    public interface OnMuteChangedListener {
        void onMuteChanged(boolean isMuted);
    }

    public VideoPlayerPhotoAlbum(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerPhotoAlbum(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        muteBtn = (ImageView) findViewById(R.id.item_focus_video_volume_btn);
        muteBtn.setVisibility(GONE);

        startButton.setVisibility(GONE);
        mRetryLayout.setVisibility(GONE);
        muteBtn.setSelected(isMuted);
        // With the button selected (sound on) the click passes true and mutes; unselected passes
        // false and unmutes.
        muteBtn.setOnClickListener(v -> toggleMuteState(v.isSelected()));
    }

    public void setPage(String page) {
        currentPage = page;
    }

    public void setMuted(boolean muted) {
        this.isMuted = muted;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_photo_album_video_player;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts every touch sequence, so child views never receive touches and all events go
        // to this view's own onTouchEvent.
        return true;
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // Replaces the label with remaining time: duration 60000 and position 15000 display the
        // text for 45000.
        timeTv.setText(DateTimeUtils.formatVideoTime(duration - position));
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        // Every argument except thumbImg is ignored, so the thumbnail is the only view the base
        // class can show.
        topContainer.setVisibility(GONE);
        bottomContainer.setVisibility(GONE);
        startButton.setVisibility(GONE);
        loadingProgressBar.setVisibility(GONE);
        thumbImageView.setVisibility(thumbImg);
        bottomProgressBar.setVisibility(GONE);
        mRetryLayout.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        try {
            super.onClick(v);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "super.onClick");
        }
        // narrow videos on the star page use display type 2, all others type 0
        Jzvd.setVideoImageDisplayType(TextUtils.equals(currentPage, PAGE_STAR) && ratio < 0.8 ? 2 : 0);
        if (v.getId() == R.id.start) {
            // Without a data source or a current URL nothing can play, so a toast is shown and the
            // state is left unchanged.
            if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            // Clears the app's music player before any video state change.
            MusicService musicService = App.getApp().getMusicService();
            if (musicService != null) {
                musicService.clearMediaPlayer();
            }
            switch (currentState) {
                case CURRENT_STATE_NORMAL:
                    // Only remote sources get the Wi-Fi check: URLs beginning with file or / count
                    // as local, and playback waits on the dialog while WIFI_TIP_DIALOG_SHOWED is
                    // false.
                    if (!jzDataSource.getCurrentUrl().toString().startsWith("file")
                            && !jzDataSource.getCurrentUrl().toString().startsWith("/")
                            && !JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                        showWifiDialog();
                        return;
                    }
                    startVideo();
                    onEvent(0);
                    break;
                case CURRENT_STATE_PLAYING:
                    onEvent(3);
                    JZMediaManager.pause();
                    onStatePause();
                    break;
                case CURRENT_STATE_PAUSE:
                    onEvent(4);
                    JZMediaManager.start();
                    onStatePlaying();
                    break;
                case CURRENT_STATE_AUTO_COMPLETE:
                    onEvent(2);
                    startVideo();
                    break;
                default:
                    break;
            }
        }
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        if (videoInfo != null){
            // Both sides must be positive, otherwise ratio is 1; a null videoInfo keeps the
            // previous ratio.
            ratio = (videoInfo.w > 0 && videoInfo.h > 0) ? (videoInfo.w * 1.0f / videoInfo.h) : 1;
        }
    }

    @Override
    public void updateStartImage() {
        int state = currentState;
        // Start button and replay text stay hidden in every state, replacing the base class's icon
        // switching.
        startButton.setVisibility(View.GONE);
        replayTextView.setVisibility(GONE);
    }

    @Override
    public void onPrepared() {
        try {
            super.onPrepared();
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Jzvd onPrepared error");
        }
        // Reapplies the stored mute state to the newly prepared media, so a value set by setMuted
        // before preparation takes effect.
        toggleMuteState(isMuted);
    }

    public void toggleMuteState(boolean mute) {
        isMuted = mute;
        float volume = isMuted ? 0 : 1;
        try {
            // An exception from the shared media interface is logged, and the listener and button
            // are still updated.
            JZMediaManager.instance().jzMediaInterface.setVolume(volume, volume);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "切换静音");
        }
        if (onMuteChangedListener != null){
            onMuteChangedListener.onMuteChanged(isMuted);
        }
        muteBtn.setSelected(!isMuted);
    }

    public void setOnMuteChangedListener(OnMuteChangedListener onMuteChangedListener) {
        this.onMuteChangedListener = onMuteChangedListener;
    }
}

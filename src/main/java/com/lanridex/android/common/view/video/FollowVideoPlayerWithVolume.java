/*
 * A video player view with a mute button and a remaining-time label, which keeps the top bar,
 * bottom bar and bottom progress bar hidden. setPage and setVideoInfo store a page tag and a
 * width/height ratio, and onClick reads them to choose Jzvd's image display type before it handles
 * a tap on the start button according to the current playback state. The mute flag lives in
 * isMuted; toggleMuteState applies it to the shared media player, and onPrepared applies it again
 * each time a video becomes ready.
 */
package com.lanridex.android.common.view.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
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

public class FollowVideoPlayerWithVolume extends VideoPlayerWithProgress {

    private static final Logger logger = LoggerHelper.getLogger();

    private ImageView muteBtn;

    private OnMuteChangedListener onMuteChangedListener;

    /**
     * Page tag compared with currentPage in onClick; any other value, including the empty default,
     * gives display type 0.
     */
    public static final String PAGE_STAR = "page_star";

    private String currentPage = "";

    /**
     * Width divided by height of the current video, as set by setVideoInfo; 1 until a video with
     * positive dimensions is supplied.
     */
    private float ratio = 1.0f;

    private boolean isMuted = true;

    public ImageView getMuteBtn() {
        return muteBtn;
    }

    public FollowVideoPlayerWithVolume(Context context) {
        super(context);
    }

    public FollowVideoPlayerWithVolume(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the flag; the volume and button are not touched until toggleMuteState runs, at
     * the latest in the next onPrepared.
     */
    public void setMuted(boolean isMuted) {
        this.isMuted = isMuted;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        muteBtn = findViewById(R.id.item_focus_video_volume_btn);
        muteBtn.setSelected(isMuted);

        // When the button is selected the sound is on, so the current selected state is passed as
        // the new mute flag, which flips it: selected true leads to toggleMuteState(true), volume
        // 0 and the button unselected.
        muteBtn.setOnClickListener(v -> toggleMuteState(v.isSelected()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_follow_video_player_width_volume;
    }

    public void setPage(String page) {
        currentPage = page;
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // Shows the time left rather than the time elapsed: with a duration of 60000 and a
        // position of 15000, the label formats 45000.
        timeTv.setText(DateTimeUtils.formatVideoTime(duration - position));
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        // Both containers and the bottom progress bar stay hidden no matter what topCon, bottomCon
        // or bottomPro ask for.
        topContainer.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        thumbImageView.setVisibility(thumbImg);
        bottomProgressBar.setVisibility(View.GONE);
        mRetryLayout.setVisibility(retryLayout);
    }


    @Override
    public void onClick(View v) {
        // An exception from the base click handling is logged so that the state handling below
        // still runs.
        try {
            super.onClick(v);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "super.onClick");
        }
        // Type 2 is chosen only on the star page with ratio below 0.8: a 720x1280 video gives
        // 0.5625, so 2, while 1920x1080 gives about 1.78, so 0.
        Jzvd.setVideoImageDisplayType(TextUtils.equals(currentPage, PAGE_STAR) && ratio < 0.8 ? 2 : 0);
        int i = v.getId();
        if (i == R.id.start) {
            // A missing data source, an empty URL map or a null current URL stops here with a
            // toast, before any music is cleared.
            if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            MusicService musicService = App.getApp().getMusicService();
            if (musicService != null)
                musicService.clearMediaPlayer();

            if (currentState == CURRENT_STATE_NORMAL) {
                // The Wi-Fi prompt is shown only for URLs that start with neither "file" nor "/",
                // and only while not on Wi-Fi and before the dialog has been shown once; the video
                // then does not start in this call.
                if (!jzDataSource.getCurrentUrl().toString().startsWith("file") && !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                        !JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                    showWifiDialog();
                    return;
                }
                startVideo();
                onEvent(0);
            } else if (currentState == CURRENT_STATE_PAUSE) {
                onEvent(4);
                JZMediaManager.start();
                onStatePlaying();
            } else if (currentState == CURRENT_STATE_PLAYING) {
                onEvent(3);
                JZMediaManager.pause();
                onStatePause();
            } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                onEvent(2);
                startVideo();
            }
        }
    }

    public void setVideoInfo(VideoInfo video) {
        if (video != null) {
            // A zero or negative width or height falls back to 1; a null video leaves the previous
            // ratio in place.
            ratio = video.w > 0 && video.h > 0 ? video.w * 1f / video.h : 1;
        }
    }

    @Override
    public void updateStartImage() {
        // The start button is hidden only while playing; the replay text stays hidden in every
        // state.
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setVisibility(GONE);
            replayTextView.setVisibility(GONE);
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            replayTextView.setVisibility(GONE);
        } else {
            startButton.setVisibility(VISIBLE);
            replayTextView.setVisibility(GONE);
        }
    }

    @Override
    public void onPrepared() {
        try {
            super.onPrepared();
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Jzvd onPrepared error");
        }
        // Runs even when super.onPrepared throws, so the newly prepared media always gets the
        // stored mute state.
        toggleMuteState(isMuted);

    }

    /**
     * Sets both channels to 0 when muted and to 1 otherwise; a failure from the media interface is
     * only logged, and the listener and button are still updated.
     */
    public void toggleMuteState(boolean mute) {
        isMuted = mute;
        float v = isMuted ? 0f : 1f;
        try {
            JZMediaManager.instance().jzMediaInterface.setVolume(v, v);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "切换静音");
        }
        if (onMuteChangedListener != null) {
            onMuteChangedListener.onMuteChanged(isMuted);
        }
        muteBtn.setSelected(!isMuted);
    }

    public void setOnMuteChangedListener(OnMuteChangedListener onMuteChangedListener) {
        this.onMuteChangedListener = onMuteChangedListener;
    }

    public interface OnMuteChangedListener {
        void onMuteChanged(boolean isMute);
    }
}

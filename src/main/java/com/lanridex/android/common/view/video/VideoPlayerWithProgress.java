/*
 * Base video player view that extends JzvdStd with a remaining-time label, a floating time label
 * that follows the seek bar while dragging, and optional play-time and progress listeners. Most
 * base callbacks are wrapped in try/catch so exceptions from the player library are logged, not
 * propagated. Playback progress flows from onProgress into the time label and both listeners; a
 * drag flows through onStartTrackingTouch, onProgressChanged and onStopTrackingTouch, which stop
 * the progress timer, move the floating label, then seek by percentage. init must run first
 * because it looks up the views and measures the screen width these callbacks use.
 */
package com.lanridex.android.common.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.view.TextMoveLayout;
import com.lanridex.android.module.video.VideoPlayerActivity;

import java.math.BigDecimal;

public class VideoPlayerWithProgress extends JzvdStd {

    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * Length supplied by setDuration; 0 until then, in which case onCompletion falls back to
     * getDuration().
     */
    private long duration;
    protected TextView timeTv;
    public FrameLayout playerWarrper;
    private VideoPlayerActivity.PlayTimeListener playTimeListener;
    private VieoProgressListener mProgressListener;
    /**
     * Optional; set by setGestureDetector and used by onTouch.
     */
    private GestureDetector gestureDetector;
    private TextMoveLayout moveLayout;
    private TextView moveText; // 移动标记
    /**
     * Display width in pixels from init; the base for the floating label's position and its move
     * threshold.
     */
    private int screenWidth;
    private ImageView ivPlay;
    /**
     * When true, a paused player shows ivPlay.
     */
    private boolean isCustomPlayIcon;
    private int distanceFlag = 0; // 去除重复移动位置

    public VideoPlayerWithProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerWithProgress(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        try {
            // All lookups sit inside the try, so if super.init throws these fields stay null and
            // the error is only logged.
            super.init(context);
            timeTv = (TextView) findViewById(R.id.item_focus_video_time);
            ivPlay = (ImageView) findViewById(R.id.id_video_player_play_iv);
            playerWarrper = (FrameLayout) findViewById(R.id.surface_container);
            setMoveTv(context); // 设置移动时间文字
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Jzvd init error");
        }
    }

    public int getLayoutId() {
        return R.layout.layout_video_player;
    }

    public void setCustomPlayIcon(boolean isCustomPlayIcon) {
        this.isCustomPlayIcon = isCustomPlayIcon;
    }

    public void onStatePlaying() {
        logger.log(Logger.Level.I, "video_time_tag  onStatePlaying " + System.currentTimeMillis());
        try {
            super.onStatePlaying();
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Jzvd onStatePlaying error");
        }
        // Set explicitly after super so the state, timer and icon are updated even if the base
        // call threw.
        currentState = CURRENT_STATE_PLAYING;
        startProgressTimer();
        updateStartImage();
    }

    /**
     * Left empty, as are the next two overrides, so full-screen, floating and tiny-window
     * transitions from the base class do nothing for this view.
     */
    @Override
    public void clearFullscreenLayout() {

    }

    @Override
    public void clearFloatScreen() {

    }

    @Override
    public void startWindowTiny() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With no detector set the call throws and the catch falls back to the base touch
        // handling; otherwise the detector's return value decides whether the event is consumed.
        try {
            return gestureDetector.onTouchEvent(event);
        } catch (Exception e) {
            return super.onTouch(v, event);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            super.onClick(v);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "super.onClick");
        }
    }

    /**
     * 开始拖动播放条时触发的函数
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops timer updates so they don't move the seek bar during the drag.
        cancelProgressTimer();
        ViewParent vpannot = this.getParent();
        // Asks every ancestor not to intercept touches, so scrolling parents can't take over the
        // drag; onStopTrackingTouch lifts this in the same way.
        while (vpannot != null) {
            vpannot.requestDisallowInterceptTouchEvent(true);
            vpannot = vpannot.getParent();
        }

        // 显示手动调节的时间等信息
        moveLayout.setVisibility(VISIBLE);
        // 画圆点
        seekBar.setThumb(getResources()
                .getDrawable(R.drawable.bg_seek_big_dot));
    }

    /**
     * 停止拖动进度条时触发函数
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // 5: seek position event
        onEvent(5);
        startProgressTimer();
        ViewParent vpdown = this.getParent();
        while (vpdown != null) {
            vpdown.requestDisallowInterceptTouchEvent(false);
            vpdown = vpdown.getParent();
        }

        // Seeking, hiding the floating label and restoring the small thumb happen only while
        // playing or paused; in any other state the label stays visible.
        if (currentState == CURRENT_STATE_PLAYING ||
                currentState == CURRENT_STATE_PAUSE) {
            int progress = seekBar.getProgress();
            seekto(progress);

            // 隐藏手动调节的时间等信息
            moveLayout.setVisibility(INVISIBLE);
            // 设置一个小圆圈
            seekBar.setThumb(getResources()
                    .getDrawable(R.drawable.bg_seek_small_dot));
        }
    }

    public void seekto(int manualTrackingSeekBarProgress) {
        // Progress is a percentage of getDuration(): 50 with a duration of 200000 seeks to 100000;
        // the int is widened to long before the multiply.
        long time = manualTrackingSeekBarProgress * getDuration() / 100;
        seekToManulPosition = manualTrackingSeekBarProgress;
        JZMediaManager.seekTo(time);
    }

    /**
     * 滑动拖动进度条时触发的函数
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            super.onProgressChanged(seekBar, progress, fromUser);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Jzvd onProgressChanged error");
        }
        if (fromUser) {
            long duration = getDuration();
            currentTimeTextView.setText(JZUtils.stringForTime(progress
                    * duration / 100));
            // 显示时间并移动
            int distance = (int) getDistance(progress);
            // Moves the label only when it shifts more than one percent of the width, e.g. 10 px
            // on a 1080 px screen, to avoid tiny relayouts; the text still updates on every call.
            if (Math.abs(distance - distanceFlag) > (screenWidth / 100)) {
                // Left edge sits 33 px left of the thumb position, inside a fixed vertical band
                // from 20 to 70.
                moveText.layout(distance - 33, 20, screenWidth, 70);
                distanceFlag = distance;
            }
            moveText.setText(JZUtils.stringForTime(progress
                    * duration / 100));
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        try {
            super.onProgress(progress, position, duration);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Jzvd onProgress error");
        }
        // Label shows time remaining, not elapsed.
        setTimeText(duration - position);
        if (playTimeListener != null) {
            playTimeListener.playTime(position, duration);
        }
        if (mProgressListener != null) {
            mProgressListener.onProgress(progress);
        }
    }

    @Override
    public void onEvent(int type) {
        try {
            super.onEvent(type);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Jzvd onEvent error");
        }
        // 102: blank area clicked
        if (type == 102) {
            // A blank-area tap is turned into a click on this view, which then runs through
            // onClick.
            callOnClick();
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn,
                                        int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        // Only the top bar, thumbnail and retry layout are set; the other arguments are ignored
        // and those views keep their current visibility.
        topContainer.setVisibility(View.GONE);
        thumbImageView.setVisibility(thumbImg);
        mRetryLayout.setVisibility(retryLayout);
    }

    public void setBottombarVisible(boolean isVisible) {

    }

    @Override
    public void updateStartImage() {
        // Switches the start icon and custom play overlay by state; in completion, error and all
        // other states the replay text stays hidden.
        switch (currentState) {
            case CURRENT_STATE_PLAYING:
                startButton.setImageResource(R.mipmap.video_playing);
                ivPlay.setVisibility(GONE);
                break;
            case CURRENT_STATE_PAUSE:
                startButton.setImageResource(R.mipmap.video_pause);
                if (isCustomPlayIcon) {
                    ivPlay.setVisibility(VISIBLE);
                }
                break;
            case CURRENT_STATE_ERROR:
            case CURRENT_STATE_AUTO_COMPLETE:
                replayTextView.setVisibility(GONE);
                break;
            default:
                replayTextView.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onCompletion() {
        try {
            super.onCompletion();
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Jzvd onCompletion error");
        }
        // After completion the label shows the full length, preferring the value from setDuration.
        setTimeText(duration > 0 ? duration : getDuration());
    }

    @Override
    public void dissmissControlView() {
        // Controls auto-hide only while a video is active; idle, completed and error states keep
        // them.
        if (currentState != CURRENT_STATE_NORMAL
                && currentState != CURRENT_STATE_AUTO_COMPLETE
                && currentState != CURRENT_STATE_ERROR) {
            // Posted to the view's message queue so the changes run on the UI thread.
            post(() -> {
                topContainer.setVisibility(View.INVISIBLE);

                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
            });
        }
    }

    public void setProgressBar(int visibilityProgress, int visibilityBottom) {
        bottomContainer.setVisibility(visibilityBottom);
        // 改变小圆点的状态
        updateStartImage();
    }

    public void setDuration(long duration) {
        this.duration = duration;
        // Shows the full length as the label text before playback starts.
        setTimeText(duration);
    }

    private void setTimeText(long position) {
        timeTv.setText(DateTimeUtils.formatVideoTime(position));
    }

    private double getDistance(int progress) {
        // Rounds progress/100 to two decimals before scaling: progress 37 on a 1080 px screen
        // gives 0.37 * 1080 = 399.6, which the caller truncates to 399.
        BigDecimal b1 = new BigDecimal(Double.toString(progress));
        BigDecimal b2 = new BigDecimal(Double.toString(100));
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).doubleValue() * screenWidth;
    }

    public void setPlayTimeListener(VideoPlayerActivity.PlayTimeListener playTimeListener) {
        this.playTimeListener = playTimeListener;
    }

    public void setProgressListener(VieoProgressListener mProgressListener) {
        this.mProgressListener = mProgressListener;
    }

    public int getScreenSize(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    private void setMoveTv(Context context) {
        moveLayout = (TextMoveLayout) this.findViewById(R.id.bottom_seek_tv);
        // Width is measured only here and never updated afterwards.
        screenWidth = getScreenSize(context);
        moveText = new TextView(context);
        moveText.setTextSize(5);
        moveText.setTextColor(context.getResources().getColor(R.color.white));
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(screenWidth, 50);
        // The floating label is attached only when the layout contains bottom_seek_tv.
        if (moveLayout != null) {
            moveLayout.addView(moveText, lp);
        }
    }

    @Override
    public void release() {
        try {
            // Errors from the base release are logged and not rethrown.
            super.release();
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Jzvd release error");
        }
    }

    public interface VieoProgressListener {
        void onProgress(int position);
    }
}

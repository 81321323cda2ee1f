/*
 * A video player view for the C5Tv screens built on JzvdStd. It hides the stock containers, uses
 * an animated Fresco image in place of the loading spinner, and adds a mute button, a mask view
 * and a total-time label. init wires these views. onPrepared reads the mute flag from
 * C5TvController and passes it to toggleMuteState, which sets the volume on the shared media
 * player, notifies the listener and updates the button. Exceptions from the base onPrepared,
 * onEvent and release are logged rather than thrown.
 */
package com.lanridex.android.common.view.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.module.video.c5tv.C5TvController;

public class VideoPlayerC5Tv extends JzvdStd {

    private static final Logger logger = LoggerHelper.getLogger();

    private boolean isMuted = true;

    private OnMuteChangedListener onMuteChangedListener;

    public ImageView muteBtn;

    private View maskView;

    private X5jImageView loadingGif;

    private TextView bottomTotalTime;

    public ImageView getMuteBtn() {
        return muteBtn;
    }

    public VideoPlayerC5Tv(Context context) {
        super(context);
    }

    public VideoPlayerC5Tv(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        muteBtn = findViewById(R.id.item_focus_video_volume_btn);
        maskView = findViewById(R.id.gather_mask);
        bottomTotalTime = findViewById(R.id.bottom_total_time);
        loadingGif = findViewById(R.id.loading_gif);
        // A selected button means the sound is on; with the default isMuted of true the button
        // starts unselected, and a click passes the selected state as the new mute flag.
        muteBtn.setSelected(!isMuted);

        muteBtn.setOnClickListener(v -> toggleMuteState(v.isSelected()));


        // Builds a Fresco resource URI whose path is the numeric id of the snow drawable, and the
        // controller plays its animation automatically inside loadingGif.
        Uri uri = new Uri.Builder()
                .scheme(UriUtil.QUALIFIED_RESOURCE_SCHEME)
                .path(String.valueOf(R.drawable.snow))
                .build();

        AbstractDraweeController controller =
                Fresco.newDraweeControllerBuilder()
                        .setUri(uri)
                        .setAutoPlayAnimations(true)
                        .build();
        loadingGif.setController(controller);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        topContainer.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
        startButton.setVisibility(startBtn);
        // The stock progress bar is always hidden; loadingGif takes the loadingPro visibility in
        // its place.
        loadingProgressBar.setVisibility(View.GONE);
        loadingGif.setVisibility(loadingPro);
        thumbImageView.setVisibility(thumbImg);
        bottomProgressBar.setVisibility(View.GONE);
        mRetryLayout.setVisibility(retryLayout);
        // While the loading animation is visible the thumbnail is hidden, which overrides the
        // thumbImg value set a few lines above.
        if (loadingPro == View.VISIBLE) {
            thumbImageView.setVisibility(View.GONE);
        } else {
            thumbImageView.setVisibility(thumbImg);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_player_c5tv;
    }

    /**
     * Casts the button's layout params to RelativeLayout.LayoutParams, so the button must sit in a
     * RelativeLayout. It then pins the button to the parent's bottom with margins of 60dp at the
     * bottom and 7dp on the right, converted to pixels.
     */
    public void setMuteBtnBottom() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) muteBtn.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.bottomMargin = DisplayUtil.dip2px(getContext(), 60);
        params.rightMargin = DisplayUtil.dip2px(getContext(), 7);
        muteBtn.setLayoutParams(params);
    }

    public void setMaskViewVis(int visibility) {
        maskView.setVisibility(visibility);
    }

    @Override
    public void updateStartImage() {
        // The start button is shown only outside the playing, auto-complete and error states; the
        // replay text is always hidden.
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setVisibility(GONE);
            replayTextView.setVisibility(GONE);
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE || currentState == CURRENT_STATE_ERROR) {
            startButton.setVisibility(GONE);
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
        // The mute flag comes from C5TvController rather than from this view's isMuted field, and
        // it is applied even if super.onPrepared threw.
        boolean isMute = C5TvController.isMute();
        toggleMuteState(isMute);

    }

    /**
     * Volume is 0 on both channels when muted and 1 otherwise; a failed setVolume is only logged,
     * and the listener and button are still updated.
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

    /**
     * Changes only the player volume; isMuted, the listener and the button are left alone, so they
     * keep their old state until toggleMuteState runs again.
     */
    public void toggleMuteStateSimple(boolean mute) {
        float v = mute ? 0f : 1f;
        try {
            JZMediaManager.instance().jzMediaInterface.setVolume(v, v);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "切换静音");
        }
    }

    public void setOnMuteChangedListener(OnMuteChangedListener onMuteChangedListener) {
        this.onMuteChangedListener = onMuteChangedListener;
    }

    public interface OnMuteChangedListener {
        void onMuteChanged(boolean isMute);
    }

    public void setTimeText(long videoTime) {
        bottomTotalTime.setText(JZUtils.stringForTime(videoTime));
    }

    @Override
    public void startWindowTiny() {
        // Tiny window mode is disabled for this player.
    }

    @Override
    public void onEvent(int type) {
        try {
            super.onEvent(type);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Jzvd onEvent error");
        }
        // After the base handling, even if it threw, event type 102 also runs this view's own
        // click listener through callOnClick.
        if (type == 102) {
            callOnClick();
        }
    }

    @Override
    public void release() {
        // Any exception from the base release is logged and not passed on to the caller.
        try {
            super.release();
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Jzvd release error");
        }
    }
}

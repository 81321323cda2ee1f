/*
 * Shows a floating promotional item as either a sized image or a muted, looping video, with a
 * click area and a close button laid over it, and reports exposure and click events for it.
 * setPopularizeInfo sizes the views from the item's picture dimensions, fills one media view and
 * hides the other, then reports exposure. onPause saves the video position, and onResume binds the
 * stored item again so playback resumes there. Clicks go to the listener from setClickListener
 * before a tracking call. The nested PopularizeBehavior slides and fades the view out while a
 * CoordinatorLayout sibling scrolls vertically, and brings it back after scrolling stops.
 */
package com.lanridex.android.common.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.AdPosInfo;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PopularizeInfo;

import java.util.Date;

public class PopularizeView extends FrameLayout {
    /**
     * Playback position in milliseconds, saved by onPause and used as the seek target when the
     * video starts again; it starts at 0, so the first bind plays from the beginning.
     */
    public int currentPostion;

    @BindView(R.id.popular_img)
    ImageView popularImg;
    @BindView(R.id.popular_video)
    VideoView popularVideo;
    @BindView(R.id.popular_click_view)
    View popularClickView;

    @BindView(R.id.popular_close)
    View closeBtn;
    Context context;
    String referrerModule;
    /**
     * Last item passed to setPopularizeInfo; onResume binds it again, and the click handlers build
     * their tracking data from it, so a click before the first bind passes null to
     * AdPosInfo.parse.
     */
    PopularizeInfo popularizeInfo;
    /**
     * Receives every click on the image, video, click area and close button; while it is null,
     * clicks are neither forwarded nor tracked.
     */
    private View.OnClickListener clickListener;


    public PopularizeView(Context context) {
        super(context);
        initView(context);
    }

    public PopularizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PopularizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only records the video position; it does not pause playback.
     */
    public void onPause() {
        if (popularVideo != null) {
            currentPostion = popularVideo.getCurrentPosition();
        }
    }

    /**
     * Binding the stored item again restarts the video at currentPostion and repeats the exposure
     * check; before the first bind this does nothing.
     */
    public void onResume() {
        if (popularizeInfo != null) {
            setPopularizeInfo(popularizeInfo,referrerModule);
        }
    }

    /**
     * popularizeInfo must not be null, because its fileType is read at once. fileType 0 shows the
     * picture and 1 plays the video at pic's src; any other value leaves the views untouched and
     * goes straight to exposure tracking. In both media cases nothing is resized or shown when pic
     * is null.
     */
    public void setPopularizeInfo(PopularizeInfo popularizeInfo,String referrerModule) {
        this.popularizeInfo = popularizeInfo;
        this.referrerModule = referrerModule;

        if (popularizeInfo.fileType == 0) {
            ImageInfo imageInfo = popularizeInfo.pic;
            if (imageInfo != null) {
                ViewGroup.LayoutParams layoutParams1 = popularClickView.getLayoutParams();
                // The stored dimensions are divided by 3 and treated as dp, then converted to
                // pixels for this screen; for example, a 600 x 300 picture gives a 200 x 100 dp
                // click area. The media view below gets the same size, so the click area covers it
                // exactly.
                layoutParams1.width = DisplayUtil.dip2px(context, imageInfo.realmGet$w() / 3);
                layoutParams1.height = DisplayUtil.dip2px(context, imageInfo.realmGet$h() / 3);
                popularClickView.setLayoutParams(layoutParams1);
                // The tag lets whoever handles the click read the item back from the clicked view.
                popularClickView.setTag(R.id.tag_id, popularizeInfo);

                ViewGroup.LayoutParams layoutParams = popularImg.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(context, imageInfo.realmGet$w() / 3);
                layoutParams.height = DisplayUtil.dip2px(context, imageInfo.realmGet$h() / 3);
                popularImg.setLayoutParams(layoutParams);
                ImageLoader.loadImage(popularImg, popularizeInfo.pic, ImageLoader.HIGH_QUALITY);
                popularImg.setTag(R.id.tag_id, popularizeInfo);
                popularImg.setVisibility(VISIBLE);
                // Only the image stays visible here; the video branch does the reverse.
                popularVideo.setVisibility(GONE);

            }

        } else if (popularizeInfo.fileType == 1) {
            ImageInfo imageInfo = popularizeInfo.pic;
            if (imageInfo != null) {

                ViewGroup.LayoutParams layoutParams1 = popularClickView.getLayoutParams();
                layoutParams1.width = DisplayUtil.dip2px(context, imageInfo.realmGet$w() / 3);
                layoutParams1.height = DisplayUtil.dip2px(context, imageInfo.realmGet$h() / 3);
                popularClickView.setLayoutParams(layoutParams1);
                popularClickView.setTag(R.id.tag_id, popularizeInfo);

                ViewGroup.LayoutParams layoutParams = popularVideo.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(context, imageInfo.realmGet$w() / 3);
                layoutParams.height = DisplayUtil.dip2px(context, imageInfo.realmGet$h() / 3);
                popularVideo.setLayoutParams(layoutParams);
                // For videos, pic supplies both the display size and the source URI.
                popularVideo.setVideoURI(Uri.parse(imageInfo.realmGet$src()));
                // Runs once the media is ready: the sound is muted, the white background is
                // cleared when the first frame renders, and looping is turned on.
                popularVideo.setOnPreparedListener(mediaPlayer -> {
                    mediaPlayer.setVolume(0, 0);
                    mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                        boolean isPlayered = false;
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            //隐藏白色背景
                            popularVideo.setBackgroundColor(Color.TRANSPARENT);
                            isPlayered = true;
                        }
                        // Returns true only for the render-start event; every other info event
                        // returns false.
                        return isPlayered;
                    });
                    //循环播放
                    mediaPlayer.setLooping(true);
                });
                // Returning true marks the error as handled, so VideoView shows no error dialog;
                // playback is stopped instead.
                popularVideo.setOnErrorListener((mp, what, extra) -> {
                    popularVideo.stopPlayback();
                    return true;
                });
                // start is called before preparation finishes, and the seek is issued straight
                // after so playback resumes where onPause left it.
                popularVideo.start();
                popularVideo.seekTo(currentPostion);
                popularVideo.setTag(R.id.tag_id, popularizeInfo);
                popularImg.setVisibility(GONE);
                popularVideo.setVisibility(VISIBLE);

            }
        }

        if (context != null) {
            // Exposure is reported only while the flag stored under today's date string in the
            // "firstLogin" preferences reads true, which is also the default when that key is
            // absent. Nothing here writes the flag, so each bind, onResume included, reports again
            // while it stays true.
            RxSharedPreferences rxSharedPreferences = RxSharedPreferences.create(context.getSharedPreferences("firstLogin", Context.MODE_PRIVATE));
            Boolean isFirst = rxSharedPreferences.getBoolean(DateTimeUtils.getDateString(new Date()).toString(), true).get();
            if (isFirst) {
                AdPosInfo adPosInfo = SaDataHelper.getPopularizeAdPos(popularizeInfo,referrerModule);
                SaDataHelper.onAdPosExposure(adPosInfo, new SaPageInfo(SaDataHelper.getScreenName(this.context), SaDataHelper.getSaReferrer(this.context), "HomeAd", null));
            }
        }
    }

    /**
     * Runs from every constructor, so the four child views are bound and their handlers installed
     * before any setter is called.
     */
    private void initView(Context context) {
        this.context = context;
        ButterKnife.bind(this, inflate(context, R.layout.view_popularize, this));
        // The image, the video and the click area share the same handling: forward the click to
        // the outside listener, then report an ad click of type "311". popularizeInfo and
        // referrerModule are read at click time, so the report reflects the latest bind.
        popularImg.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (clickListener != null) {
                clickListener.onClick(v);
                AdPosInfo adPosInfo = AdPosInfo.parse(popularizeInfo, referrerModule);
                if (adPosInfo != null) {
                    adPosInfo.clickType = "311";
                }
                SaDataHelper.clickAdPos(adPosInfo, new SaPageInfo(SaDataHelper.getScreenName(context), SaDataHelper.getSaReferrer(context), "HomeAd", null));
            }
        });

        popularVideo.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (clickListener != null) {
                clickListener.onClick(v);
                AdPosInfo adPosInfo = AdPosInfo.parse(popularizeInfo, referrerModule);
                if (adPosInfo != null) {
                    adPosInfo.clickType = "311";
                }
                SaDataHelper.clickAdPos(adPosInfo, new SaPageInfo(SaDataHelper.getScreenName(context), SaDataHelper.getSaReferrer(context), "HomeAd", null));
            }
        });


        popularClickView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (clickListener != null) {
                clickListener.onClick(v);
                AdPosInfo adPosInfo = AdPosInfo.parse(popularizeInfo, referrerModule);
                if (adPosInfo != null) {
                    adPosInfo.clickType = "311";
                }

                SaDataHelper.clickAdPos(adPosInfo, new SaPageInfo(SaDataHelper.getScreenName(context), SaDataHelper.getSaReferrer(context), "HomeAd", null));
            }
        });


        // The close button follows the same path but reports click type "313"; hiding the view is
        // left to the outside listener.
        closeBtn.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (clickListener != null) {
                clickListener.onClick(v);
                AdPosInfo adPosInfo = AdPosInfo.parse(popularizeInfo, referrerModule);
                if (adPosInfo != null) {
                    adPosInfo.clickType = "313";
                }
                SaDataHelper.clickAdPos(adPosInfo, new SaPageInfo(SaDataHelper.getScreenName(context), SaDataHelper.getSaReferrer(context), "HomeAd", null));
            }
        });


    }

    /**
     * When attached to this view in a CoordinatorLayout, it hides the view while content scrolls
     * and shows it again after the scroll ends. The (Context, AttributeSet) constructor lets a
     * layout declare it as the view's behavior.
     */
    public static class PopularizeBehavior extends CoordinatorLayout.Behavior<View> {

        @Override
        public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
            // Only vertical nested scrolls are followed; returning false for other axes means the
            // pre-scroll and stop callbacks below are not sent for that scroll.
            return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
        }

        @Override
        public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int type) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
            // A show starts only when no earlier show is still running, so repeated stop events do
            // not stack animations.
            if (listenerAnimatorShowBuild.isFinish()) {
                scaleShow(child, listenerAnimatorShowBuild.build());
            }
        }

        /**
         * Tracks the show animation; a separate tracker for the hide lets each be checked on its
         * own.
         */
        private ListenerAnimatorEndBuild listenerAnimatorShowBuild = new ListenerAnimatorEndBuild();


        private ListenerAnimatorEndBuild listenerAnimatorEndBuild = new ListenerAnimatorEndBuild();

        /**
         * The current show animation, kept so that a new scroll can cancel it, even while it still
         * waits out its start delay.
         */
        private AnimatorSet showAnimatorSet;


        /**
         * 滚动时隐藏
         */
        @Override
        public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
            // Cancelling a pending show first keeps it from bringing the view back in the middle
            // of a scroll; its cancel callback clears the show tracker.
            if (showAnimatorSet != null) {
                showAnimatorSet.cancel();
                showAnimatorSet = null;
            }
            // Hides only when no hide is running and the view is visible, so each scroll event
            // does not restart the hide.
            if (listenerAnimatorEndBuild.isFinish() && child.getVisibility() == VISIBLE) {
                scaleHide(child, listenerAnimatorEndBuild.build());
            }

        }

        /**
         * Values are in milliseconds: a show waits 800 and then runs 300, while a hide runs 300
         * with no delay.
         */
        static final int START_DELAY = 800;
        static final int SHOW_DURATION = 300;
        static final int HIDE_DURATION = 300;

        /**
         * 开启动画
         */
        private void scaleShow(@NonNull View view, Animator.AnimatorListener animatorListener) {
            // The view slides in from 50 dp right of its place to 0 while fading from transparent
            // to opaque.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", DisplayUtil.dip2px(view.getContext(), 50), 0);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
            AnimatorSet animatorSet = new AnimatorSet();
            showAnimatorSet = animatorSet;
            animatorSet.setDuration(SHOW_DURATION).setStartDelay(START_DELAY);
            animatorSet.play(objectAnimator).with(alpha);
            animatorSet.addListener(animatorListener);
            animatorSet.start();
        }

        /**
         * 关闭动画
         */
        private void scaleHide(@NonNull View view, Animator.AnimatorListener animatorListener) {
            // The view slides 60 dp right and drops to half opacity, so it stays partly visible;
            // its visibility is not changed.
            view.animate()
                    .translationX(DisplayUtil.dip2px(view.getContext(), 60))
                    .alpha(0.5f)
                    .setDuration(HIDE_DURATION)
                    .setListener(animatorListener)
                    .start();
        }

        public PopularizeBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    /**
     * Holds a running flag and one listener that sets the flag on start and repeat and clears it
     * on end or cancel; build returns that same listener every time, so each instance tracks one
     * stream of animations.
     */
    private static class ListenerAnimatorEndBuild {

        /**
         * 监听是否在执行动画
         */
        private boolean isOutExecute = false;

        public boolean isFinish() {
            return !isOutExecute;
        }

        /**
         * 动画开始执行标记
         */
        private Animator.AnimatorListener outAnimatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isOutExecute = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isOutExecute = false;

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isOutExecute = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                isOutExecute = true;
            }
        };

        public Animator.AnimatorListener build() {
            return outAnimatorListener;
        }
    }


}

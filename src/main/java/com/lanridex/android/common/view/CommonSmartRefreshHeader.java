/*
 * Pull-down refresh header for SmartRefreshLayout that shows a looping frame animation built from
 * twenty loading images. initView inflates the layout and builds the animation once per instance.
 * onMoving scales and fades the header as it is pulled. onStateChanged drives the animation: it
 * rewinds while idle or pulling, plays while refreshing, and on finish sets isToEnd so that the
 * end-of-cycle listener rewinds and stops it. isToEnd is the only state shared between the state
 * callback and the animation listener.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.annimon.stream.Stream;
import com.google.common.collect.Lists;
import com.lanridex.android.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import java.util.List;

/**
 * 刷新header帧动画
 *
 */

public class CommonSmartRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * Frames play in list order; at 50 per frame in initView, one pass over the 20 frames takes
     * 1000.
     */
    private static final List<Integer> LOADING_IMAGES = Lists.newArrayList(R.mipmap.loading_1, R.mipmap.loading_2, R.mipmap.loading_3,
            R.mipmap.loading_4, R.mipmap.loading_5, R.mipmap.loading_6, R.mipmap.loading_7, R.mipmap.loading_8, R.mipmap.loading_9,
            R.mipmap.loading_10, R.mipmap.loading_11, R.mipmap.loading_12, R.mipmap.loading_13, R.mipmap.loading_14, R.mipmap.loading_15,
            R.mipmap.loading_16, R.mipmap.loading_17, R.mipmap.loading_18, R.mipmap.loading_19, R.mipmap.loading_20);

    ImageView mProgressView;
    MyFrameAnimation mAnimationDrawable;
    View mRefreshView;
    /**
     * Set only in RefreshFinish and cleared on None, PullDownToRefresh, Refreshing and
     * RefreshReleased, so a refresh that restarts before the cycle ends keeps looping.
     */
    boolean isToEnd;

    public CommonSmartRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public CommonSmartRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonSmartRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
        //下拉的时候会调用 参数percent表示当前下拉出高度占最大可下拉高度的比例
        mRefreshView.setVisibility(offset == 0 ? GONE : VISIBLE);

        //percent 不超过1时按比例缩放并改变透明度
        if (percent <= 1) {
            // At percent 0.4, for example, the view is drawn at 40% size and 40% opacity; above 1,
            // the last values set at or below 1 stay.
            mRefreshView.setScaleX(percent);
            mRefreshView.setScaleY(percent);
            mRefreshView.setAlpha(percent);
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // SmartRefreshLayout takes this as how long, in milliseconds, the finished header stays
        // before closing, whether or not the refresh succeeded.
        return 800;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                //未刷新/下拉中，重置到第一帧
                isToEnd = false;
                // Rewinding before stopping leaves frame 0 on screen, so the next pull starts from
                // the first image.
                mAnimationDrawable.selectDrawable(0);
                mAnimationDrawable.stop();
                break;
            case Refreshing:
            case RefreshReleased:
                //正在刷新/释放刷新
                isToEnd = false;
                // onMoving may have left the view smaller or faded, and a percent above 1 does not
                // update it, so full size and opacity are restored before playing.
                mRefreshView.setScaleX(1);
                mRefreshView.setScaleY(1);
                mRefreshView.setAlpha(1);
                mAnimationDrawable.start();
                break;
            case RefreshFinish:
                // The animation is not stopped here; it runs to the end of its current cycle,
                // where onEnd sees isToEnd and rewinds and stops it. Other states change nothing.
                isToEnd = true;
                break;
        }
    }


    private void initView(Context context) {
        inflate(context, R.layout.view_refresh, this);
        mRefreshView = findViewById(R.id.refresh_head_view);
        mProgressView = findViewById(R.id.refresh_anim);
        mAnimationDrawable = new MyFrameAnimation();
        // Each resource is loaded and appended as a 50-long frame in list order.
        Stream.ofNullable(LOADING_IMAGES).forEach(
                integer -> {
                    Drawable drawable = getResources().getDrawable(integer);
                    mAnimationDrawable.addFrame(drawable, 50);
                }
        );
        // Not one-shot, so it keeps looping until stop is called from onStateChanged or onEnd.
        mAnimationDrawable.setOneShot(false);
        mAnimationDrawable.setOnFrameAnimationListener(new MyFrameAnimation.OnFrameAnimationListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd() {
                //一次帧动画绘制完成，如果是刷新完成后结束，重置到第一帧并停止播放
                if (isToEnd) {
                    mAnimationDrawable.selectDrawable(0);
                    mAnimationDrawable.stop();
                }
            }
        });
        mProgressView.setImageDrawable(mAnimationDrawable);
    }

}

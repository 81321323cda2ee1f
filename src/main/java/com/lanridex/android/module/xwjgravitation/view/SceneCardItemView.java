/*
 * Shows one scene card with image, title and rank, plus an entry animation chain. setItem fills
 * the views, computes a per-index vertical offset and calls start, which flips llCard on rotationY
 * from 180 to 0 over 230 ms while the mask is visible. When the flip ends, the mask is hidden and
 * playTranslationAnim eases the card down to 10 dp; startTranslationAnim then bobs it between 10
 * dp and 0 without end. stopAnim removes listeners before cancelling so the chain cannot restart
 * itself.
 */
package com.lanridex.android.module.xwjgravitation.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.data.response.TreasureInfo;

public class SceneCardItemView extends FrameLayout {

    private static final String TAG = "SceneCardItemView";

    private TextView mTvIndex;

    private TextView tvSceneItem;

    private ImageView ivSceneItem;

    private ImageView ivSceneItemMask;

    private TreasureInfo item;

    private FrameLayout llCard;

    private ObjectAnimator rotateAnimator;

    /**
     * Holds whichever translation stage is running, so stopAnim can cancel either the ease-in or
     * the bob.
     */
    private ObjectAnimator translateAnimator;

    /**
     * Starting translationY of the ease-in in px, not a layout margin.
     */
    private int defaultMarginTop;

    private int index;

    public SceneCardItemView(Context context) {
        this(context, null);
    }

    public SceneCardItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SceneCardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Truncates toward zero: 13 dp at density 2.75 is 35.75 px, returned as 35.
     */
    private int dp2px(int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_scene_card, null);
        llCard = view.findViewById(R.id.ll_card);
        ivSceneItem = view.findViewById(R.id.iv_scene_item);
        ivSceneItemMask = view.findViewById(R.id.iv_scene_item_mask);
        tvSceneItem = view.findViewById(R.id.tv_scene_item);
        mTvIndex = view.findViewById(R.id.tv_index);
        addView(view);
    }

    /**
     * Staggers cards in a repeating three-step pattern: indexes 0, 1, 2 and 3 give 0, 5, 10 and 0
     * dp.
     */
    private int initDefaultMarginTop() {
        return index % 3 * dp2px(5);
    }

    private void initView() {
        ImageLoader.loadImage(ivSceneItem, item.pic, ImageLoader.LOWER_QUALITY);
        tvSceneItem.setText(item.title);
        mTvIndex.setText(item.rank);
    }

    /**
     * Eases from the stagger offset to 10 dp at 13 dp per 1200 ms, then starts the endless bob.
     * Example: density 2 gives 26 px, so a 10 px offset takes about 461 ms, a 0 offset about 923
     * ms and a 20 px offset 0 ms.
     */
    private void playTranslationAnim() {
        int dis = dp2px(13);
        float pxPerMs = dis / 1200f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(llCard,
                "translationY",
                defaultMarginTop,
                dp2px(10))
                .setDuration((int) (Math.abs(dp2px(10) - defaultMarginTop) / pxPerMs));
        translateAnimator = animator;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startTranslationAnim();
            }
        });
        // The ease-in waits 100 ms after the flip ends.
        animator.setStartDelay(100);
        animator.start();
    }

    private void startTranslationAnim() {
        int translation = dp2px(13);
        float pxPerMs = translation / 1200f;
        // Speed and distance cancel out, so each half-cycle lasts about 1200 ms at any density,
        // while the card moves only 10 dp.
        int duration = (int) (dp2px(13) / pxPerMs);
        translateAnimator = ObjectAnimator.ofFloat(llCard, "translationY", dp2px(10), 0)
                .setDuration(duration);
        translateAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        // With INFINITE repeats, onAnimationEnd fires only when the animator is cancelled or
        // ended, and stopAnim removes listeners before cancelling.
        translateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        translateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startTranslationAnim();
            }
        });
        translateAnimator.start();
    }

    /**
     * index must be set before the offset is computed, and the offset before start, because
     * playTranslationAnim reads it when the flip ends.
     */
    public void setItem(TreasureInfo item, int index) {
        this.item = item;
        this.index = index;
        initView();
        defaultMarginTop = initDefaultMarginTop();
        start();
    }

    /**
     * Calls stopAnim first so a reused card drops its previous animators before it flips again.
     */
    public void start() {
        stopAnim();
        rotateAnimator = ObjectAnimator.ofFloat(llCard, "rotationY", 180f, 0f)
                .setDuration(230);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ivSceneItemMask.setVisibility(GONE);
                playTranslationAnim();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ivSceneItemMask.setVisibility(VISIBLE);
            }
        });
        rotateAnimator.start();
    }

    /**
     * Listeners go first because cancel also delivers onAnimationEnd, which would otherwise hide
     * the mask or start the next stage.
     */
    public void stopAnim() {
        if (rotateAnimator != null) {
            rotateAnimator.removeAllListeners();
            rotateAnimator.cancel();
        }
        if (translateAnimator != null) {
            translateAnimator.removeAllListeners();
            translateAnimator.cancel();
        }
    }
}

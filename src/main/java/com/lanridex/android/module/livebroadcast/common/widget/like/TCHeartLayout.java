/*
 * Spawns a heart text view at the bottom right on each call and animates its rise, sideways drift,
 * fade and growth together over one duration. The rise follows the layout's current height and the
 * drift a random value, so hearts spread apart. Each heart removes itself when its animation ends,
 * so only hearts still in flight stay as children.
 */
package com.lanridex.android.module.livebroadcast.common.widget.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Where the hearts of the like button rise: each {@link #addFavor()} sends a heart of a random
 * colour from the bottom right up the layout, drifting sideways and fading out.
 */
public class TCHeartLayout extends RelativeLayout {

    /**
     * One entry is picked at random for each heart; the index is bounded by the array length, so
     * entries can be added without other changes.
     */
    private static final int[] COLORS = {0xFFFF5A7A, 0xFFFFB400, 0xFF00CAC0, 0xFF8A6CFF, 0xFF4CB7FF};
    private static final long DURATION = 2500L;

    private final Random mRandom = new Random();

    public TCHeartLayout(Context context) {
        super(context);
    }

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TCHeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addFavor() {
        final TextView heart = new TextView(getContext());
        heart.setText("\u2764");
        heart.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        heart.setTextColor(COLORS[mRandom.nextInt(COLORS.length)]);
        heart.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(ALIGN_PARENT_RIGHT);
        addView(heart, params);

        // Before the first layout pass the height is 0, so a fixed 600 px is used; a 1000 px tall
        // layout gives a rise of 800 px.
        float rise = getHeight() > 0 ? getHeight() * 0.8f : 600f;
        // nextFloat lies in [0, 1), so the drift lies in [-60, 60) px.
        float drift = (mRandom.nextFloat() - 0.5f) * 120f;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(heart, "translationY", 0f, -rise),
                ObjectAnimator.ofFloat(heart, "translationX", 0f, drift),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(heart, "scaleX", 0.6f, 1.2f),
                ObjectAnimator.ofFloat(heart, "scaleY", 0.6f, 1.2f));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Without this, each tap would leave a faded heart behind as a child view.
                removeView(heart);
            }
        });
        set.start();
    }
}

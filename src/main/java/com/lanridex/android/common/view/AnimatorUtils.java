package com.lanridex.android.common.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Animations of the live room's notices.
 */
public class AnimatorUtils {
    private AnimatorUtils() {
    }

    /**
     * Slides the notice in horizontally from fromX to toX while it fades in.
     */
    public static AnimatorSet getLivebroadcastNotifyInAnimator(View view, float fromX, float toX) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "translationX", fromX, toX),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        set.setDuration(500);
        return set;
    }

    /**
     * Fades the notice out to alpha 0.
     */
    public static AnimatorSet getLivebroadcastNotifyOutAnimator(View view) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), 0f));
        set.setDuration(300);
        return set;
    }
}

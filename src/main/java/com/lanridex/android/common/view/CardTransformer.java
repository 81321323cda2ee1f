/*
 * Scales ViewPager pages so the centered page is drawn at full size and its neighbours shrink
 * toward 85%, with a tiny horizontal nudge toward the center.
 */
package com.lanridex.android.common.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CardTransformer implements ViewPager.PageTransformer {

    /**
     * 卡片间切换时的缩放比
     */
    private static final float MIN_SCALE = 0.85f;
    private static final float MAX_SCALE = 1.0f;
    @Override
    public void transformPage(View view, float position) {

        if (Math.abs(position) <= 1) {
            // Linear in distance from center, for example position 0.5 gives 0.85 + 0.5 × 0.15 =
            // 0.925.
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            view.setScaleX(scaleFactor);

            // At exactly 0 neither branch runs, so the translation is left as before.
            if (position > 0) {
                view.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                view.setTranslationX(scaleFactor * 2);
            }
            view.setScaleY(scaleFactor);

        } else {
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);

        }

    }
}

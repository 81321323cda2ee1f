package com.lanridex.android.module.xhs.goodsdetail.orvrlaycardview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Lays the pages of a ViewPager as a stack of cards: the current card and those swiped past move
 * with the finger; each next card lies under it, a little smaller, showing nearSideSlide (the
 * first one under) and sideSlide (each further one) of its edge past the card above it. A slide of
 * -1 takes a tenth of the page width. Only overlayCount cards under the current one are shown.
 * The pager must draw in reverse order (setPageTransformer(true, ...)) so the current card is on
 * top.
 */
public class OverlayTransformer implements ViewPager.PageTransformer {
    private static final float SCALE_STEP = 0.08f;

    private final int overlayCount;
    private final float sideSlide;
    private final float nearSideSlide;

    public OverlayTransformer(int overlayCount, float sideSlide, float nearSideSlide) {
        this.overlayCount = overlayCount;
        this.sideSlide = sideSlide;
        this.nearSideSlide = nearSideSlide;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position <= 0) {
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
            page.setAlpha(1);
            page.setClickable(true);
            return;
        }
        float width = page.getWidth();
        float near = nearSideSlide < 0 ? width / 10 : nearSideSlide;
        float side = sideSlide < 0 ? width / 10 : sideSlide;
        float scale = 1 - SCALE_STEP * position;
        page.setScaleX(scale);
        page.setScaleY(scale);
        // pull the page back under the current one, then let its edge show past the card above,
        // allowing for the width it lost by scaling
        float shown = near * Math.min(position, 1) + side * Math.max(position - 1, 0);
        page.setTranslationX(-width * position + shown + width * (1 - scale) / 2);
        page.setAlpha(position <= overlayCount ? 1 : 0);
        page.setClickable(false);
    }
}

/*
 * Hides a holder's goods card once an animation finishes: onAnimationEnd sets contentGoodsCard to
 * GONE and passes the same view and value to VdsAgent.onSetViewVisibility. The start, repeat and
 * cancel callbacks have empty bodies.
 */
package com.lanridex.android.module.video;

import android.animation.Animator;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;

class ContentGoodsHideListener implements Animator.AnimatorListener {
    final VideoPlayerAdapter.Holder holder;

    ContentGoodsHideListener(VideoPlayerAdapter.Holder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View contentGoodsCard = holder.contentGoodsCard;
        contentGoodsCard.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(contentGoodsCard, View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }
}

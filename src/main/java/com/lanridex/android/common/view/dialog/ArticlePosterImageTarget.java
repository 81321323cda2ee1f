/*
 * Shows a bitmap that Glide has finished loading in the article poster holder's main image view.
 * The holder's shareImageImg must already be bound when the load completes.
 */
package com.lanridex.android.common.view.dialog;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class ArticlePosterImageTarget extends SimpleTarget<Bitmap> {
    final ShareImageDialogFragment.ArticlePosterViewHolder holder;

    ArticlePosterImageTarget(ShareImageDialogFragment.ArticlePosterViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        holder.shareImageImg.setImageBitmap(resource);
    }
}

/*
 * Shows a bitmap loaded by Glide in the activity's bgHomeBlock view, fading it in from transparent
 * over 150 milliseconds; a null bitmap leaves the view unchanged.
 */
package com.lanridex.android.module.starselect;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class BlockBackgroundFadeInTarget extends SimpleTarget<Bitmap> {
    final BlockHomeListActivity activity;
    BlockBackgroundFadeInTarget(final BlockHomeListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> transition) {
        if (resource != null) {
            // Alpha is zeroed before the bitmap is set, so the image never appears at full opacity
            // before the fade starts.
            activity.bgHomeBlock.setAlpha(0F);
            activity.bgHomeBlock.setImageBitmap(resource);
            activity.bgHomeBlock.animate()
                    .alpha(1)
                    .setDuration(150L)
                    .start();
        }
    }
}

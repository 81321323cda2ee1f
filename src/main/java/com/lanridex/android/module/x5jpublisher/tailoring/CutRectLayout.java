package com.lanridex.android.module.x5jpublisher.tailoring;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tailoring screens' crop frame: the same frame as the photo crop's
 * ({@link com.lanridex.android.module.x5jpublisher.videoedit.CutRectLayout}), which also tells its
 * listener of a tap (the screens play or stop the video on one).
 */
public class CutRectLayout extends com.lanridex.android.module.x5jpublisher.videoedit.CutRectLayout {

    public interface OnTransformListener extends com.lanridex.android.module.x5jpublisher.videoedit.CutRectLayout.OnTransformListener {
        /**
         * A tap at this point on screen.
         */
        void onClick(float x, float y);
    }

    public CutRectLayout(Context context) {
        super(context);
    }

    public CutRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onTap(float rawX, float rawY) {
        if (getOnTransformListener() instanceof OnTransformListener) {
            ((OnTransformListener) getOnTransformListener()).onClick(rawX, rawY);
        }
    }
}

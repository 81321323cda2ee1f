package com.lanridex.android.module.x5jpublisher.tailoring;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tailoring screens' crop frame: the same frame as the photo crop's
 * ({@link com.lanridex.android.module.x5jpublisher.videoedit.CutRectLayout}).
 */
public class CutRectLayout extends com.lanridex.android.module.x5jpublisher.videoedit.CutRectLayout {

    public CutRectLayout(Context context) {
        super(context);
    }

    public CutRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

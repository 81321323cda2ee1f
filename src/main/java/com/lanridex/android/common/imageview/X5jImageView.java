package com.lanridex.android.common.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.lanridex.android.common.imageview.fresco.FrescoImageView;

/**
 * The image view the layouts and the image loader use (see ImageLoader and its strategies).
 */
public class X5jImageView extends FrescoImageView {

    public X5jImageView(Context context) {
        super(context);
    }

    public X5jImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public X5jImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows a drawable resource of the app, through the same pipeline as a url.
     */
    public void setImageRes(int resId) {
        setImageUrl("res:///" + resId);
    }
}

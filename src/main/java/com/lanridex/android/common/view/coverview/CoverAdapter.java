package com.lanridex.android.common.view.coverview;

import android.content.Context;

import com.lanridex.android.common.imageview.X5jCircleImageView;

/**
 * Shows one item of a CoverView in its round image.
 */
public abstract class CoverAdapter<T> {
    public abstract void onDisplayImage(Context context, X5jCircleImageView imageView, T item);
}

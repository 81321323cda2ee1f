package com.lanridex.android.module.livebroadcast.common.widget;

import android.content.Context;
import android.view.View;

/**
 * Holds the layer of a live room's controls that a sideways swipe moves off the screen and back
 * (clearing the screen), and the screen width it moves by.
 */
public class TCSwipeAnimationController {

    private final int mScreenWidth;
    private View mAnimationView;

    public TCSwipeAnimationController(Context context) {
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public void setAnimationView(View view) {
        mAnimationView = view;
    }
}

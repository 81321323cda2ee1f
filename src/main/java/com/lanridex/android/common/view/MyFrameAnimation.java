package com.lanridex.android.common.view;

import android.graphics.drawable.AnimationDrawable;

/**
 * A frame animation that tells its listener when it starts and each time a pass through its
 * frames ends (for a looping animation, once per loop).
 */
public class MyFrameAnimation extends AnimationDrawable {

    public interface OnFrameAnimationListener {
        void onStart();

        void onEnd();
    }

    private OnFrameAnimationListener onFrameAnimationListener;

    public void setOnFrameAnimationListener(OnFrameAnimationListener listener) {
        this.onFrameAnimationListener = listener;
    }

    @Override
    public void start() {
        boolean wasRunning = isRunning();
        super.start();
        if (!wasRunning && onFrameAnimationListener != null) {
            onFrameAnimationListener.onStart();
        }
    }

    @Override
    public void run() {
        int frames = getNumberOfFrames();
        boolean passEnds = frames > 0 && getCurrent() == getFrame(frames - 1);
        super.run();
        if (passEnds && onFrameAnimationListener != null) {
            onFrameAnimationListener.onEnd();
        }
    }
}

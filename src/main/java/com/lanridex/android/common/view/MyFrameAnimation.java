package com.lanridex.android.common.view;

import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;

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
        // A one-shot animation schedules no run on its last frame, so one is scheduled here for
        // its pass to end once that frame has been shown.
        if (!passEnds && isOneShot() && frames > 0 && getCurrent() == getFrame(frames - 1)) {
            scheduleSelf(this, SystemClock.uptimeMillis() + getDuration(frames - 1));
        }
        if (passEnds && onFrameAnimationListener != null) {
            onFrameAnimationListener.onEnd();
        }
    }
}

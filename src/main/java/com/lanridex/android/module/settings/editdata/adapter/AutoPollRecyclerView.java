package com.lanridex.android.module.settings.editdata.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list under the profile that rolls by itself (mAutoPollRv, fed by the endless
 * RollTextAdapter): once started it scrolls a few pixels every frame tick until it is stopped or
 * leaves the window.
 */
public class AutoPollRecyclerView extends RecyclerView {
    /** Time between two steps, in milliseconds. */
    private static final long TIME_AUTO_POLL = 16;
    /** Pixels scrolled at each step. */
    private static final int STEP = 2;

    private boolean running;

    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(STEP, STEP);
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts rolling; a running roll starts over. */
    public void start() {
        stop();
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}

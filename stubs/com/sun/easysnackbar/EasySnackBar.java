// Stand-in for EasySnackBar (com.sun.easysnackbar), which no registry serves: a snackbar whose whole
// content is the app's own view. make() finds the screen's content frame (or the nearest
// CoordinatorLayout) from the view given; show() adds the content there (where its own
// layout_gravity puts it) and removes it after the duration (-2: until dismiss(); -1: 1.5 s;
// 0: 2.75 s; else that many ms).
package com.sun.easysnackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class EasySnackBar {

    private static final int LENGTH_INDEFINITE = -2;
    private static final int LENGTH_SHORT = -1;
    private static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    private final View contentView;
    private final int duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismiss;

    private EasySnackBar(ViewGroup parent, View contentView, int duration, boolean enableTouch) {
        this.parent = parent;
        this.contentView = contentView;
        this.duration = duration;
        // the content takes the touches on it, whether or not the app handles them
        contentView.setClickable(true);
    }

    /** A snackbar showing {@code contentView}; {@code view} is any view of the screen. */
    public static EasySnackBar make(View view, View contentView, int duration, boolean enableTouch) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new EasySnackBar(parent, contentView, duration, enableTouch);
    }

    /** Inflates {@code layoutId} for a snackbar shown over the screen of {@code view}. */
    public static View convertToContentView(View view, int layoutId) {
        ViewGroup parent = findSuitableParent(view);
        return LayoutInflater.from(view.getContext()).inflate(layoutId, parent, false);
    }

    public void show() {
        handler.removeCallbacks(dismissTask);
        if (contentView.getParent() != parent) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            if (lp == null) {
                lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            }
            parent.addView(contentView, lp);
        }
        if (duration != LENGTH_INDEFINITE) {
            long ms = duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration;
            handler.postDelayed(dismissTask, ms);
        }
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (contentView.getParent() == parent) {
            parent.removeView(contentView);
        }
    }

    public boolean isShown() {
        return contentView.getParent() == parent;
    }

    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            Object parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }
}

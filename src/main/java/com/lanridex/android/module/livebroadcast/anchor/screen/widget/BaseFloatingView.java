package com.lanridex.android.module.livebroadcast.anchor.screen.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A small window floating over other apps (the live video while the app is in the background).
 * It is dragged with a finger; a tap goes to {@link #onSingleTapUp}. Showing it needs the
 * "draw over other apps" permission; without it the window is not shown.
 */
public abstract class BaseFloatingView extends FrameLayout implements GestureDetector.OnGestureListener {

    private final WindowManager mWindowManager;
    private final GestureDetector mGestureDetector;
    private WindowManager.LayoutParams mLayoutParams;
    private boolean mAdded;

    public BaseFloatingView(Context context) {
        super(context);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mGestureDetector = new GestureDetector(context, this);
    }

    /**
     * Shows the view in its own window, width by height pixels, at the right of the screen.
     */
    protected void showView(View view, int width, int height) {
        if (mAdded || mWindowManager == null) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        params.width = width;
        params.height = height;
        try {
            mWindowManager.addView(view, params);
            mLayoutParams = params;
            mAdded = true;
        } catch (RuntimeException noPermission) {
            mAdded = false;
        }
    }

    protected void hideView() {
        if (!mAdded) {
            return;
        }
        try {
            mWindowManager.removeView(this);
        } catch (RuntimeException ignored) {
            // already gone with its window
        }
        mAdded = false;
    }

    @Override
    public boolean isShown() {
        return mAdded;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mAdded && mLayoutParams != null) {
            // gravity END: x grows to the left
            mLayoutParams.x += (int) distanceX;
            mLayoutParams.y -= (int) distanceY;
            mWindowManager.updateViewLayout(this, mLayoutParams);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}

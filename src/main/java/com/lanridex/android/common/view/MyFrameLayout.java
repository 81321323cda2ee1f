package com.lanridex.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that notices the soft keyboard going away: when it grows taller by more than a
 * quarter of its height (the window got back the keyboard's room), the listener is told.
 */
public class MyFrameLayout extends FrameLayout {

    public interface OnHideKeyboardListener {
        void onHideKeyboard();
    }

    private OnHideKeyboardListener onHideKeyboardListener;

    public MyFrameLayout(Context context) {
        super(context);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnHideKeyboardListener(OnHideKeyboardListener listener) {
        this.onHideKeyboardListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh > 0 && h - oldh > h / 4 && onHideKeyboardListener != null) {
            post(onHideKeyboardListener::onHideKeyboard);
        }
    }
}

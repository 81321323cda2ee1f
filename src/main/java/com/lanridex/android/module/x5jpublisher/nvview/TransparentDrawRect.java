package com.lanridex.android.module.x5jpublisher.nvview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A clear layer over the preview that catches taps when nothing is being edited, so that a tap
 * on a sticker or caption can select it: each tap (not a drag) is reported with its point.
 */
public class TransparentDrawRect extends View {

    public interface OnTouchListener {
        void onTouch(PointF pointF);
    }

    private OnTouchListener listener;
    private float downX;
    private float downY;
    private final int touchSlop;

    public TransparentDrawRect(Context context) {
        this(context, null);
    }

    public TransparentDrawRect(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnTouchListener(OnTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop
                        && listener != null) {
                    listener.onTouch(new PointF(event.getX(), event.getY()));
                }
                return true;
            default:
                return true;
        }
    }
}

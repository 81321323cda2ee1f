package com.lanridex.android.module.x5jpublisher.videoedit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The crop frame over a picture or video being cut: a rectangle (centred, as large as the
 * available size allows at the chosen width/height ratio, or the whole size when free) with the
 * outside dimmed. Gestures on it move and scale/turn the picture beneath, reported to the
 * {@link OnTransformListener}: one finger moves, two fingers scale and turn.
 */
public class CutRectLayout extends FrameLayout {

    public interface OnTransformListener {
        void onTrans(float xOffSet, float yOffSet);

        void onScaleAndRotate(float scale, float rotate);

        /**
         * The gesture is over: -1 after a two-finger gesture (the rotation is to be applied again),
         * else 1 with no further offset.
         */
        void onTransEnd(float scale, float[] offsets);
    }

    /**
     * The drawn crop rectangle.
     */
    public static class CutRectView extends View {
        private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint maskPaint = new Paint();
        private int rectWidth;
        private int rectHeight;

        public CutRectView(Context context) {
            super(context);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(Color.WHITE);
            linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            maskPaint.setColor(Color.parseColor("#99000000"));
        }

        public int getRectWidth() {
            return rectWidth;
        }

        public int getRectHeight() {
            return rectHeight;
        }

        void setRectSize(int width, int height) {
            rectWidth = width;
            rectHeight = height;
            invalidate();
        }

        int getRectLeft() {
            return (getWidth() - rectWidth) / 2;
        }

        int getRectTop() {
            return (getHeight() - rectHeight) / 2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int left = getRectLeft();
            int top = getRectTop();
            int right = left + rectWidth;
            int bottom = top + rectHeight;
            canvas.drawRect(0, 0, getWidth(), top, maskPaint);
            canvas.drawRect(0, bottom, getWidth(), getHeight(), maskPaint);
            canvas.drawRect(0, top, left, bottom, maskPaint);
            canvas.drawRect(right, top, getWidth(), bottom, maskPaint);
            canvas.drawRect(left, top, right, bottom, linePaint);
        }
    }

    private final CutRectView drawRectView;
    private OnTransformListener onTransformListener;
    private int maxWidth;
    private int maxHeight;
    private float widthHeightRatio = -1;

    private float lastX;
    private float lastY;
    private double lastDistance;
    private double lastAngle;
    private boolean twoFingers;

    public CutRectLayout(Context context) {
        this(context, null);
    }

    public CutRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawRectView = new CutRectView(context);
        addView(drawRectView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setOnTransformListener(OnTransformListener listener) {
        this.onTransformListener = listener;
    }

    public CutRectView getDrawRectView() {
        return drawRectView;
    }

    /**
     * The largest size the frame may take (the size of the picture on screen).
     */
    public void setDrawRectSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        applySize();
    }

    /**
     * The width/height ratio of the frame; -1 for free (the whole size).
     */
    public void setWidthHeightRatio(float ratio) {
        widthHeightRatio = ratio;
        applySize();
    }

    private void applySize() {
        int width = maxWidth;
        int height = maxHeight;
        if (widthHeightRatio > 0 && maxWidth > 0 && maxHeight > 0) {
            if (maxWidth / widthHeightRatio <= maxHeight) {
                height = Math.round(maxWidth / widthHeightRatio);
            } else {
                width = Math.round(maxHeight * widthHeightRatio);
            }
        }
        drawRectView.setRectSize(width, height);
    }

    public int getRectWidth() {
        return drawRectView.getRectWidth();
    }

    public int getRectHeight() {
        return drawRectView.getRectHeight();
    }

    public int getDrawRectViewLeft() {
        return drawRectView.getLeft() + drawRectView.getRectLeft();
    }

    public int getDrawRectViewTop() {
        return drawRectView.getTop() + drawRectView.getRectTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    private boolean rotated;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                twoFingers = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    twoFingers = true;
                    lastDistance = distance(event);
                    lastAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (twoFingers && event.getPointerCount() >= 2) {
                    rotated = true;
                    double d = distance(event);
                    double a = angle(event);
                    if (lastDistance > 0 && onTransformListener != null) {
                        onTransformListener.onScaleAndRotate((float) (d / lastDistance), (float) (a - lastAngle));
                    }
                    lastDistance = d;
                    lastAngle = a;
                } else if (!twoFingers) {
                    if (onTransformListener != null) {
                        onTransformListener.onTrans(event.getX() - lastX, event.getY() - lastY);
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (onTransformListener != null) {
                    onTransformListener.onTransEnd(rotated ? -1 : 1, new float[]{0, 0});
                }
                rotated = false;
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() <= 2) {
                    twoFingers = false;
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    lastX = event.getX(remaining);
                    lastY = event.getY(remaining);
                }
                return true;
            default:
                return true;
        }
    }

    private static double distance(MotionEvent event) {
        return Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static double angle(MotionEvent event) {
        return Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}

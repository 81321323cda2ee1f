package com.lanridex.android.module.x5jpublisher.videoedit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The crop frame over a picture or video being cut: a rectangle (centred, as large as the
 * available size allows at the chosen width/height ratio, or the whole size when free) with the
 * outside dimmed. Gestures on it move and scale/turn the picture beneath, reported to the
 * {@link OnTransformListener}: one finger moves, two fingers scale and turn. A finger put on a
 * corner of the frame drags that corner instead (the opposite one stays, the ratio is kept when
 * one is set); when it lifts, the frame grows back to the largest size at its new shape, in the
 * middle, and {@link OnTransformListener#onRectMoved} tells how the picture must follow.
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

        /**
         * A corner drag is over and the frame has been grown back: its size was multiplied by
         * scale, and its middle, which was at center (on screen), moved by point to the middle
         * of the layout. The frame's new size is already in getRectWidth/getRectHeight.
         */
        void onRectMoved(float scale, Point point, Point center);
    }

    /**
     * The drawn crop rectangle.
     */
    public static class CutRectView extends View {
        private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint maskPaint = new Paint();
        private int rectWidth;
        private int rectHeight;
        private int offsetX;
        private int offsetY;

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
            setRect(width, height, 0, 0);
        }

        /**
         * A frame of this size whose middle lies offsetX, offsetY from the middle of the view.
         */
        void setRect(int width, int height, int offsetX, int offsetY) {
            rectWidth = width;
            rectHeight = height;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            invalidate();
        }

        int getRectLeft() {
            return (getWidth() - rectWidth) / 2 + offsetX;
        }

        int getRectTop() {
            return (getHeight() - rectHeight) / 2 + offsetY;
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
    private final float touchSlop;
    private final float cornerSize;
    private final float minRectSize;
    private float downX;
    private float downY;
    private boolean moved;
    /** The corner being dragged: 0 top left, 1 top right, 2 bottom left, 3 bottom right; -1 none. */
    private int dragCorner = -1;
    private float fixedX;
    private float fixedY;

    public CutRectLayout(Context context) {
        this(context, null);
    }

    public CutRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        cornerSize = 24 * density;
        minRectSize = 48 * density;
        drawRectView = new CutRectView(context);
        addView(drawRectView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setOnTransformListener(OnTransformListener listener) {
        this.onTransformListener = listener;
    }

    protected OnTransformListener getOnTransformListener() {
        return onTransformListener;
    }

    /**
     * A tap (down and up without moving) at this point on screen. Nothing here.
     */
    protected void onTap(float rawX, float rawY) {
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
                downX = lastX;
                downY = lastY;
                moved = false;
                twoFingers = false;
                dragCorner = cornerAt(lastX, lastY);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (dragCorner < 0 && event.getPointerCount() >= 2) {
                    moved = true;
                    twoFingers = true;
                    lastDistance = distance(event);
                    lastAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                if (dragCorner >= 0) {
                    if (moved) {
                        resizeTo(event.getX(), event.getY());
                    }
                } else if (twoFingers && event.getPointerCount() >= 2) {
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
                if (dragCorner >= 0) {
                    dragCorner = -1;
                    if (moved) {
                        finishResize();
                        return true;
                    }
                }
                if (onTransformListener != null) {
                    onTransformListener.onTransEnd(rotated ? -1 : 1, new float[]{0, 0});
                }
                if (!moved) {
                    onTap(event.getRawX(), event.getRawY());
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

    /**
     * The corner of the frame within reach of this point (layout coordinates), or -1. The corner
     * across from it stays where it is while it is dragged.
     */
    private int cornerAt(float x, float y) {
        if (getRectWidth() <= 0 || getRectHeight() <= 0) {
            return -1;
        }
        float left = getDrawRectViewLeft();
        float top = getDrawRectViewTop();
        float right = left + getRectWidth();
        float bottom = top + getRectHeight();
        boolean nearLeft = Math.abs(x - left) <= cornerSize;
        boolean nearRight = Math.abs(x - right) <= cornerSize;
        boolean nearTop = Math.abs(y - top) <= cornerSize;
        boolean nearBottom = Math.abs(y - bottom) <= cornerSize;
        if (!(nearLeft || nearRight) || !(nearTop || nearBottom)) {
            return -1;
        }
        boolean isRight = nearRight && (!nearLeft || Math.abs(x - right) < Math.abs(x - left));
        boolean isBottom = nearBottom && (!nearTop || Math.abs(y - bottom) < Math.abs(y - top));
        fixedX = isRight ? left : right;
        fixedY = isBottom ? top : bottom;
        return (isBottom ? 2 : 0) + (isRight ? 1 : 0);
    }

    private int areaWidth() {
        return maxWidth > 0 ? Math.min(maxWidth, drawRectView.getWidth()) : drawRectView.getWidth();
    }

    private int areaHeight() {
        return maxHeight > 0 ? Math.min(maxHeight, drawRectView.getHeight()) : drawRectView.getHeight();
    }

    /**
     * Moves the dragged corner to x, y (layout coordinates), within the area the frame may take
     * and no smaller than minRectSize, at the set ratio if there is one.
     */
    private void resizeTo(float x, float y) {
        int signX = (dragCorner & 1) != 0 ? 1 : -1;
        int signY = (dragCorner & 2) != 0 ? 1 : -1;
        float areaLeft = drawRectView.getLeft() + (drawRectView.getWidth() - areaWidth()) / 2f;
        float areaTop = drawRectView.getTop() + (drawRectView.getHeight() - areaHeight()) / 2f;
        float maxW = signX > 0 ? areaLeft + areaWidth() - fixedX : fixedX - areaLeft;
        float maxH = signY > 0 ? areaTop + areaHeight() - fixedY : fixedY - areaTop;
        float w = Math.min(Math.max(signX * (x - fixedX), Math.min(minRectSize, maxW)), maxW);
        float h = Math.min(Math.max(signY * (y - fixedY), Math.min(minRectSize, maxH)), maxH);
        if (widthHeightRatio > 0) {
            h = w / widthHeightRatio;
            if (h > maxH) {
                h = maxH;
                w = h * widthHeightRatio;
            }
        }
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = signX > 0 ? fixedX : fixedX - w;
        float top = signY > 0 ? fixedY : fixedY - h;
        float offsetX = left - drawRectView.getLeft() + w / 2 - drawRectView.getWidth() / 2f;
        float offsetY = top - drawRectView.getTop() + h / 2 - drawRectView.getHeight() / 2f;
        drawRectView.setRect(Math.round(w), Math.round(h), Math.round(offsetX), Math.round(offsetY));
    }

    /**
     * Grows the dragged frame back to the largest size at its shape, in the middle, and tells
     * the listener by how much and from where.
     */
    private void finishResize() {
        int width = getRectWidth();
        int height = getRectHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        float scale = Math.min(areaWidth() * 1f / width, areaHeight() * 1f / height);
        int[] location = new int[2];
        getLocationOnScreen(location);
        Point center = new Point(location[0] + getDrawRectViewLeft() + width / 2,
                location[1] + getDrawRectViewTop() + height / 2);
        Point point = new Point(-drawRectView.offsetX, -drawRectView.offsetY);
        drawRectView.setRectSize(Math.round(width * scale), Math.round(height * scale));
        if (onTransformListener != null) {
            onTransformListener.onRectMoved(scale, point, center);
        }
    }

    private static double distance(MotionEvent event) {
        return Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static double angle(MotionEvent event) {
        return Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}

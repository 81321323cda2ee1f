/*
 * Turns touches into a gesture stream: a down, then one-finger drags reported as the previous and
 * current point, or, while two fingers are down, scale and turn steps between the first two
 * pointers, then an up. Each move compares with the stored last point or last distance and angle
 * and then replaces them, so every callback carries one step, not a total since the down.
 */
package com.lanridex.android.module.x5jpublisher.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A clear layer over the canvas preview that turns touches into moves of the picture beneath:
 * down, one-finger drags, two-finger scale and turn, up; reported to the
 * {@link OnTransformTouchEventListener}.
 */
public class TransformView extends View {

    public interface OnTransformTouchEventListener {
        void onTouchDown(PointF pointF);

        void onDrag(PointF startPosition, PointF changePosition);

        void onScaleAndRotate(float scale, float rotate);

        void onTouchUp(PointF pointF);
    }

    private OnTransformTouchEventListener listener;
    /**
     * The last point sent as a drag end; null stops drags until the next ACTION_DOWN, the only
     * place it is set again.
     */
    private PointF last;
    private double lastDistance;
    private double lastAngle;
    private boolean twoFingers;

    public TransformView(Context context) {
        this(context, null);
    }

    public TransformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPipTouchListener(OnTransformTouchEventListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last = new PointF(event.getX(), event.getY());
                twoFingers = false;
                if (listener != null) {
                    listener.onTouchDown(new PointF(event.getX(), event.getY()));
                }
                // Returning true on down keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    twoFingers = true;
                    // Distance and angle (degrees, from pointer 0 to pointer 1) become the
                    // baseline the next move is measured against.
                    lastDistance = Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
                    lastAngle = Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (twoFingers && event.getPointerCount() >= 2) {
                    double d = Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
                    double a = Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
                    if (lastDistance > 0 && listener != null) {
                        // Scale is the ratio to the last distance and rotation is the change in
                        // angle; fingers going from 100 px to 120 px apart and from 10° to 25°
                        // give 1.2 and 15.
                        listener.onScaleAndRotate((float) (d / lastDistance), (float) (a - lastAngle));
                    }
                    lastDistance = d;
                    lastAngle = a;
                } else if (!twoFingers && last != null) {
                    PointF now = new PointF(event.getX(), event.getY());
                    if (listener != null) {
                        listener.onDrag(last, now);
                    }
                    last = now;
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends two-finger mode and clears last, so a remaining
                // finger does not drag until a new down.
                twoFingers = false;
                last = null;
                return true;
            case MotionEvent.ACTION_UP:
            // A cancel is reported as an up at its own coordinates.
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onTouchUp(new PointF(event.getX(), event.getY()));
                }
                last = null;
                return true;
            default:
                return true;
        }
    }
}

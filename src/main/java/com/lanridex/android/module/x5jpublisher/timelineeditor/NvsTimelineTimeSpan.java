/*
 * Keeps its own range, plus the timeline length and scale that the editor passes in through
 * setRange. It paints a translucent fill, with solid bars at both ends while it is selected. A
 * horizontal drag near either end changes that point in microseconds and reports it to the
 * matching listener. Touches are taken only while the span is selected and has a scale.
 */
package com.lanridex.android.module.x5jpublisher.timelineeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A span of a timeline (in and out point, µs) drawn over the thumbnail strip of the
 * {@link NvsTimelineEditor}, as the range of a sticker, caption or clip. When selected it shows a
 * handle at each end; dragging a handle moves that end and tells the listener the new point
 * ("isFromOuter": the change came from the user's drag).
 */
public class NvsTimelineTimeSpan extends View {

    public interface OnTrimInChangeListener {
        void onTrimInChanged(long timeStamp, boolean isFromOuter);
    }

    public interface OnTrimOutChangeListener {
        void onTrimOutChanged(long timeStamp, boolean isFromOuter);
    }

    private final Paint fillPaint = new Paint();
    private final Paint handlePaint = new Paint();
    /**
     * 12 dp converted to pixels, which is each bar's width and half of each end's touch zone.
     */
    private final float handleWidth;
    private long inPoint;
    private long outPoint;
    private long totalDuration;
    private double pixelPerMicrosecond;
    private boolean hasSelected;
    private OnTrimInChangeListener trimInChangeListener;
    private OnTrimOutChangeListener trimOutChangeListener;
    private int dragging; // 0 none, 1 in handle, 2 out handle
    /**
     * Raw screen X, so the view's own movement during a drag doesn't skew the next delta.
     */
    private float lastX;

    public NvsTimelineTimeSpan(Context context) {
        super(context);
        handleWidth = 12 * getResources().getDisplayMetrics().density;
        fillPaint.setColor(Color.parseColor("#5505B0A8"));
        handlePaint.setColor(Color.parseColor("#05B0A8"));
    }

    /**
     * Called by the editor on add and on every layout. No checks are made here.
     */
    void setRange(long inPoint, long outPoint, long totalDuration, double pixelPerMicrosecond) {
        this.inPoint = inPoint;
        this.outPoint = outPoint;
        this.totalDuration = totalDuration;
        this.pixelPerMicrosecond = pixelPerMicrosecond;
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }

    public boolean isHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(boolean hasSelected) {
        this.hasSelected = hasSelected;
        invalidate();
    }

    public void setOnChangeListener(OnTrimInChangeListener listener) {
        this.trimInChangeListener = listener;
    }

    public void setOnChangeListener(OnTrimOutChangeListener listener) {
        this.trimOutChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), fillPaint);
        if (hasSelected) {
            // Left and right bars, each handleWidth wide.
            canvas.drawRect(0, 0, handleWidth, getHeight(), handlePaint);
            canvas.drawRect(getWidth() - handleWidth, 0, getWidth(), getHeight(), handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go on to the views beneath.
        if (!hasSelected || pixelPerMicrosecond <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                // Each end's touch zone is twice the bar width, 24 dp. The left end is tested
                // first, so on a span narrower than 48 dp an overlap picks the in handle. A touch
                // in the middle returns false.
                dragging = event.getX() <= handleWidth * 2 ? 1 : event.getX() >= getWidth() - handleWidth * 2 ? 2 : 0;
                return dragging != 0;
            case MotionEvent.ACTION_MOVE:
                // Pixels become microseconds, truncated toward zero; a 24 px move at the default
                // scale is 500,000 µs.
                long delta = (long) ((event.getRawX() - lastX) / pixelPerMicrosecond);
                lastX = event.getRawX();
                if (dragging == 1) {
                    // The in point stays at least 0 and at least 100,000 µs before the out point.
                    // With the out point at 1,000,000 and the in point at 800,000, a delta of
                    // 300,000 gives min(900,000, 1,100,000) = 900,000.
                    inPoint = Math.max(0, Math.min(outPoint - 100000, inPoint + delta));
                    if (trimInChangeListener != null) {
                        trimInChangeListener.onTrimInChanged(inPoint, true);
                    }
                } else if (dragging == 2) {
                    // The out point stays at least 100,000 µs after the in point and, when the
                    // length is known, no later than totalDuration.
                    outPoint = Math.max(inPoint + 100000, outPoint + delta);
                    if (totalDuration > 0) {
                        outPoint = Math.min(totalDuration, outPoint);
                    }
                    if (trimOutChangeListener != null) {
                        trimOutChangeListener.onTrimOutChanged(outPoint, true);
                    }
                }
                // Asks the parent to lay out again after either point changes.
                if (getParent() instanceof View) {
                    ((View) getParent()).requestLayout();
                }
                return true;
            default:
                // Up, cancel and any other action end the drag; returning true keeps this view
                // holding the gesture.
                dragging = 0;
                return true;
        }
    }
}

// Stand-in for IndicatorSeekBar (com.warkiz.widget.IndicatorSeekBar), which no registry serves: a
// seek bar between min and max (floats) with a round thumb; dragging or tapping moves it, reporting
// each change to the OnSeekChangeListener; getProgress() is the value rounded. It reads no layout
// attributes.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private OnSeekChangeListener listener;
    private final float thumbRadius;
    private final float trackHeight;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 9 * density;
        trackHeight = 3 * density;
        // Colours and sizes are fixed here; only the track, the progress line and the thumb are
        // drawn, with none of the tick marks or indicator bubble that the library can show.
        trackPaint.setColor(0xFFD7D7D7);
        trackPaint.setStrokeWidth(trackHeight);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFF4D6A);
        progressPaint.setStrokeWidth(trackHeight);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(0xFFFF4D6A);
    }

    public synchronized void setMax(float max) {
        this.max = Math.max(min, max);
        setProgressValue(progress, false);
    }

    public synchronized void setMin(float min) {
        this.min = Math.min(min, max);
        setProgressValue(progress, false);
    }

    public synchronized void setProgress(float progress) {
        setProgressValue(progress, false);
    }

    public synchronized int getProgress() {
        return Math.round(progress);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void setProgressValue(float value, boolean fromUser) {
        float clamped = Math.max(min, Math.min(max, value));
        boolean changed = clamped != progress;
        progress = clamped;
        invalidate();
        if (changed && listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = progress;
            params.fromUser = fromUser;
            listener.onSeeking(params);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float start = trackStart();
        float end = trackEnd();
        float fraction = max > min ? (progress - min) / (max - min) : 0f;
        float x = start + (end - start) * fraction;
        canvas.drawLine(start, cy, end, cy, trackPaint);
        canvas.drawLine(start, cy, x, cy, progressPaint);
        canvas.drawCircle(x, cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekTo(event.getX());
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return true;
        }
    }

    private void seekTo(float x) {
        float start = trackStart();
        float end = trackEnd();
        float fraction = end > start ? (x - start) / (end - start) : 0f;
        setProgressValue(min + (max - min) * Math.max(0f, Math.min(1f, fraction)), true);
    }
}

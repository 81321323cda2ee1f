/*
 * Draws an audio waveform as 60 vertical bars across the view and lets the user drag a thumb over
 * it to seek. Callers supply the sample list, the duration and the progress, and onLayout supplies
 * the size; setProgress maps a position within the duration to the thumb's x. Touches pass from
 * onTouchEvent into onTouch, which moves the thumb once a drag has started and reports the chosen
 * position through the listener on release. onDraw colours bars left of the thumb with the outer
 * colour and the rest with the inner or pressed colour.
 */
package com.lanridex.android.common.view.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public class AudioWaveSeekBar extends View {

    public interface SeekBarChangeListener {
        void OnSeekBarChangeListener(int cur);
    }

    /**
     * Thumb x in pixels, kept within 0..width; bars fully left of it are drawn in the outer
     * colour.
     */
    private int thumbX = 0;
    /**
     * Offset between the touch-down x and the thumb, so a drag moves the thumb by the finger's
     * travel instead of snapping it under the finger.
     */
    private int thumbDX = 0;
    private boolean pressed = false;
    private boolean startDragging = false;
    /**
     * Touch-down x; set to -1 once dragging starts so the distance check runs only once per press.
     */
    private float startX;
    private int innerColor = 0x66FFFFFF;
    private int outerColor = 0xffffffff;
    private int pressedColor = 0x66FFFFFF;
    private int width;
    private int height;
    private List<Double> waves;
    /**
     * Shared by every instance and created by the first constructor call; onDraw sets the colour
     * and stroke each time before drawing.
     */
    private static Paint paintInner;
    private static Paint paintOuter;

    private View parentView;
    private SeekBarChangeListener seekBarChangeListener;
    /**
     * Total length in the unit used by setProgress and the listener value; 0 makes setProgress put
     * the thumb at 0.
     */
    private int duration;

    private Context context;

    public AudioWaveSeekBar(Context context) {
        this(context,null);
    }

    public AudioWaveSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioWaveSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        if (paintInner == null) {
            paintInner = new Paint();
            paintOuter = new Paint();
        }
    }

    /**
     * Multiplies by the screen density, e.g. 10 dp at density 2.0 gives 20 px.
     */
    public static float dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return dpValue * scale;
    }

    public static float px2cm(Context context,float px){
        return px/2.54f * context.getResources().getDisplayMetrics().xdpi;
    }

    public void setOnSeekBarChangeListener(SeekBarChangeListener seekBarChangeListener) {
        this.seekBarChangeListener = seekBarChangeListener;
    }

    public void setColors(int innerColor, int outerColor, int pressedColor) {
        this.innerColor = innerColor;
        this.outerColor = outerColor;
        this.pressedColor = pressedColor;
    }

    public void setWaveform(List<Double> sa) {
        waves = sa;
        invalidate();
    }

    /**
     * Maps progress to a pixel position: width 300, duration 60000 and progress 15000 give ratio
     * 0.25 and thumbX 75. Results outside 0..width are clamped. It uses the width last set by
     * setSize, so before layout the thumb stays at 0.
     */
    public void setProgress(float progress) {
        float ratio = 0;
        if (duration != 0) {
            ratio = progress / duration;
        }
        thumbX = (int) Math.ceil(width * ratio);
        if (thumbX < 0) {
            thumbX = 0;
        } else if (thumbX > width) {
            thumbX = width;
        }
        invalidate();
    }

    public void setParentView(View view) {
        parentView = view;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        boolean ret = onTouch(action, x, y);
        if (ret) {
            invalidate();
        }

        // A consumed event needs a redraw for the thumb and pressed colour; otherwise the default
        // View handling runs.
        return ret || super.onTouchEvent(event);
    }

    public boolean onTouch(int act, float evX, float evY) {
        if (act == MotionEvent.ACTION_DOWN) {
            // A press outside the view's bounds is not taken and leaves pressed false, so later
            // moves and ups from that gesture return false here.
            if (!(0 <= evX && evX <= width)) {
                return false;
            }
            if (evY < 0 || evY > height) {
                return false;
            }

            startX = evX;
            pressed = true;
            thumbDX = (int) (evX - thumbX);
            startDragging = false;
            return true;
        } else if (act == MotionEvent.ACTION_UP || act == MotionEvent.ACTION_CANCEL) {
            if (pressed) {
                if (act == MotionEvent.ACTION_UP && seekBarChangeListener != null) {
                    // Reported only on ACTION_UP, not on cancel: thumbX 75 of width 300 with
                    // duration 60000 gives 15000.
                    seekBarChangeListener.OnSeekBarChangeListener((int) (thumbX / (float) width * duration));
                }
                pressed = false;
                return true;
            }
        } else if (act == MotionEvent.ACTION_MOVE) {
            if (pressed) {
                // Until the distance threshold below is crossed the thumb stays put, so a tap does
                // not move it.
                if (startDragging) {
                    thumbX = (int) (evX - thumbDX);
                    if (thumbX < 0) {
                        thumbX = 0;
                    } else if (thumbX > width) {
                        thumbX = width;
                    }
                }
                // start dragging once the finger has moved far enough from the touch-down point
                if (startX != -1 && Math.abs(evX - startX) > px2cm(context,0.2f)) {
                    // Asks the container of parentView not to intercept the rest of this gesture,
                    // so the drag stays with this view.
                    if (parentView != null && parentView.getParent() != null) {
                        parentView.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    startDragging = true;
                    startX = -1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Keeps width and height in step with the laid-out bounds, which the touch bounds, thumb
        // clamping and drawing all use.
        setSize(right - left, bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before a waveform is set or before layout gives a width.
        if (waves == null || width==0){
            return;
        }


        int numSamples = waves.size();
        // Samples per bar; the while loop below walks a running sum of it.
        float stepSize = numSamples/ 60.0f;

        paintInner.setColor(pressed ? pressedColor : innerColor);
        paintInner.setStrokeWidth(3f);

        paintOuter.setColor(outerColor);
        paintOuter.setStrokeWidth(3f);

        float prevSample = 0;
        int sampleStep = 0;
        int barIndex = 0;

        for (int i = 0; i < numSamples; i++) {
            int sampleCount = 0;
            int lastStep = sampleStep;
            // Advance until the integer step changes. The bars this sample draws are its share of
            // the 60 bars, counted below.
            while (sampleStep == lastStep) {
                prevSample += stepSize;
                sampleStep = (int) prevSample;
                sampleCount++;
            }

            double value = waves.get(i);
            // A floor of 0.1 keeps silent samples visible as short bars.
            if (value < 0.1){
                value = 0.1;
            }
            final float sampleWidth = width / 60.0f;
            // Sample i draws bars until barIndex reaches (i+1)*60/numSamples, which spreads the 60
            // bars over all samples: with 120 samples only odd i draw one bar each, and with 30
            // samples each draws two.
            for (int count = 0; barIndex < (i + 1) * 60 / numSamples; count++) {
                final float x1 = barIndex * sampleWidth;
                // The bar is centred vertically and reaches value*height above and below the
                // middle: height 100 and value 0.3 give y1 20 and y2 80.
                final float y1 = (float) (height - (value*height) - height/2);
                final float y2 = height - y1;

                // A bar whose right edge is left of the thumb is fully played. One that only
                // starts before the thumb is drawn with the inner paint and then overdrawn with
                // the outer paint, so it also ends up in the outer colour.
                if (x1 < thumbX && x1 + sampleWidth < thumbX) {
                    canvas.drawLine(x1, y1, x1, y2, paintOuter);
                } else {
                    canvas.drawLine(x1, y1, x1, y2, paintInner);
                    if (x1 < thumbX) {
                        canvas.drawLine(x1, y1, x1, y2, paintOuter);
                    }
                }
                barIndex++;
            }
        }
    }

}

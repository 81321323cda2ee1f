/*
 * Horizontal progress bar with a draggable position from 0 to 100. curX is the committed position
 * in pixels, and offset is the live drag distance from the down point. onDraw clamps their sum to
 * the width and draws either a thin line or, while touched and for a while after, a thick rounded
 * bar with a thumb bitmap. Touch events update these fields, report progress to the DragListener,
 * and start or stop the timer that switches back to the thin style. setProgress moves the bar from
 * outside, except during a drag.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.lanridex.android.R;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.RxTimer;

public class CusSeekbar extends View {

    private Paint bgPaint;
    private Paint linePaint;

    private Bitmap bitThum;
    private Bitmap bitThumbig;
    private Bitmap bitThumSmall;
    /**
     * Pixel position of the end of the progress, between 0 and the measured width once clamped.
     */
    private float curX;
    /**
     * Non-zero only during a drag; it is added to curX for drawing and folded into it on release.
     */
    private float offset;
    private float downx = -1;
    private int dpP5;
    private DragListener mDragListener;
    private static final String TAG = "CusSeekbar";
    /**
     * true selects the thin line; false selects the thick bar with thumb.
     */
    private boolean normal;
    /**
     * true from down until up or cancel; setProgress is ignored meanwhile.
     */
    private boolean touch = false;
    private RxTimer timer;
    private int dp3;
    /**
     * Progress saved while the width is still 0, or -1 when none is pending.
     */
    private int pendingProgress = -1;

    public CusSeekbar(Context context) {
        super(context);
        offset = curX = 0;
        normal = true;
        init();
    }


    public CusSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        offset = curX = 0;
        normal = true;
        init();
    }

    public CusSeekbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        offset = curX = 0;
        normal = true;
        init();
    }


    private void init() {
        // dpP5 and dp3 are the stroke heights of the thin and thick styles.
        dpP5 = DisplayUtil.dip2px(getContext(), 0.5f);
        dp3 = DisplayUtil.dip2px(getContext(), 3);
        bgPaint = new Paint();
        bgPaint.setColor(getResources().getColor(R.color.textCancel));
        bgPaint.setAntiAlias(true); // 消除锯齿
        bgPaint.setStrokeWidth(dpP5);

        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.white));
        linePaint.setAntiAlias(true); // 消除锯齿
        linePaint.setStrokeWidth(dpP5);

        bitThumSmall = drawableToBitmap(getResources().getDrawable(R.drawable.bg_seek_small_dot));
        bitThumbig = drawableToBitmap(getResources().getDrawable(R.drawable.bg_seek_big_dot));
        // The small thumb is shown at rest and the big one while a finger is down.
        bitThum = bitThumSmall;

        timer = new RxTimer();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pendingProgress >= 0 && w > 0) {
            // For example, a pending 50 on a width of 300 puts curX at 150. It is reset to -1 so
            // later size changes keep the current position.
            curX = w / 100f * pendingProgress;
            pendingProgress = -1;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getMeasuredHeight();
        int w = getMeasuredWidth();
        // Both paints are shared by the two styles, so their stroke width is set again on each
        // draw.
        if (normal){
            bgPaint.setStrokeWidth(dpP5);
            linePaint.setStrokeWidth(dpP5);
            int y = h/2;

            // background
            canvas.drawLine(0, y, w, y, bgPaint);
            float endX = invalidateCurX(curX + offset);
            Log.i(TAG, "onDraw endX " + endX);
            canvas.drawLine(0, y, endX, y, linePaint);
        }else {
            bgPaint.setStrokeWidth(dp3);
            linePaint.setStrokeWidth(dp3);
            int y = h/2;

            // bg
            canvas.drawRoundRect(0, y-dp3/2f, w, y+dp3/2f, 200,200, bgPaint);
            // progress
            float endX = invalidateCurX(curX + offset);
            Log.i(TAG, "onDraw endX " + endX);
            // The thumb is drawn after the progress, centred on endX so it sits over the end of
            // the bar.
            canvas.drawRoundRect(0, y-dp3/2f, endX, y+dp3/2f, 200 ,200, linePaint);
            // bitThum
            canvas.drawBitmap(bitThum,endX - bitThum.getWidth()/2, y - bitThum.getHeight()/2, linePaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Asking the parent not to intercept on each move keeps a scrolling parent from taking
            // over a horizontal drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    /*
     * 监听用户操作
     * */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mDragListener != null) {
                    mDragListener.onDragStart();
                }
                // Cancelling the timer keeps the bar thick for the whole drag.
                stopTimer();
                touch = true;
                normal = false;
                downx = event.getX();
                bitThum = bitThumbig;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                touch = false;
                // The drag is committed from the up or cancel position: with width 400, curX 100,
                // down at 120 and up at 220, offset is 100, curX becomes 200 and progress is 50.
                offset = event.getX() - downx;
                curX = invalidateCurX(curX + offset);
                offset = 0;
                bitThum = bitThumSmall;
                startTimer();
                if (this.mDragListener != null) {
                    // Progress is truncated toward zero, so 199 px of 400 reports 49.
                    int pr = (int) (curX / getMeasuredWidth() * 100);
                    mDragListener.onDragEnd(pr);
                    Log.i(TAG, "onTouchEvent action " + event.getAction() + " progress " + pr);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Only offset changes while moving; curX stays at the drag's starting point, and
                // the reported progress uses the clamped sum.
                offset = event.getX() - downx;
                if (this.mDragListener != null) {
                    int pr = (int) (invalidateCurX(curX + offset) / getMeasuredWidth() * 100);
                    mDragListener.onDraging(pr);
                }
                break;
        }

        Log.i(TAG, "onTouchEvent action " + event.getAction() + " curX " + curX + " offset " + offset + " downx " + downx);
        invalidate();
        // Returning true for every action keeps the whole gesture coming to this view.
        return true;
    }

    public void setDragListener(DragListener listener) {
        this.mDragListener = listener;
    }

    public void setProgress(int progress) {
        Log.i(TAG, "setPr\u00dfogress " + progress + " touch " + touch);
        // Ignored during a drag so outside updates don't fight the finger, and for values outside
        // 0..100. For example, 25 on 400 px sets curX to 100. Called before measuring, it yields 0
        // and is recomputed once the size is known.
        if (!touch && progress >= 0 && progress <= 100) {
            pendingProgress = getMeasuredWidth() == 0 ? progress : -1;
            curX = getMeasuredWidth() / 100f * progress;
            invalidate();
        }

    }

    /*
     *校验当前坐标
     * */
    private float invalidateCurX(float x) {
        // Clamps to 0..measured width, so drags past either end stop at progress 0 or 100.
        if (x > getMeasuredWidth()) {
            x = getMeasuredWidth();
        } else if (x < 0) {
            x = 0;
        }
        return x;
    }

    private void startTimer() {
        Log.i(TAG, "startTimer.......................");
        // Cancelling first keeps only one pending return to the thin style, counted from the
        // latest release.
        timer.cancel();
        timer.timer(3000, (t) -> {
            normal = true;
            invalidate();
            Log.i(TAG, "toNormalTimerTask");
        });
    }
    private void stopTimer() {
        timer.cancel();
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // The drawable needs a positive intrinsic width and height, since createBitmap rejects
        // sizes of zero or less; a null drawable yields a null bitmap.
        Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bmp;
    }

    public interface DragListener {
        void onDragStart();

        void onDraging(int progress);

        void onDragEnd(int progress);
    }
}

/*
 * Draws the scan frame: the area outside a centred square gets a translucent black fill, each
 * corner of the square gets white marks, and an optional tip text is centred below it.
 * onSizeChanged computes the square, and onDraw and getFramingRect read it.
 */
package com.lanridex.android.common.view.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

/**
 * The frame over the camera preview: a dimmed mask with a clear square in the middle, corner
 * marks, and a tip text under the square.
 */
public class ScanBoxView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final int cornerLength;
    private final int cornerSize;
    private final int tipMargin;
    /**
     * Null or empty stops the tip being drawn.
     */
    private String tipText = "将二维码/条码放入框内，即可自动扫描";

    public ScanBoxView(Context context) {
        super(context);
        cornerLength = BGAQRCodeUtil.dp2px(context, 20);
        cornerSize = BGAQRCodeUtil.dp2px(context, 3);
        tipMargin = BGAQRCodeUtil.dp2px(context, 20);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(BGAQRCodeUtil.sp2px(context, 14));
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    /**
     * The clear square, in this view's coordinates.
     */
    Rect getFramingRect() {
        // Returns the live rectangle that onSizeChanged overwrites; it stays empty until the view
        // has a size.
        return frame;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Side is two thirds of the shorter edge, centred horizontally, with a third of the spare
        // height above: at 1080 by 1920 the side is 720, left 180, top (1920 - 720) / 3 = 400.
        int side = Math.min(w, h) * 2 / 3;
        int left = (w - side) / 2;
        int top = (h - side) / 3;
        frame.set(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before the first size change.
        if (frame.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        // Four rectangles cover everything except the square: above, left, right and below.
        paint.setColor(0x33000000);
        canvas.drawRect(0, 0, w, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, w, h, paint);

        paint.setColor(Color.WHITE);
        int l = frame.left;
        int t = frame.top;
        int r = frame.right;
        int b = frame.bottom;
        // Each corner gets two bars, cornerLength long and cornerSize thick, inside the square and
        // meeting at its corner.
        canvas.drawRect(l, t, l + cornerLength, t + cornerSize, paint);
        canvas.drawRect(l, t, l + cornerSize, t + cornerLength, paint);
        canvas.drawRect(r - cornerLength, t, r, t + cornerSize, paint);
        canvas.drawRect(r - cornerSize, t, r, t + cornerLength, paint);
        canvas.drawRect(l, b - cornerSize, l + cornerLength, b, paint);
        canvas.drawRect(l, b - cornerLength, l + cornerSize, b, paint);
        canvas.drawRect(r - cornerLength, b - cornerSize, r, b, paint);
        canvas.drawRect(r - cornerSize, b - cornerLength, r, b, paint);

        if (tipText != null && !tipText.isEmpty()) {
            // Laid out across the full view width and centred, so a long tip wraps; it starts
            // tipMargin below the square.
            StaticLayout layout = new StaticLayout(tipText, tipPaint, w, Layout.Alignment.ALIGN_CENTER,
                    1f, 0f, false);
            canvas.save();
            canvas.translate(0, b + tipMargin);
            layout.draw(canvas);
            canvas.restore();
        }
    }
}

/*
 * Replaces the spanned text with the same text drawn in textColor over a rounded bgColor
 * rectangle, with 10px of padding on each side. getSize stores the width in spanSize, and draw
 * uses it for the rectangle's right edge, so the span must be measured before it is drawn.
 */
package com.lanridex.android.common.utils.spanutil.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBgColorSpan extends ReplacementSpan {

    private int bgColor;
    private int textColor;

    private int radiusPx;
    private int paddingPx;
    /**
     * Last width returned by getSize; draw depends on it.
     */
    private int spanSize;

    public RoundBgColorSpan(int bgColor, int textColor, int radiusPx) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radiusPx = radiusPx;
        paddingPx = 10;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text measuring 50.4px gives 50.4 + 20 = 70.4, rounded to 70.
        spanSize = Math.round(paint.measureText(text, start, end) + paddingPx * 2);
        return spanSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        // Changes the color of the passed paint, which is then switched to textColor for the text.
        paint.setColor(bgColor);

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        float right = x + spanSize;
        // The rectangle's height runs from ascent to descent around the baseline y.
        RectF rectF = new RectF(x,y+fm.ascent,right,y+fm.descent);

        canvas.drawRoundRect(rectF,radiusPx,radiusPx,paint);
        paint.setColor(textColor);
        canvas.drawText(text,start,end,x+paddingPx,y,paint);
    }
}

/*
 * ImageSpan that draws its drawable centered on the vertical middle of the text rather than
 * resting on the baseline.
 */
package com.lanridex.android.common.utils.spanutil.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int drawableRes) {
        super(context, drawableRes);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Midpoint between y+ascent and y+descent. Example: y 100, ascent -30, descent 10 gives
        // 90; with bounds bottom 40 the top becomes 70.
        int i = (fm.descent + y + y + fm.ascent) / 2;
        i -= drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, i);
        drawable.draw(canvas);
        canvas.restore();
    }
}

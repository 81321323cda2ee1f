/*
 * Image span that positions its drawable vertically by its own rule and reports line metrics that
 * center the line on the drawable's height.
 */
package com.lanridex.android.common.view.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CustomImageSpan extends ImageSpan {

    private final static  int ALIGN_FONTCENTER = 2;

    public CustomImageSpan(Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    public CustomImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CustomImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Bounds are expected to start at 0, since their bottom is used as the height. By default
        // the drawable's bottom sits on the line bottom; baseline alignment lifts it by the
        // descent.
        int transY = bottom - drawable.getBounds().bottom;// 默认底部
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= fontMetricsInt.descent;
        } else if (mVerticalAlignment == ALIGN_FONTCENTER) {
            // Descender：下行线的底部线
            // Ascender：上行线的顶部线
            // 基线baseline
            transY = (y + fontMetricsInt.descent + y+ fontMetricsInt.ascent) / 2 - drawable.getBounds().bottom / 2;
        }
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();

    }

    /**
     * 获得文字上下左右各自占据的宽度
     * 就是获得间距的范围，这个范围可以比实际绘制范围小（些许）
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // A 40-pixel drawable with a 48-pixel font height gives top 8 and bottom 32, so ascent
            // becomes -32 and descent 8, spanning the drawable height.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        return rect.right;

    }
}

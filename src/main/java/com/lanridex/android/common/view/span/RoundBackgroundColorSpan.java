/*
 * Draws a span of text as a pill: a rounded rectangle in bgColor with the text centered inside in
 * textColor, optionally at a scaled text size. getSize reserves the scaled text width plus one
 * font height, and draw builds the rectangle with that same width, so both must scale the text the
 * same way.
 */
package com.lanridex.android.common.view.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;

import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;

public class RoundBackgroundColorSpan extends ReplacementSpan {
    private static final Logger logger = LoggerHelper.getLogger();
    private int radius;
    private int bgColor;
    private int textColor;
    /**
     * Multiplier on the paint's text size; zero or below keeps the size unchanged.
     */
    private float textSizeScale;

    public RoundBackgroundColorSpan(int bgColor, @ColorInt int textColor, int radius, float textSize) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
        this.textSizeScale = textSize;
    }

    /**
     * @param canvas   绘制的画布
     * @param text     整个文本
     * @param start    锚文本起始位置
     * @param end      锚文本结束位置
     * @param x        绘制的x坐标值，根据此值进行绘制
     * @param top      文本所在行的文字最高像素
     * @param y        baseline
     * @param bottom   文本所在行的文字最低像素
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int tempColor = paint.getColor();
        logger.log(Logger.Level.I, "textSize: {0}", paint.getTextSize());
        if (textSizeScale > 0) {
            // draw scales the passed paint in place, unlike getSize, which scales a copy.
            paint.setTextSize(paint.getTextSize() * textSizeScale);
        }
        logger.log(Logger.Level.I, "Scaled textSize: {0}", paint.getTextSize());

        //文本实际高度
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float v = fontMetrics.bottom - fontMetrics.top;
        float below = v / 4;

        // The rectangle starts a quarter font height below the line top and is one font height
        // tall, stretched down to a quarter height above the line bottom if that is lower. For
        // example v 40, top 0 and bottom 50 give a rectangle from 10 to 50.
        float bottomY = below + top;//背景圆角矩形的上顶部y坐标
        float centerY = bottomY + v;//背景圆角矩形的下底部y坐标

        //文本所占长度
        float right = (int) paint.measureText(text, start, end) + v + x;//最右边

        //背景绘制
        RectF rectF = new RectF(x, bottomY, right, Math.max(centerY, bottom - below));

        paint.setColor(this.bgColor);
        canvas.drawRoundRect(rectF, radius, radius, paint);//第二个参数是x半径，第三个参数是y半径

        //文字绘制
        paint.setColor(this.textColor);
        //将绘制位置移到中间
        paint.setTextAlign(Paint.Align.CENTER);//文字居中

        // The baseline is offset from the rectangle's center so the text's bottom-to-top extent is
        // centered vertically.
        float dy = v / 2 - fontMetrics.bottom;//修改文字位置相对画布原点的Y坐标
        float offset = rectF.centerY() + dy;//让文字的中线和Rect的中线重合
        canvas.drawText(text, start, end, rectF.centerX(), offset, paint);



        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        float baseLineY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - v / 2;

        canvas.save();

        canvas.translate(x, baseLineY / 2);
        canvas.restore();
        paint.setColor(tempColor);
    }

    /**
     * 计算当前span所要占用的尺寸
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint tempPaint = paint;
        if (textSizeScale > 0) {
            tempPaint = new Paint(paint);
            tempPaint.setTextSize(paint.getTextSize() * textSizeScale);
        }

        final Paint.FontMetrics metrics = tempPaint.getFontMetrics();
        float v = metrics.bottom - metrics.top;//文字高度

        return (int) (tempPaint.measureText(text, start, end) + v);
    }


}

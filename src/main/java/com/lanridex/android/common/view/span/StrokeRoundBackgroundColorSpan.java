/*
 * Draws text as a rounded pill in bgColor with an optional outline in strokeColor and the text
 * centered in textColor, at a size optionally scaled by textSizeScale. getSize reserves the scaled
 * text width plus one font height, which draw reuses as the rectangle width, so both must scale
 * the text alike.
 */
package com.lanridex.android.common.view.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;

import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;

public class StrokeRoundBackgroundColorSpan extends ReplacementSpan {
    private static final Logger logger = LoggerHelper.getLogger();
    private int radius;
    private int bgColor;
    private int textColor;
    private int strokeColor;
    private float textSizeScale;

    public StrokeRoundBackgroundColorSpan(int bgColor, @ColorInt int textColor, int radius, float textSize, int strokeColor) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
        this.textSizeScale = textSize;
        this.strokeColor = strokeColor;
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
            paint.setTextSize(paint.getTextSize() * textSizeScale);
        }
        logger.log(Logger.Level.I, "Scaled textSize: {0}", paint.getTextSize());

        //文本实际高度
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float v = fontMetrics.bottom - fontMetrics.top;
        // Nine pixels are taken off the quarter-height gap, so the rectangle top sits 9 pixels
        // higher and its lower limit, bottom minus below, 9 pixels lower. For example v 40, top 0
        // and bottom 50 give below 1 and a rectangle from 1 to 49.
        float below = v / 4 - 9;//z字符到矩形图顶底部y坐标

        float bottomY = below + top;
        float centerY = bottomY + v;

        //文本所占长度
        float right = (int) paint.measureText(text, start, end) + v + x;

        //背景绘制
        RectF rectF = new RectF(x, bottomY, right, Math.max(centerY, bottom - below));

        // Fill style is set explicitly rather than taken from the incoming paint.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        //边框绘制
        if (strokeColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }

        //文字绘制
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.textColor);
        paint.setTextAlign(Paint.Align.CENTER);//文字居中
        // Offsetting from the rectangle's center by half a font height less the bottom metric
        // centers the text's extent vertically.
        float dy = v / 2 - fontMetrics.bottom;//修改文字位置相对画布原点的Y坐标
        float offset = rectF.centerY() + dy;//让文字的中线和Rect的中线重合
        canvas.drawText(text, start, end, rectF.centerX(), offset, paint);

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

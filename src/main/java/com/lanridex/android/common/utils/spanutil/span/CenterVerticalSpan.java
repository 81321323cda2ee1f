/*
 * Shifts the baseline of the spanned text by an amount taken from its font metrics. The same shift
 * is applied when measuring and when drawing, so layout and rendering agree.
 */
package com.lanridex.android.common.utils.spanutil.span;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.lanridex.android.App;
import com.lanridex.android.common.utils.DisplayUtil;

/**
 * 文本垂直居中
 */
public class CenterVerticalSpan extends MetricAffectingSpan {


    @Override
    public void updateMeasureState(TextPaint p) {
        p.baselineShift += (getBaselineShift(p));
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.baselineShift += (getBaselineShift(tp));
    }


    /**
     * Example: top -40, bottom 10 gives a half height of 25 and a difference of 15. That is 7.5
     * minus 2dp (6px at density 3), then truncated to 1.
     */
    private int getBaselineShift(TextPaint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float centerHalfHeight = (metrics.bottom - metrics.top) / 2;
        float diffHeight = centerHalfHeight - metrics.bottom;
        return (int) ((diffHeight) / 2 - DisplayUtil.dip2px(App.getApp(), 2));
    }

}

/*
 * Computes points on a quadratic Bezier curve from an animation's start to end value, bent toward
 * one fixed control point.
 */
package com.lanridex.android.common.animation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 动态计算贝塞尔曲线点的TypeEvaluator
 */
public class BezierEvaluator implements TypeEvaluator<PointF> {

    /**
     * 中间控制点
     */
    PointF control;
    /**
     * Reused for every evaluate call, so each returned point is overwritten on the next frame.
     */
    PointF mPointF = new PointF();

    public BezierEvaluator(PointF control) {
        this.control = control;
    }

    @Override
    public PointF evaluate(float t, PointF p0, PointF p2) {
        return getBezierPoint(p0, p2, control, t);
    }

    private PointF getBezierPoint(PointF start, PointF end, PointF control, float t) {
        // With start.x 0, control.x 100, end.x 100 and t 0.5: 0.25*0 + 0.5*100 + 0.25*100 = 75.
        mPointF.x = (1 - t) * (1 - t) * start.x + 2 * t * (1 - t) * control.x + t * t * end.x;
        mPointF.y = (1 - t) * (1 - t) * start.y + 2 * t * (1 - t) * control.y + t * t * end.y;

        return mPointF;
    }

}

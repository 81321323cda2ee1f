package com.lanridex.android.common.imageview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.facebook.drawee.generic.RoundingParams;

/**
 * A round image view (avatars): the picture is cut to a circle, with a ring of borderWidth px in
 * borderColor on its edge.
 */
public class X5jCircleImageView extends X5jImageView {

    private int borderColor = Color.TRANSPARENT;
    private int borderWidth;

    public X5jCircleImageView(Context context) {
        super(context);
        applyRounding();
    }

    public X5jCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyRounding();
    }

    public X5jCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyRounding();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        applyRounding();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = Math.max(0, borderWidth);
        applyRounding();
    }

    private void applyRounding() {
        getHierarchy().setRoundingParams(RoundingParams.asCircle().setBorder(borderColor, borderWidth));
    }
}

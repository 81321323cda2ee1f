/*
 * ImageView that, once it has a drawable, takes the width offered by its parent and sets its
 * height to keep the drawable's aspect ratio, rounding up; for example, width 1080 with a 200×100
 * drawable measures 1080×540. The height spec is ignored in that case.
 */
package com.lanridex.android.module.login;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class FitImageView extends ImageView {

    public FitImageView(Context context) {
        super(context);
    }

    public FitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null) {
            int originWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) Math.ceil((float) originWidth * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(originWidth, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

/*
 * Image view that can clip its own drawing to any Path. A caller passes the path to setCustomPath,
 * which stores it and asks for a redraw, and onDraw clips the canvas to it before the normal image
 * drawing.
 */
package com.lanridex.android.module.home.vs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomPathImageView extends AppCompatImageView {
    private Path customPath;

    public CustomPathImageView(Context context) {
        super(context);
    }

    public CustomPathImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomPathImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
    }

    public void setCustomPath(Path path) {
        this.customPath = path;
        invalidate(); // 改变的路径时需要重新绘制视图
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (customPath != null) {
            // The clip must come before super.onDraw so the image pixels stay inside the path;
            // when no path is set, drawing is left unclipped.
            canvas.clipPath(customPath); // 使用自定义的路径裁剪画布
        }
        super.onDraw(canvas);
    }
}

package com.lanridex.android.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout cut to a trapezoid ("ladder"): its top edge is topWidth long, its bottom edge
 * bottomWidth, and it is mHeight tall. A side set "rect" is upright; otherwise it slants. With
 * both sides slanting the two edges are centred. Call init() after setting the shape. Image
 * children added without layout params fill the shape; other children wrap their content.
 */
public class LadderLayout extends RelativeLayout {
    private final Path clip = new Path();
    private int topWidth;
    private int bottomWidth;
    private int ladderHeight;
    private boolean leftRect;
    private boolean rightRect;

    public LadderLayout(Context context) {
        this(context, null);
    }

    public LadderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewSize(int topWidth, int bottomWidth, int height) {
        this.topWidth = topWidth;
        this.bottomWidth = bottomWidth;
        this.ladderHeight = height;
    }

    public void setLeftRect(boolean leftRect) {
        this.leftRect = leftRect;
    }

    public void setRightRect(boolean rightRect) {
        this.rightRect = rightRect;
    }

    /**
     * Builds the outline from the size and sides set before.
     */
    public void init() {
        int width = Math.max(topWidth, bottomWidth);
        float topLeft;
        float bottomLeft;
        if (leftRect) {
            topLeft = 0;
            bottomLeft = 0;
        } else if (rightRect) {
            topLeft = width - topWidth;
            bottomLeft = width - bottomWidth;
        } else {
            topLeft = (width - topWidth) / 2f;
            bottomLeft = (width - bottomWidth) / 2f;
        }
        clip.reset();
        clip.moveTo(topLeft, 0);
        clip.lineTo(topLeft + topWidth, 0);
        clip.lineTo(bottomLeft + bottomWidth, ladderHeight);
        clip.lineTo(bottomLeft, ladderHeight);
        clip.close();
        setWillNotDraw(false);
        requestLayout();
        invalidate();
    }

    @Override
    public void addView(View child) {
        if (child.getLayoutParams() == null) {
            int size = child instanceof ImageView ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            super.addView(child, new LayoutParams(size, size));
        } else {
            super.addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.max(topWidth, bottomWidth);
        if (width > 0 && ladderHeight > 0) {
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(ladderHeight, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (clip.isEmpty()) {
            super.dispatchDraw(canvas);
            return;
        }
        canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        if (clip.isEmpty()) {
            super.draw(canvas);
            return;
        }
        canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restore();
    }
}

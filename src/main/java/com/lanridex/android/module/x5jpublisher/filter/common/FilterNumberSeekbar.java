/*
 * A seek bar that reserves room above or below the track for a thumb image, shows the current
 * progress as a number while it is being touched, and draws a small dot at a configurable default
 * progress. The constructor reads styled attributes, sets up one Paint for both text and dot, and
 * pads the view. onTouchEvent toggles canvasText and forces a redraw. onDraw refreshes the text
 * through getTextLocation, then places the label and the dot from the progress drawable's bounds.
 */
package com.lanridex.android.module.x5jpublisher.filter.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

/**
 * 自定义滑动控件
 */
public class FilterNumberSeekbar extends AppCompatSeekBar {

    // 文本所在方位：上
    private static final int ORIENTATION_TOP = 1;
    // 文本所在方位：下
    private static final int ORIENTATION_BOTTOM = 2;
    // 画笔
    private Paint mPaint;
    // 滑块大小
    private float mBgWidth;
    /**
     * Width and height are set only from the thumb bitmap, so both stay 0 when that attribute is
     * absent, and the padding shrinks to 5 px on the text side.
     */
    private float mBgHeight;
    // 提示文本大小
    private float mTextSize;
    // 提示文本颜色
    private int mTextColor;
    // 提示文本位置（baseline）
    private float mTextBaseLineY;
    // 初始进度值
    private int mDefaultProgressValue;
    // 提示文本宽度
    private float mTextWidth;
    // 要绘制的文本
    private String mText;
    // 滑块图片
    private Bitmap mBackgroundBitmap;
    // 提示文本所在方位(可选择文本出现的方位（上、下）)
    private int mTextOrientation;

    /**
     * True while a touch is in progress; onDraw draws the label only while this is set.
     */
    private boolean canvasText;

    public FilterNumberSeekbar(Context context) {
        this(context, null);
    }

    public FilterNumberSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterNumberSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NumberSeekBar, defStyleAttr, 0);

        mTextColor = Color.WHITE;
        mTextOrientation = ORIENTATION_TOP;
        // Only attributes present in XML or the style are iterated, so unset ones keep the values
        // assigned here or the field defaults: white text, top orientation, text size 0 and
        // default progress 0.
        int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            // 属性下标依次为：初始进度、文本颜色、文本大小、滑块图片、文本方位
            switch (attr) {
                case 0:
                    mDefaultProgressValue = a.getInt(attr, 50);
                    break;
                case 1:
                    mTextColor = a.getColor(attr, Color.WHITE);
                    break;
                case 2:
                    mTextSize = a.getDimension(attr, 15);
                    break;
                case 3:
                    int resId = a.getResourceId(attr, -1);
                    mBackgroundBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), resId);
                    mBgWidth = mBackgroundBitmap.getWidth();
                    mBgHeight = mBackgroundBitmap.getHeight();
                    break;
                case 4:
                    mTextOrientation = a.getInt(attr, ORIENTATION_TOP);
                    break;
            }
        }
        // The TypedArray is recycled only after every attribute has been read.
        a.recycle();

        mPaint = new Paint();
        // 抗锯齿
        mPaint.setAntiAlias(true);
        // 画笔颜色
        mPaint.setColor(mTextColor);
        // 画笔字体大小
        mPaint.setTextSize(mTextSize);

        // 预留出指定方位画布的大小
        if (mTextOrientation == ORIENTATION_TOP) {
            // Half the thumb width goes on each horizontal side, and the thumb height plus 5 goes
            // on the text side. For example, a 40x30 thumb with top orientation gives padding 20,
            // 35, 20, 0.
            setPadding((int) Math.ceil(mBgWidth) / 2, (int) Math.ceil(mBgHeight) + 5,
                    (int) Math.ceil(mBgWidth) / 2, 0);
        } else {
            setPadding((int) Math.ceil(mBgWidth) / 2, 0,
                    (int) Math.ceil(mBgWidth) / 2, (int) Math.ceil(mBgHeight) + 5);
        }

    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recomputed on every frame because the progress text and its width change as the user
        // drags.
        getTextLocation();

        Rect rect = getProgressDrawable().getBounds();
        // 文本x位置
        float textStart = rect.width() * getProgress() / getMax() + (mBgWidth - mTextWidth) / 2;
        // Bottom orientation pushes the label below the track by the thumb height plus 10.
        float offsetY = (mTextOrientation == ORIENTATION_BOTTOM) ? 10 + mBgHeight : 0;

        // 文本y位置
        float textY = (float) (mTextBaseLineY + offsetY + (mBgHeight * 0.16) / 2 - 10);

        // 按下时再绘制文本
        if (canvasText) {
            canvas.drawText(mText, textStart, textY, mPaint);
        }
        // 在初始进度位置绘制圆点
        int mThumbWidth = rect.width() * mDefaultProgressValue / getMax();
        // The dot's x uses the same integer scaling with the default progress; width 300, default
        // 50 and max 100 give 150, so the centre is at 168. The dot is drawn on every frame,
        // touched or not.
        canvas.drawCircle(mThumbWidth + 10 + 8, getHeight() - (textY + 10) / 2 + 2, 10, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any action other than ACTION_UP or ACTION_CANCEL turns the label on.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            canvasText = false;
        } else {
            canvasText = true;
        }
        // Invalidating makes the label appear or vanish at once; super still handles the progress
        // change and supplies the return value.
        invalidate();
        return super.onTouchEvent(event);
    }

    /**
     * 获取文本相关参数
     */
    private void getTextLocation() {
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        mText = getProgress() + "";
        mTextWidth = mPaint.measureText(mText);
        // Places the baseline so the text is vertically centred within the thumb height. For
        // example, a height of 30 with descent 4 and ascent -12 gives 15 - 4 + 8 = 19.
        mTextBaseLineY = (mBgHeight / 2 - fontMetrics.descent) + (fontMetrics.descent - fontMetrics.ascent) / 2;
    }

    public void setDefaultProgressValue(int progressValue) {
        // The accepted range is fixed at 0 to 100 and does not follow getMax; values outside it
        // are ignored and trigger no redraw.
        if (progressValue >= 0 && progressValue <= 100) {
            this.mDefaultProgressValue = progressValue;
            invalidate();
        }
    }
}

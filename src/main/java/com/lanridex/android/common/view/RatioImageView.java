/*
 * An image view whose height or width is set from an aspect ratio and the size of its other side,
 * waiting for layout while that size is still 0.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;

import io.reactivex.functions.Action;

public class RatioImageView extends X5jImageView {
    private static final Logger logger = LoggerHelper.getLogger();

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Turns pixel dimensions into a ratio with ViewUtils.getRatio, then applies it to the height.
     */
    public void setRatio(int imageWidth,int imageHeight, Action callback) {
        setRatio(ViewUtils.getRatio(imageWidth,imageHeight),callback);
    }

    public void setRatio(float ratio, Action callback) {
        Runnable runnable = () -> {
            ViewUtils.resetViewHeight(this,ratio,getWidth());
            if (callback != null) {
                try {
                    // A failing callback is logged as a warning, and the resize it follows still
                    // stands.
                    callback.run();
                } catch (Exception e) {
                    logger.log(Logger.Level.W,e,"设置图片宽高比");
                }
            }
        };
        // Before the first layout the width is 0, so the resize is posted to run later on the UI
        // thread, and the callback then also runs later.
        if (getWidth() > 0) {
            runnable.run();
        } else {
            post(runnable);
        }
    }


    /**
     * Mirrors setRatio but derives the width from the current height, posting when the height is
     * still 0.
     */
    public void setRatioWidth(float ratio, Action callback) {
        Runnable runnable = () -> {
            ViewUtils.resetViewWidth(this, ratio, getHeight());
            if (callback != null) {
                try {
                    callback.run();
                } catch (Exception e) {
                    logger.log(Logger.Level.W, e, "设置图片宽高比");
                }
            }
        };
        if (getHeight() > 0) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}

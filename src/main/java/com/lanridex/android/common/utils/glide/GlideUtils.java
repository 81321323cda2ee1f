/*
 * Process-wide facade that forwards image requests to a swappable loader strategy. getInstance
 * lazily creates the single GlideUtils and installs GlideImageLoaderStrategy as the default;
 * setLoadImgStrategy can replace it afterwards. The strategy lives in a static field, so a change
 * made through any instance affects every caller. Each load method throws NullPointerException
 * while the strategy is null.
 */
package com.lanridex.android.common.utils.glide;

import android.content.Context;

public class GlideUtils {
    private static GlideUtils glideUtils;
    private static BaseImageLoaderStrategy mStrategy;

    public static synchronized GlideUtils getInstance() {
        // The default strategy is installed only on the first call, so later getInstance calls
        // never overwrite one set through setLoadImgStrategy.
        if (glideUtils == null) {
            glideUtils = new GlideUtils();
            mStrategy = new GlideImageLoaderStrategy();
        }
        return glideUtils;
    }

    /**
     * 加载图片
     */
    public void loadImage(Context ctx, ImageConfigImpl config) {
        // mStrategy is null only if getInstance never ran or a null strategy was set.
        if (null != mStrategy)
            mStrategy.displayImage(ctx, config);
        else throw new NullPointerException("you should invoke setLoadImgStrategy first");
    }

    /**
     * 加载圆角图片 带图片四角缺失的那种
     */
    public void loadRoundTransImage(Context ctx, ImageConfigImpl config) {
        if (null != mStrategy)
            mStrategy.loadRoundTransImage(ctx, config);
        else throw new NullPointerException("you should invoke setLoadImgStrategy first");
    }

    /**
     * 加载圆角图片 带图片四角缺失的那种，只有 上面两角为圆角
     */
    public void loadTopRoundTransImage(Context ctx, ImageConfigImpl config) {
        if (null != mStrategy)
            mStrategy.loadTopRoundTransImage(ctx, config);
        else throw new NullPointerException("you should invoke setLoadImgStrategy first");
    }

    /**
     * 加载圆形图片 带边框
     */
    public void loadCircleImageFrame(Context ctx, ImageConfigImpl config) {
        if (null != mStrategy)
            mStrategy.loadCircleImageFrame(ctx, config);
        else throw new NullPointerException("you should invoke setLoadImgStrategy first");
    }

    /**
     * 加载圆角图片 带边框
     */
    public void loadRoundImageFrame(Context ctx, ImageConfigImpl config) {
        if (null != mStrategy)
            mStrategy.loadRoundImageFrame(ctx, config);
        else throw new NullPointerException("you should invoke setLoadImgStrategy first");
    }

    /**
     * 切换图片加载框架策略
     */
    public void setLoadImgStrategy(BaseImageLoaderStrategy strategy) {
        // Passing null makes every load method throw until another strategy is set.
        mStrategy = strategy;
    }

    public BaseImageLoaderStrategy getLoadImgStrategy() {
        return mStrategy;
    }
}

/*
 * Static entry point that feeds an image URL or ImageInfo, plus a shared Strategy instance, into a
 * view. Each loadImage overload funnels into one of two five-argument forms. Those forms unpack
 * the source and call Strategy.load inside a try block, so exceptions thrown during that call are
 * logged at warning level instead of propagating. The Strategy constants are built once and shared
 * by every caller.
 */
package com.lanridex.android.common.imageloader;

import android.view.View;

import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.strategy.AssetsStrategy;
import com.lanridex.android.common.imageloader.strategy.BlurBgStrategy;
import com.lanridex.android.common.imageloader.strategy.CircleBorderStrategy;
import com.lanridex.android.common.imageloader.strategy.CircleLocalFileStrategy;
import com.lanridex.android.common.imageloader.strategy.DeviceRelateStrategy;
import com.lanridex.android.common.imageloader.strategy.LocalFileStrategy;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.data.response.ImageInfo;

public class ImageLoader {

    /**
     * Private so the class is used only through its static members.
     */
    private ImageLoader() {
    }

    public static final int QUALITY_NO_TRANSFORM = -1;

    public static final int QUALITY_LOWER = 60;
    public static final int QUALITY_MEDIUM = 80;
    public static final int QUALITY_HIGH = 90;
    public static final int QUALITY_DEFAULT = 100;

    public static final Strategy ASSETS = new AssetsStrategy();
    public static final Strategy HIGH_QUALITY = new DeviceRelateStrategy(QUALITY_HIGH);
    public static final Strategy MEDIUM_QUALITY = new DeviceRelateStrategy(QUALITY_MEDIUM);
    public static final Strategy LOWER_QUALITY = new DeviceRelateStrategy(QUALITY_LOWER);
    /**
     * Placeholder and failure arguments are resource ids; the variants below pass 0 instead of an
     * id for one or both of them.
     */
    public static final Strategy SMALL_ICON = new DeviceRelateStrategy(QUALITY_MEDIUM, R.mipmap.error_item_image, R.mipmap.error_item_image);
    public static final Strategy SMALL_ICON_NO_PLACEHOLDER = new DeviceRelateStrategy(QUALITY_MEDIUM, 0, R.mipmap.error_item_image);
    public static final Strategy VIDEO_COVER = new DeviceRelateStrategy(QUALITY_MEDIUM, 0, 0);
    public static final Strategy SMALL_ICON_BASED_ON_HEIGHT = new DeviceRelateStrategy(QUALITY_MEDIUM, true);
    /**
     * Typed as CircleBorderStrategy so callers can chain setBorder; because the instance is
     * shared, a setBorder call changes the border for every later use of CIRCLE_BORDER.
     */
    public static final CircleBorderStrategy CIRCLE_BORDER = new CircleBorderStrategy(QUALITY_MEDIUM, R.mipmap.avatar_empty, R.mipmap.avatar_empty);
    /**
     * Arguments after quality are the radius and sigma handed to the blur transform; BLUR_LOW_BG
     * differs only in sigma, 5 instead of 100.
     */
    public static final Strategy BLUR_BG = new BlurBgStrategy(QUALITY_MEDIUM, 50, 100);
    public static final Strategy BLUR_LOW_BG = new BlurBgStrategy(QUALITY_MEDIUM, 50, 5);
    public static final Strategy BRAND_ICON = new DeviceRelateStrategy(QUALITY_MEDIUM, R.mipmap.ic_brand_dark, R.mipmap.ic_brand_dark);

    public static final Strategy LOCAL_IMAGE = new LocalFileStrategy();
    public static final Strategy DRAFT_BOX_LOCAL_IMAGE = new LocalFileStrategy(R.mipmap.error_item_image);
    public static final Strategy CIRCLE_LOCAL = new CircleLocalFileStrategy();
    public static final Strategy COLLECTION_ITEM = new DeviceRelateStrategy(QUALITY_MEDIUM, 0, R.color.collection_image_bg);

    /**
     * Float pairs are the maximum and minimum height-to-width ratios used when limitRatio is set;
     * 1.333333 is about 4/3, 0.5625 is 9/16 and 0.75 is 3/4.
     */
    public static final Strategy POSTER_IMAGE = new DeviceRelateStrategy(QUALITY_MEDIUM, 1.333333f, 0.5625f);
    public static final Strategy FEED_TOPIC_IMAGE = new DeviceRelateStrategy(QUALITY_MEDIUM, 1.333333f, 0.5625f);
    public static final Strategy FEED_CARD_IMAGE = new DeviceRelateStrategy(QUALITY_MEDIUM, 1.333333f, 0.75f);

    public static final Strategy AVATAR_NORMAL = new DeviceRelateStrategy(QUALITY_MEDIUM, R.mipmap.avatar_empty, R.mipmap.avatar_empty);
    public static final Strategy AVATAR_LOWER = new DeviceRelateStrategy(QUALITY_LOWER, R.mipmap.avatar_empty, R.mipmap.avatar_empty);

    private static final Logger logger = LoggerHelper.getLogger();

    public static void loadImage(View view, String url, Strategy strategy) {
        // A bare URL carries no size, so this form never resizes the view and never limits the
        // ratio.
        loadImage(view, url, false, strategy, false);
    }

    public static void loadImage(View view, ImageInfo imageInfo, Strategy strategy) {
        loadImage(view, imageInfo, strategy, false);
    }

    public static void loadImage(View view, ImageInfo imageInfo, boolean limitRatio, Strategy strategy) {
        // Supplying limitRatio implies resizeView is true, since the ratio is only computed when
        // the view is resized.
        loadImage(view, imageInfo, limitRatio, strategy, true);
    }

    public static void loadImage(View view, ImageInfo imageInfo, Strategy strategy, boolean resizeView) {
        loadImage(view, imageInfo, false, strategy, resizeView);
    }

    public static void loadImage(View view, ImageInfo imageInfo, boolean limitRatio, Strategy strategy, boolean resizeView) {
        try {
            // Passes the image's src, w and h when ObjectUtils.nonEmpty yields a value; otherwise
            // it loads a null URL with zero size so the strategy still runs, and
            // DeviceRelateStrategy then still applies its placeholder and failure images.
            ObjectUtils.nonEmpty(imageInfo).ifPresentOrElse(
                image -> strategy.load(view, image.realmGet$src(), image.realmGet$w(), image.realmGet$h(), resizeView, limitRatio),
                () -> strategy.load(view, null, 0, 0, resizeView, limitRatio)
            );
        } catch (Exception e) {
            // Work that DeviceRelateStrategy posts to the view runs later, outside this try, so
            // only failures during the immediate call are caught here.
            logger.log(Logger.Level.W, e, "loadImage error");
        }
    }

    public static void loadImage(View view, String url, boolean limitRatio, Strategy strategy, boolean resizeView) {
        try {
            if (url == null) {
                strategy.load(view, null, 0, 0, resizeView, limitRatio);
            } else {
                // Width and height are always 0 on this path because a URL alone gives no image
                // dimensions.
                strategy.load(view, url, 0, 0, resizeView, limitRatio);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "loadImage error");
        }
    }
}

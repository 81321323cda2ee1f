package com.lanridex.android.common.imageloader.strategy;

import android.text.TextUtils;
import android.util.Base64;

import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.data.response.ImageInfo;

import java.nio.charset.StandardCharsets;

/**
 * Builds the image-service URLs the app requests: the stored picture scaled to the width it is
 * shown at, with a JPEG quality, optionally blurred, square-cropped or watermarked (image
 * processing parameters appended to the picture's URL, in the imageMogr2/watermark syntax of the
 * storage the app uploads to). Only http(s) URLs without a query of their own are changed; local
 * files and already processed URLs are returned as they are.
 */
public class ImageUrlProcess {

    private static final String MOGR = "imageMogr2/auto-orient";
    private static final String APP_WATERMARK = "西五街";

    private ImageUrlProcess() {
    }

    private static boolean processable(String url) {
        return !TextUtils.isEmpty(url) && ImageInfo.isRemoteUrl(url) && !url.contains("?");
    }

    /**
     * The width to ask for: the shown width, but never more than the picture has; 0 when neither
     * is known.
     */
    private static int targetSize(int viewSize, int imageSize) {
        if (viewSize <= 0) {
            return Math.max(imageSize, 0);
        }
        if (imageSize > 0 && imageSize < viewSize) {
            return imageSize;
        }
        return viewSize;
    }

    public static String transformUrl(String url, int viewWidth, int imageWidth, Integer quality) {
        return transformUrl(url, viewWidth, imageWidth, quality, null, null, false);
    }

    public static String transformUrl(String url, int viewWidth, int imageWidth, Integer quality, boolean basedOnHeight) {
        return transformUrl(url, viewWidth, imageWidth, quality, null, null, basedOnHeight);
    }

    /**
     * The picture at {@code viewWidth} (or at that height, basedOnHeight) capped by
     * {@code imageWidth}, at JPEG {@code quality} (null keeps the stored quality), blurred by
     * radius x sigma when both are given. Quality {@link ImageLoader#QUALITY_NO_TRANSFORM} leaves
     * the URL unchanged.
     */
    public static String transformUrl(String url, int viewWidth, int imageWidth, Integer quality,
                                      Integer radius, Integer sigma, boolean basedOnHeight) {
        if (!processable(url) || (quality != null && quality == ImageLoader.QUALITY_NO_TRANSFORM)) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url).append('?').append(MOGR);
        int size = targetSize(viewWidth, imageWidth);
        if (size > 0) {
            builder.append("/thumbnail/").append(basedOnHeight ? "x" + size : size + "x");
        }
        if (radius != null && sigma != null && radius > 0) {
            builder.append("/blur/").append(radius).append('x').append(sigma);
        }
        if (quality != null && quality > 0 && quality <= 100) {
            builder.append("/quality/").append(quality);
        }
        return builder.toString();
    }

    /**
     * A centred square of {@code size} px.
     */
    public static String transformSquareCropUrl(String url, int size) {
        if (!processable(url)) {
            return url;
        }
        return url + "?" + squareCrop(size);
    }

    /**
     * A centred square of {@code size} px carrying the app's watermark.
     */
    public static String transformSquareCropUrlWater(String url, int size) {
        if (!processable(url)) {
            return url;
        }
        return url + "?" + squareCrop(size) + "|" + textWatermark(APP_WATERMARK);
    }

    /**
     * The picture with "@author" and the app's name written in its lower right corner, as saved
     * pictures carry it.
     */
    public static String getWatermarkUrl(ImageInfo imageInfo, String author) {
        if (imageInfo == null) {
            return null;
        }
        String url = imageInfo.realmGet$src();
        if (!processable(url)) {
            return url;
        }
        String text = TextUtils.isEmpty(author) ? APP_WATERMARK : APP_WATERMARK + " @" + author;
        return url + "?" + textWatermark(text);
    }

    private static String squareCrop(int size) {
        return MOGR + "/thumbnail/!" + size + "x" + size + "r/gravity/Center/crop/" + size + "x" + size;
    }

    private static String textWatermark(String text) {
        String encoded = Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP);
        return "watermark/2/text/" + encoded + "/fill/I0ZGRkZGRg==/dissolve/85/gravity/SouthEast/dx/20/dy/20";
    }
}

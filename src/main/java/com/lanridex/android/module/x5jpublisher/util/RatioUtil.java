package com.lanridex.android.module.x5jpublisher.util;

import com.lanridex.android.module.x5jpublisher.asset.NvAsset;

/**
 * The editor's aspect-ratio code ({@link NvAsset}: 1 = 16:9, 2 = 1:1, 4 = 9:16, 8 = 4:3,
 * 16 = 3:4) nearest to a width and height.
 */
public class RatioUtil {

    private static final int[] RATIOS = {NvAsset.AspectRatio_16v9, NvAsset.AspectRatio_1v1,
            NvAsset.AspectRatio_9v16, NvAsset.AspectRatio_4v3, NvAsset.AspectRatio_3v4};
    private static final double[] VALUES = {16.0 / 9.0, 1.0, 9.0 / 16.0, 4.0 / 3.0, 3.0 / 4.0};

    private RatioUtil() {
    }

    /**
     * The ratio code of a video frame; 9:16 when the size is unknown.
     */
    public static int getVideoRatio(int width, int height) {
        return nearest(width, height, NvAsset.AspectRatio_9v16);
    }

    /**
     * The ratio code of a picture; 3:4 when the size is unknown.
     */
    public static int getImageRatio(int width, int height) {
        return nearest(width, height, NvAsset.AspectRatio_3v4);
    }

    private static int nearest(int width, int height, int unknown) {
        if (width <= 0 || height <= 0) {
            return unknown;
        }
        double value = (double) width / height;
        int best = 0;
        for (int i = 1; i < VALUES.length; i++) {
            if (Math.abs(Math.log(value / VALUES[i])) < Math.abs(Math.log(value / VALUES[best]))) {
                best = i;
            }
        }
        return RATIOS[best];
    }
}

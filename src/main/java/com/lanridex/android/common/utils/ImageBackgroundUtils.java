/*
 * Hands out one of seven fixed background image URLs. getImageBackground picks a random entry on
 * first use and keeps returning it from the static cache. getDefaultImageBackground overwrites
 * that cache with the third entry. getTheirImageBackground picks a fresh entry on each call and
 * does not touch the cache.
 */
package com.lanridex.android.common.utils;

import android.text.TextUtils;

import java.util.Random;

public class ImageBackgroundUtils {

    private static String[] image = {
            "https://images.example/static/image/bgimg1.jpg",
            "https://images.example/static/image/bgimg2.jpg",
            "https://images.example/static/image/bgimg3.jpg",
            "https://images.example/static/image/bgimg4.jpg",
            "https://images.example/static/image/bgimg5.jpg",
            "https://images.example/static/image/bgimg6.jpg",
            "https://images.example/static/image/bgimg7.jpg",

    };
    private static String imageBackground;

    public static String getImageBackground() {
        Random rand = new Random();
        // A random index is drawn on every call but used only while the cache is still empty.
        int randomIndex = rand.nextInt(image.length);
        if (!TextUtils.isEmpty(imageBackground)) {
            return imageBackground;
        } else {
            imageBackground = image[randomIndex];
            return imageBackground;
        }
    }

    public static String getDefaultImageBackground() {

        imageBackground = image[2];
        return imageBackground;

    }

    public static String getTheirImageBackground() {
        Random rand = new Random();
        int randomIndex = rand.nextInt(image.length);
        return image[randomIndex];
    }
}

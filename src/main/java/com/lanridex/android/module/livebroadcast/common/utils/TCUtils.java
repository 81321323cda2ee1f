package com.lanridex.android.module.livebroadcast.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.network.NetworkUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Small helpers of the live screens (and the MD5 digests the ad requests send).
 */
public class TCUtils {

    /**
     * Lower-case hex MD5 of the text's UTF-8 bytes; null or empty text gives "".
     */
    public static String md5(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        byte[] digest = digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    /**
     * A non-negative number made of the first four bytes of the data's MD5; null gives 0.
     */
    public static int getNumMD5(byte[] data) {
        if (data == null) {
            return 0;
        }
        byte[] digest = digest(data);
        int value = ((digest[0] & 0xff) << 24) | ((digest[1] & 0xff) << 16) | ((digest[2] & 0xff) << 8) | (digest[3] & 0xff);
        return value & Integer.MAX_VALUE;
    }

    private static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isConnected(context);
    }

    /**
     * Counts a CJK (non-ASCII) character as two and any other as one, as the title limit does.
     */
    public static int getCharacterNum(String content) {
        if (content == null) {
            return 0;
        }
        int num = 0;
        for (int i = 0; i < content.length(); i++) {
            num += content.charAt(i) > 127 ? 2 : 1;
        }
        return num;
    }

    /**
     * The text cut to maxLen characters, with "..." when cut.
     */
    public static String getLimitString(String source, int maxLen) {
        if (source == null || source.length() <= maxLen) {
            return source;
        }
        return source.substring(0, maxLen) + "...";
    }

    /**
     * Camera and microphone both granted.
     */
    public static boolean checkRecordPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows the cover blurred behind the live video; the default picture while it loads or fails.
     */
    public static void blurBgPic(Context context, ImageView view, String url, @DrawableRes int defaultBg) {
        if (view == null) {
            return;
        }
        if (url == null || url.isEmpty()) {
            view.setImageResource(defaultBg);
            return;
        }
        view.setImageResource(defaultBg);
        ImageLoader.loadImage(view, url, ImageLoader.BLUR_BG);
    }
}

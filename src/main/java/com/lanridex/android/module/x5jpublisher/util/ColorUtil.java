package com.lanridex.android.module.x5jpublisher.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.meicam.sdk.NvsColor;

/**
 * Colours between the app's "#RRGGBB"/"#AARRGGBB" strings and the editor's NvsColor (channels
 * from 0 to 1), and tinted icons.
 */
public class ColorUtil {

    private ColorUtil() {
    }

    /**
     * "#RRGGBB" or "#AARRGGBB" as an NvsColor; opaque white when the text is not a colour.
     */
    public static NvsColor colorStringtoNvsColor(String colorString) {
        int color = Color.WHITE;
        if (!TextUtils.isEmpty(colorString)) {
            try {
                color = Color.parseColor(colorString.trim());
            } catch (IllegalArgumentException ignored) {
            }
        }
        return new NvsColor(Color.red(color) / 255f, Color.green(color) / 255f,
                Color.blue(color) / 255f, Color.alpha(color) / 255f);
    }

    /**
     * An NvsColor as "#AARRGGBB".
     */
    public static String nvsColorToHexString(NvsColor color) {
        if (color == null) {
            return "#FFFFFFFF";
        }
        int argb = Color.argb(channel(color.a), channel(color.r), channel(color.g), channel(color.b));
        return String.format("#%08X", argb);
    }

    private static int channel(float value) {
        return Math.max(0, Math.min(255, Math.round(value * 255)));
    }

    /**
     * Shows the drawable {@code resId} in the image view tinted with {@code color}; untinted when
     * the colour cannot be read.
     */
    public static void setImageColor(ImageView imageView, int resId, String color) {
        if (imageView == null) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), resId);
        if (drawable == null) {
            return;
        }
        drawable = DrawableCompat.wrap(drawable.mutate());
        try {
            DrawableCompat.setTint(drawable, Color.parseColor(color));
        } catch (IllegalArgumentException | NullPointerException ignored) {
        }
        imageView.setImageDrawable(drawable);
    }
}

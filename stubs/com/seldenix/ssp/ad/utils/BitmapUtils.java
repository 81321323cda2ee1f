/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: decodes
 * an ad image.
 */
package com.seldenix.ssp.ad.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static Bitmap decodeBitmap(Context context, InputStream in) {
        return BitmapFactory.decodeStream(in);
    }
}

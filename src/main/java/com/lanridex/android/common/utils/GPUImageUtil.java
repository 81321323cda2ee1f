/*
 * Turns a filter name into one of the IF* GPUImage filters and applies it to a bitmap that was
 * decoded from a local file or downloaded from a URL. Both loaders decode first and return null
 * when no bitmap results. They then ask getFilter for the filter and render the image through a
 * fresh GPUImage with getBitmapWithFilterApplied. getFilter stores its result in the static filter
 * field, which every caller shares. The name "none" therefore clears that field, while an
 * unrecognised name returns whatever the previous call left there.
 */
package com.lanridex.android.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lanridex.android.common.view.filter.IF1977Filter;
import com.lanridex.android.common.view.filter.IFAmaroFilter;
import com.lanridex.android.common.view.filter.IFBrannanFilter;
import com.lanridex.android.common.view.filter.IFEarlybirdFilter;
import com.lanridex.android.common.view.filter.IFHefeFilter;
import com.lanridex.android.common.view.filter.IFHudsonFilter;
import com.lanridex.android.common.view.filter.IFInkwellFilter;
import com.lanridex.android.common.view.filter.IFLomoFilter;
import com.lanridex.android.common.view.filter.IFLordKelvinFilter;
import com.lanridex.android.common.view.filter.IFNashvilleFilter;
import com.lanridex.android.common.view.filter.IFRiseFilter;
import com.lanridex.android.common.view.filter.IFSierraFilter;
import com.lanridex.android.common.view.filter.IFSutroFilter;
import com.lanridex.android.common.view.filter.IFToasterFilter;
import com.lanridex.android.common.view.filter.IFValenciaFilter;
import com.lanridex.android.common.view.filter.IFWaldenFilter;
import com.lanridex.android.common.view.filter.IFXprollFilter;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImageUtil {
    /**
     * Shared by every call. Each recognised name replaces it, and getFilter returns it unchanged
     * for names it does not match.
     */
    private static GPUImageFilter filter;
    private static int count;
    public static  GPUImageFilter getFilter(Context context,String text){
        // Matching is exact and case-sensitive, so "amaro" falls to default, and a null text
        // throws NullPointerException from the string switch. The key "beauty" maps to
        // IF1977Filter and "Toaste" maps to IFToasterFilter, spelled exactly as the cases show.
        switch (text){
            case "none":
                filter = null;
                break;
            case "beauty":
                filter = new IF1977Filter(context);
                break;
            case "Amaro":
                filter = new IFAmaroFilter(context);
                break;
            case "Brannan":
                filter = new IFBrannanFilter(context);
                break;
            case "Earlybird":
                filter = new IFEarlybirdFilter(context);
                break;
            case "Hefe":
                filter = new IFHefeFilter(context);
                break;
            case "Hudson":
                filter = new IFHudsonFilter(context);
                break;
            case "Inkwell":
                filter = new IFInkwellFilter(context);
                break;
            case "Lomo":
                filter = new IFLomoFilter(context);
                break;
            case "LordKelvin":
                filter = new IFLordKelvinFilter(context);
                break;
            case "Nashville":
                filter = new IFNashvilleFilter(context);
                break;
            case "Rise":
                filter = new IFRiseFilter(context);
                break;
            case "Sierra":
                filter = new IFSierraFilter(context);
                break;
            case "Sutro":
                filter = new IFSutroFilter(context);
                break;
            case "Toaste":
                filter = new IFToasterFilter(context);
                break;
            case "Valencia":
                filter = new IFValenciaFilter(context);
                break;
            case "Walden":
                filter = new IFWaldenFilter(context);
                break;
            case "Xproll":
                filter = new IFXprollFilter(context);
                break;
            // Nothing is assigned here, so the result is whatever the last recognised name stored,
            // or null if no name has been recognised yet.
            default:
                break;

        }
        return filter;
    }


    /**
     * Decodes the file at full size and filters only when filterStr is non-empty and not "none".
     * It returns null for a null context, an empty path or a file that cannot be decoded.
     */
    public static Bitmap getGPUImageFromFile(Context context, String path, String filterStr) {

        Bitmap bitmap = null;
        if (context == null || TextUtils.isEmpty(path))
            return null;
        File file = new File(path);
        bitmap = NBSBitmapFactoryInstrumentation.decodeFile(file.getPath());
        if (bitmap == null)
            return null;
        if(!TextUtils.isEmpty(filterStr)&&!filterStr.equals("none")) {
            GPUImage gpuImage = new GPUImage(context);
            gpuImage.setImage(bitmap);
            // For an unrecognised filterStr, this local variable receives the shared field's
            // previous value, which may be null.
            GPUImageFilter filter = getFilter(context, filterStr);
            gpuImage.setFilter(filter);
            bitmap = gpuImage.getBitmapWithFilterApplied();
        }
        return bitmap;
    }
    /**
     * Unlike the file variant, this runs the GPU pass whenever getFilter returns a filter. Any
     * failure while fetching or decoding is caught and printed, and null is returned.
     */
    public static Bitmap getGPUImageFromURL(Context context,String imgURL,boolean isToCache, String filterStr) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(imgURL);
            URLConnection conn = url.openConnection();
            conn = NBSInstrumentation.openConnection(conn);
            // Because of the cast, a URL whose connection is not an HttpURLConnection throws
            // ClassCastException, and the catch below turns that into a null result.
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();


            InputStream is = conn.getInputStream();
            // content length is -1 when the server does not send it
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            // When the server declares a length, the buffer is sized to it, so one buffer can hold
            // the whole body while decoding.
            bitmap = NBSBitmapFactoryInstrumentation.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bitmap == null)
            return null;
        // Unlike the file variant, filterStr always reaches getFilter here, outside the try, so a
        // null filterStr throws NullPointerException. The name "none" yields null, so the decoded
        // bitmap comes back unfiltered.
        GPUImageFilter filter = getFilter(context, filterStr);
        if (filter == null)
            return bitmap;
        GPUImage gpuImage = new GPUImage(context);
        gpuImage.setImage(bitmap);
        gpuImage.setFilter(filter);
        return gpuImage.getBitmapWithFilterApplied();

    }

    public static void changeSaturation(int mCount) {
        count = mCount;
    }

}

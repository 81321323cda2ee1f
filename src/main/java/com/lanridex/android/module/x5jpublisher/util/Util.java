package com.lanridex.android.module.x5jpublisher.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.text.TextUtils;

import com.lanridex.android.module.x5jpublisher.asset.NvAsset;
import com.lanridex.android.module.x5jpublisher.bean.CompoundCaptionInfo;
import com.meicam.sdk.NvsColor;
import com.meicam.sdk.NvsTimelineCompoundCaption;
import com.meicam.sdk.NvsVideoResolution;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The publisher's helpers for media files (content and file uris, the files behind them, frames
 * saved as pictures), edit resolutions by aspect ratio, and captions read back from the editor.
 */
public class Util {

    private static final String FRAME_DIR = "x5jframes";
    private static final String URI_DIR = "x5juris";

    private Util() {
    }

    /**
     * Whether the text is a uri (content:// or file://) rather than a plain path.
     */
    public static boolean isUriPath(String path) {
        return !TextUtils.isEmpty(path) && (path.startsWith(ContentResolver.SCHEME_CONTENT + "://")
                || path.startsWith(ContentResolver.SCHEME_FILE + "://"));
    }

    /**
     * A path as a uri string: uris are kept, plain paths become file:// uris.
     */
    public static String getUriPath(String path) {
        if (TextUtils.isEmpty(path) || isUriPath(path) || path.startsWith("http")) {
            return path;
        }
        return Uri.fromFile(new File(path)).toString();
    }

    /**
     * The file of a path or uri string.
     */
    public static File getFileByPath(String path, Context context) {
        if (isUriPath(path)) {
            return uriToFile(Uri.parse(path), context);
        }
        return new File(path == null ? "" : path);
    }

    /**
     * The file behind a uri. A file:// uri names it; a content:// uri gives its media path when it
     * has one, else its content is copied once into the cache.
     */
    public static File uriToFile(Uri uri, Context context) {
        if (uri == null) {
            return new File("");
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return new File(uri.getPath() == null ? "" : uri.getPath());
        }
        String path = com.lanridex.android.common.utils.PathUtils.getPath(context, uri);
        if (!TextUtils.isEmpty(path)) {
            return new File(path);
        }
        File dir = new File(context.getCacheDir(), URI_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File copy = new File(dir, Integer.toHexString(uri.toString().hashCode()));
        if (copy.exists() && copy.length() > 0) {
            return copy;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in != null) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            copy.delete();
        }
        return copy;
    }

    /**
     * Saves a frame as a JPEG in the app's cache and gives its file uri; null when it can't be
     * saved.
     */
    public static Uri bitmap2uri(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return null;
        }
        File root = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(root, FRAME_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + "_" + bitmap.hashCode() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The size a video is edited at for an aspect-ratio code, 720 on the short side.
     */
    public static NvsVideoResolution getVideoEditResolution(int ratio) {
        return resolution(ratio, 720);
    }

    /**
     * The size a picture is edited at for an aspect-ratio code, 1080 on the short side.
     */
    public static NvsVideoResolution getImageEditResolution(int ratio) {
        return resolution(ratio, 1080);
    }

    private static NvsVideoResolution resolution(int ratio, int shortSide) {
        NvsVideoResolution resolution = new NvsVideoResolution();
        int w;
        int h;
        switch (ratio) {
            case NvAsset.AspectRatio_16v9:
                w = shortSide * 16 / 9;
                h = shortSide;
                break;
            case NvAsset.AspectRatio_1v1:
                w = shortSide;
                h = shortSide;
                break;
            case NvAsset.AspectRatio_4v3:
                w = shortSide * 4 / 3;
                h = shortSide;
                break;
            case NvAsset.AspectRatio_3v4:
                w = shortSide;
                h = shortSide * 4 / 3;
                break;
            case NvAsset.AspectRatio_9v16:
            default:
                w = shortSide;
                h = shortSide * 16 / 9;
                break;
        }
        // the engine wants even sizes (width a multiple of 4)
        resolution.imageWidth = w - w % 4;
        resolution.imageHeight = h - h % 2;
        return resolution;
    }

    /**
     * What the editor holds of a compound caption (its style, times, place and texts), to be
     * restored later; null for no caption.
     */
    public static CompoundCaptionInfo saveCompoundCaptionData(NvsTimelineCompoundCaption caption) {
        if (caption == null) {
            return null;
        }
        CompoundCaptionInfo info = new CompoundCaptionInfo();
        info.setCaptionStyleUuid(caption.getCaptionStylePackageId());
        info.setInPoint(caption.getInPoint());
        info.setOutPoint(caption.getOutPoint());
        info.setzVal(caption.getZValue());
        info.setCaptionZVal((int) caption.getZValue());
        PointF anchor = caption.getAnchorPoint();
        info.setAnchor(anchor == null ? null : new PointF(anchor.x, anchor.y));
        PointF translation = caption.getCaptionTranslation();
        info.setTranslation(translation == null ? null : new PointF(translation.x, translation.y));
        info.setRotation(caption.getRotationZ());
        info.setScaleFactorX(caption.getScaleX());
        info.setScaleFactorY(caption.getScaleY());
        for (int i = 0; i < caption.getCaptionCount(); i++) {
            CompoundCaptionInfo.CompoundCaptionAttr attr = new CompoundCaptionInfo.CompoundCaptionAttr();
            attr.setCaptionText(caption.getText(i));
            NvsColor color = caption.getTextColor(i);
            if (color != null) {
                attr.setCaptionColor(ColorUtil.nvsColorToHexString(color));
            }
            attr.setCaptionFontName(caption.getFontFamily(i));
            info.addCaptionAttributeList(attr);
        }
        return info;
    }
}

/*
 * Decodes images from files, content URIs and Base64 text, shrinks them and writes JPEG copies to
 * disk. The shrinking paths first decode with inJustDecodeBounds to read only the dimensions,
 * derive a sample size or scale ratio from them, then decode fully and scale. Cached results live
 * under the external cache directory in files named by the MD5 digest of the source, so a second
 * request for the same source reuses the file instead of compressing again. loadBitmap, the
 * File-based saveBitmap and the private ratio helpers are the shared steps; getAuthTagRes and the
 * Base64 helpers stand apart.
 */
package com.lanridex.android.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.x5jpublisher.util.Util;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 图片相关工具类
 * @see ImageInfo
 */
public final class ImageUtils {
    /**
     * Subdirectory of the external cache that saveFilterThumbnail reads from and writes to.
     */
    static final String PHOTO_FILTER = "photoFilter";
    /**
     * The name is fixed, so every save through saveBitmap(Bitmap, String) into the same directory
     * replaces the previous file.
     */
    public static final String TEMP_CARD_FILE = "tmp_photo.jpg";

    /**
     * 保存图片到指定目录下的临时文件
     *
     * @param bitmap
     * @param path
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        // Here path is a directory: the JPEG goes to path/tmp_photo.jpg at quality 80 and replaces
        // any earlier one.
        return saveBitmap(bitmap, new File(path, TEMP_CARD_FILE), 80);
    }

    /**
     * 根据给定的宽度进行拉伸或压缩，高度按比例计算
     *
     * @param context
     * @param uri          图片Uri，为空时读取tempFileName
     * @param tempFileName 图片文件路径
     * @param width        新图的宽
     * @return new Bitmap
     */
    public static Bitmap getThumbnail(Context context, Uri uri, String tempFileName, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: it fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (uri != null) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                NBSBitmapFactoryInstrumentation.decodeStream(in, null, options);
            } catch (IOException e) {
                logger.log(Logger.Level.E, e, "压缩图片");
                return null;
            }
        } else {
            NBSBitmapFactoryInstrumentation.decodeFile(tempFileName, options);
        }
        // Keeps the aspect ratio using integer arithmetic. A 3000x4000 source asked for width 600
        // gives height 600*4000/3000 = 800.
        int height = width * options.outHeight / options.outWidth;

        // For that example, calculateInSampleSize gives round(3000/600) = 5. The decoder lowers
        // this to a power of two, here 4, so the full decode comes out at about 750x1000 before
        // exact scaling.
        options.inSampleSize = calculateInSampleSize(options, width, height);
        // Must be reset, or the second decode would again return no pixels.
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        if (uri != null) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = NBSBitmapFactoryInstrumentation.decodeStream(in, null, options);
            } catch (IOException e) {
                logger.log(Logger.Level.E, e, "压缩图片");
                return null;
            }
        } else {
            bitmap = NBSBitmapFactoryInstrumentation.decodeFile(tempFileName, options);
        }
        if (bitmap != null) {
            // createScaledBitmap forces exactly width x height, and compressImage then passes the
            // result through a quality-85 JPEG round trip.
            Bitmap bitmapTmp = compressImage(Bitmap.createScaledBitmap(bitmap, width, height, false));
            // Written through the two-argument saveBitmap, which places TEMP_CARD_FILE under
            // tempFileName, treating it as a directory.
            saveBitmap(bitmapTmp, tempFileName);
            return bitmapTmp;
        }
        return null;
    }

    /**
     * 根据给定宽度压缩图片，高度自动处理
     *
     * @param tempFileName 需要被压缩的图片文件路径
     * @param width        压缩后的宽度
     * @return Bitmap
     */
    public static Bitmap getThumbnail(String tempFileName, int width) {
        // Same two-pass decode as the Uri overload, but it reads only from tempFileName and writes
        // nothing back to disk.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        NBSBitmapFactoryInstrumentation.decodeFile(tempFileName, options);
        int height = width * options.outHeight / options.outWidth;

        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(tempFileName, options);
        if (bitmap != null) {
            return compressImage(Bitmap.createScaledBitmap(bitmap, width, height, false));
        }
        return null;
    }

    /**
     * 保存滤镜后和文件
     *
     * @param filterUrl
     * @param netWorkBitmap
     * @return
     */
    public static Bitmap saveFilterThumbnail(Context context, Bitmap netWorkBitmap, String filterUrl) {
        // Filter thumbnails are cached under photoFilter, one file per filter URL, named by the
        // MD5 digest of its UTF-8 bytes.
        File filterDir = new File(context.getExternalCacheDir(), PHOTO_FILTER);
        if (!filterDir.exists()) {
            filterDir.mkdirs();
        }
        String filterUrlName = AppUtils.md5Digest(filterUrl.getBytes(StandardCharsets.UTF_8));
        File filterFile = new File(filterDir, filterUrlName);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = true;
        // A non-empty cached file is decoded in full as RGB_565; the bounds flag set just above is
        // cleared first.
        if (filterFile.exists() && filterFile.length() > 0) {
            options.inJustDecodeBounds = false;
            return loadBitmap(context, filterFile, options);
        } else {
            // On a cache miss, the given bitmap is stored as a quality-80 JPEG but null is still
            // returned. Only a later call with the same filterUrl gets a bitmap back.
            if (netWorkBitmap != null) {
                saveBitmap(netWorkBitmap, filterFile, 80);
            }
            return null;
        }
    }

    /**
     * 保存图片到指定路径
     *
     * @param quality 质量0-100
     * @param bitmap
     * @param file
     * @return true 保存成功
     */
    public static boolean saveBitmap(Bitmap bitmap, File file, int quality) {
        // A null bitmap writes nothing and leaves any existing file in place, because the deletion
        // comes after this check.
        if (bitmap == null) {
            return false;
        }

        // The old file is removed before writing, so nothing of the previous image survives a
        // failed write.
        if (file.exists()) {
            file.delete();
        }
        File fileParent = file.getParentFile();
        if (fileParent != null && !fileParent.exists()) {
            fileParent.mkdirs();
        }
        FileOutputStream out = null;
        boolean flag = false;
        try {
            file.createNewFile();
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            // true means the steps above finished without throwing; any exception, including one
            // from createNewFile, yields false.
            flag = true;
        } catch (Exception e) {
            flag = false;
        } finally {
            if (out != null) {
                try {
                    // Errors on close are swallowed and do not change the result.
                    out.close();
                } catch (IOException e) {
                }
            }
        }
        return flag;
    }

    /**
     * 压缩图片
     *
     * @param bitmap
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static Bitmap compressImageBitmap(Bitmap bitmap, int reqWidth, int reqHeight) {
        final int bmpWidth = bitmap.getWidth();
        final int bmpHeight = bitmap.getHeight();
        // The same instance is returned only when both sides are strictly smaller than the target.
        if (bmpWidth < reqWidth && bmpHeight < reqHeight) {
            return bitmap;
        } else {
            float ratioDevice = reqWidth * 1.0f / reqHeight;
            float ratioBmp = bmpWidth * 1.0f / bmpHeight;
            float ratioScale;
            // Fits the bitmap inside the target box while keeping its aspect ratio. A 4000x3000
            // bitmap with target 1080x1920 has ratio 1.33 > 0.5625, so the scale is 1080/4000 =
            // 0.27, giving 1080x810.
            if (bmpWidth > reqWidth || bmpHeight > reqHeight) {
                if (ratioBmp > ratioDevice) {
                    ratioScale = reqWidth * 1.0f / bmpWidth;
                } else {
                    ratioScale = reqHeight * 1.0f / bmpHeight;
                }
            } else {
                // Reached when no side exceeds the target but one side equals it, for example
                // exactly 1080 wide; the copy is then made at scale 1.
                ratioScale = 1.0f;
            }
            Matrix matrix = new Matrix();
            matrix.setScale(ratioScale, ratioScale);
            return Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix, false);
        }
    }

    /**
     * 以JPEG质量85重新压缩图片
     *
     * @param image
     * @return
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 85 is applied in memory. The decoded result is a new bitmap, and the input is
        // neither changed nor recycled.
        image.compress(Bitmap.CompressFormat.JPEG, 85, baos);

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return NBSBitmapFactoryInstrumentation.decodeStream(isBm, null, null);
    }

    /**
     * 压缩路径图片
     *
     * @param context
     * @param imageInfo
     * @param reqWidth
     * @param reqHeight
     * @param dirName   缓存目录名
     * @return
     */
    public static ImageInfo compressImageFile(Context context,
                                              ImageInfo imageInfo,
                                              int reqWidth,
                                              int reqHeight,
                                              final String dirName) {
        // A src in URI form is resolved to a File through Util; otherwise src is used as a plain
        // path.
        File origin = Util.isUriPath(imageInfo.realmGet$src()) ?
                Util.uriToFile(Uri.parse(imageInfo.realmGet$src()), context) :
                new File(imageInfo.realmGet$src());

        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = true;
        loadBitmap(context, origin, options);
        final int width = options.outWidth;
        final int height = options.outHeight;
        // Size on disk in bytes, checked below against 1048576, which is 1 MiB.
        final long fileLength = origin.length();//文件大小
        logger.log(Logger.Level.I, "fileLength: {0}", fileLength);

        // Small enough in both pixels and bytes, so the original src is reused with its measured
        // size and no copy is made.
        if (width <= reqWidth && height <= reqHeight && fileLength <= 1048576L) {
            return new ImageInfo(imageInfo.realmGet$src(), width, height, imageInfo.realmGet$mimeType());
        } else {
            // GIFs are passed through unchanged, whatever their size.
            if (imageInfo.isGif()) {
                return new ImageInfo(imageInfo.realmGet$src(), width, height, imageInfo.realmGet$mimeType());
            } else {
                File appDir = new File(context.getExternalCacheDir(), dirName);
                if (!appDir.exists()) {
                    appDir.mkdirs();
                }
                // The cache name depends only on src, so a cached copy made for one
                // reqWidth/reqHeight is reused for any other.
                String absCachePath = AppUtils.md5Digest(imageInfo.realmGet$src().getBytes());
                File cacheFile = new File(appDir, absCachePath);
                if (cacheFile.exists() && cacheFile.length() > 0) {
                    // options still has inJustDecodeBounds set to true here, so only the cached
                    // file's dimensions are read.
                    return useCacheImage(context, options, cacheFile, imageInfo.realmGet$mimeType());
                } else {
                    //否则才开始压缩图片
                    options.inJustDecodeBounds = false;
                    Bitmap originBitmap = loadBitmap(context, origin, options);
                    if (originBitmap == null) {
                        return null;
                    }
                    int originBitmapWidth = options.outWidth;
                    int originBitmapHeight = options.outHeight;
                    // Same fit-in-box rule as compressImageBitmap. It gives 1.0 when neither side
                    // exceeds the target, which happens here when only the file size was too
                    // large.
                    float ratioScale = calculateInRatio(options, reqWidth, reqHeight);
                    Matrix matrix = new Matrix();
                    matrix.setScale(ratioScale, ratioScale);
                    Bitmap cacheBitmap = Bitmap.createBitmap(originBitmap,
                            0,
                            0,
                            originBitmapWidth,
                            originBitmapHeight,
                            matrix,
                            false);
                    // Cached copies are written at JPEG quality 90.
                    saveBitmap(cacheBitmap, cacheFile, 90);

                    //获取bitmap之后就可以回收原始bitmap了
                    recycleBitmap(originBitmap, cacheBitmap);

                    // The scaled dimensions are truncated to int, so 4000*0.27 = 1080.0 gives 1080
                    // and any fractional product rounds down.
                    return new ImageInfo(cacheFile.getAbsolutePath(), (int) (originBitmapWidth * ratioScale), (int) (originBitmapHeight * ratioScale), imageInfo.realmGet$mimeType());
                }
            }
        }
    }

    /**
     * 加载bitmap
     *
     * @param context      context
     * @param file         图片文件
     * @param optsInJustDecodeBounds
     * @return
     */
    public static Bitmap loadBitmap(Context context, File file, BitmapFactory.Options optsInJustDecodeBounds) {
        // Reads through the ContentResolver using the Uri from AppUtils.getFileUri, rather than
        // opening the file directly.
        Uri fileUri = AppUtils.getFileUri(context, file);
        try {
            try (InputStream inputStream = context.getContentResolver().openInputStream(fileUri)) {
                // When inJustDecodeBounds is true, this returns null and only fills the out fields
                // of the passed options, which callers then read.
                return NBSBitmapFactoryInstrumentation.decodeStream(inputStream, null, optsInJustDecodeBounds);
            }
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is logged; every other failure, such as a missing file, returns
            // null without logging.
            logger.log(Logger.Level.E, e, "加载Bitmap");
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 私有构造函数
     */
    private ImageUtils() {
    }

    /**
     * Divides the shorter source side by its matching target side and rounds: a landscape source
     * uses the height ratio, a portrait or square one the width ratio. A 4000x3000 source with
     * target 1080x810 gives round(3000/810) = 4, and a source within bounds gets 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;

        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            if (width > height) {
                inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
        }
        return inSampleSize;
    }

    /**
     * Returns the scale that fits the source inside reqWidth x reqHeight while keeping its aspect
     * ratio, or 1.0 when both sides already fit. Either branch yields a value below 1 when some
     * side exceeds the target, so it never scales up.
     */
    private static float calculateInRatio(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;

        float ratio = 1.0f;
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            float ratioDevice = reqWidth * 1.0f / reqHeight;
            float ratioBmp = width * 1.0f / height;
            if (ratioBmp > ratioDevice) {
                ratio = reqWidth * 1.0f / width;
            } else {
                ratio = reqHeight * 1.0f / height;
            }
        }
        return ratio;
    }

    /**
     * Reports the cached file's own dimensions, read with a bounds-only decode, together with its
     * absolute path.
     */
    private static ImageInfo useCacheImage(Context context, BitmapFactory.Options options, File cacheFile, String mimeType) {
        logger.log(Logger.Level.I, "本地图片缓存已存在");
        options.inJustDecodeBounds = true;
        loadBitmap(context, cacheFile, options);
        return new ImageInfo(cacheFile.getAbsolutePath(), options.outWidth, options.outHeight, mimeType);
    }

    /**
     * Stream.ofNullable tolerates a null array. The isRecycled check skips an entry already
     * recycled earlier in the same call, as happens when both arguments are the same instance.
     */
    private static void recycleBitmap(Bitmap... bitmaps) {
        Stream.ofNullable(bitmaps)
                .filter(bitmap -> bitmap != null && !bitmap.isRecycled())
                .forEach(Bitmap::recycle);
    }


    /**
     * Index 0 is the background drawable, 1 the icon and 2 the text color. Only the icon depends
     * on type, an unmatched type keeps the xiwujie icon, and a null type throws
     * NullPointerException.
     */
    public static int[] getAuthTagRes(String type) {
        int[] authInfo = new int[3];
        authInfo[0] = R.drawable.bg_auth_gray;
        authInfo[1] = R.mipmap.ic_auth_xwj_new;
        authInfo[2] = R.color.textTitle;
        if (type.equals("xiwujie")) {
            authInfo[1] = R.mipmap.ic_auth_xwj_new;
        } else if (type.equals("sina")) {
            authInfo[1] = R.mipmap.ic_auth_weibo_new;
        } else if (type.equals("bili")) {
            authInfo[1] = R.mipmap.ic_auth_bili_new;
        } else if (type.equals("xhs")) {
            authInfo[1] = R.mipmap.ic_auth_xhs_new;
        } else if (type.equals("douyin")) {
            authInfo[1] = R.mipmap.ic_auth_dy_new;
        } else if (type.equals("enterprise")) {
            authInfo[1] = R.mipmap.ic_auth_enterprise_new;
        }
        return authInfo;
    }

    public static String bitMapToString(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bitmapBytes = baos.toByteArray();
        // With the DEFAULT flag the output is wrapped with line breaks; stringToBitMap decodes
        // with the same flag.
        return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
    }

    /**
     * @param string base64Code
     * @return bitmap
     */
    public static Bitmap stringToBitMap(String string) {
        // 将字符串转换成Bitmap类型
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Malformed Base64 throws IllegalArgumentException, which is caught below, and bytes
            // that are not an image make decodeByteArray return null. Both cases give null.
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap =
                    NBSBitmapFactoryInstrumentation.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.getMessage();
        }
        return bitmap;
    }

    public static Bitmap getDiskBitmap(String pathString) {
        Bitmap bitmap = null;
        try {
            File file = new File(pathString);
            // A missing file or any exception yields null.
            if (file.exists()) {
                bitmap = NBSBitmapFactoryInstrumentation.decodeFile(pathString);
            }
        } catch (Exception e) {
        }
        return bitmap;
    }

    //要上传的的图片的文件路径 返回一个Base64编码过得字符串。
    public static String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        FileInputStream inputFile = new FileInputStream(file);
        // The whole file is read into memory as one array sized from its length. A missing file
        // throws FileNotFoundException to the caller.
        byte[] buffer = new byte[(int) file.length()];
        inputFile.read(buffer);
        inputFile.close();
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }

    /**
     * Read only inside method bodies, so declaring it after them does not affect initialization.
     */
    private final static Logger logger = LoggerHelper.getLogger();
}

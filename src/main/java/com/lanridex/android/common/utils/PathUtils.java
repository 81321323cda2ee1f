/*
 * Works out file system paths for three uses: the per-type asset folders, the file behind a picked
 * uri, and the target files when unpacking an archive. getPath checks the uri's scheme and, for
 * document uris, its authority. Where a path must be looked up, it asks dataColumn to read the
 * media store's data column. unZipFile streams each archive entry into outputDir through copy,
 * reusing one buffer.
 */
package com.lanridex.android.common.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Paths of the editor's downloaded assets (one folder per asset type), the file path behind a
 * picked media uri, and unpacking a downloaded asset archive.
 */
public class PathUtils {

    private static final String ASSET_DIR = "NvAsset";

    private PathUtils() {
    }

    /**
     * The folder (created if needed) that holds downloaded assets of the given type, without a
     * trailing separator, on the shared storage: its path holds no dot, as the photo album takes a
     * template's folder (its id) from a path cut at its last dot.
     */
    public static String getAssetDownloadPath(int assetType) {
        // Example: type 3 gives <shared storage>/NvAsset/3.
        File dir = new File(new File(Environment.getExternalStorageDirectory(), ASSET_DIR), String.valueOf(assetType));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The file system path of a file:// or content:// uri (media store and documents), or null
     * when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Document uris exist from KitKat on, and each provider encodes its ids differently, so
        // the authority picks the decoding. Document uris from other providers fall through to the
        // generic content branch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // Example: "primary:DCIM/a.jpg" gives <shared storage>/DCIM/a.jpg, while ids on
                // other volumes give null.
                String[] split = docId.split(":");
                if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                // A "raw:" id already holds the path after the prefix.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    // Numeric ids are looked up under the public downloads uri, and any other id
                    // gives null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return dataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(authority)) {
                // Example: "image:42" is looked up in the images table with _id 42. An unknown
                // type gives null.
                String[] split = docId.split(":");
                Uri contentUri;
                switch (split[0]) {
                    case "image":
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "audio":
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                    default:
                        return null;
                }
                return split.length > 1 ? dataColumn(context, contentUri, "_id=?", new String[]{split[1]}) : null;
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Other content uris are queried directly for their data column.
            return dataColumn(context, uri, null, null);
        }
        return null;
    }

    @SuppressWarnings("deprecation")
    private static String dataColumn(Context context, Uri uri, String selection, String[] args) {
        String column = MediaStore.MediaColumns.DATA;
        // Only the first row counts. A missing column, a null cursor or any query error gives
        // null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception ignore) {
            // no data column
        }
        return null;
    }

    /**
     * Unpacks the zip archive into {@code outputDir}; false when it cannot be read or written.
     */
    public static boolean unZipFile(String zipPath, String outputDir) {
        // Both paths must be non-empty, and the output folder must exist or be creatable.
        if (TextUtils.isEmpty(zipPath) || TextUtils.isEmpty(outputDir)) {
            return false;
        }
        File out = new File(outputDir);
        if (!out.exists() && !out.mkdirs()) {
            return false;
        }
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath)))) {
            // The trailing separator stops a sibling folder such as "out2" from passing the prefix
            // test for "out".
            String base = out.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(out, entry.getName());
                // An entry whose resolved path lies outside the output folder, such as "../x",
                // ends the whole unpack with false. Entries written before it stay on disk.
                if (!target.getCanonicalPath().startsWith(base)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // An existing file at the target is overwritten.
                try (OutputStream os = new BufferedOutputStream(new FileOutputStream(target))) {
                    copy(zip, os, buffer);
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int n;
        // On a zip stream, read returns -1 at the end of the current entry, so each call copies
        // exactly one entry.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}

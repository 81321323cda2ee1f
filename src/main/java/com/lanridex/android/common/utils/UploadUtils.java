package com.lanridex.android.common.utils;

import android.text.TextUtils;

import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.Etag;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import io.reactivex.Observable;

/**
 * Uploads to the app's file storage: the upload token from /config/qiniuToken, the object key a
 * file is stored under ("{prefix}/{yyyyMMdd}/{content hash}.{ext}", so the same content gets the
 * same key), and the calls into the storage SDK's UploadManager. With PaiEnvConfig's local backend
 * set, the uploads go to that backend (plain HTTP) instead of the storage's hosts.
 */
public class UploadUtils {

    private static UploadManager localManager;

    private UploadUtils() {
    }

    /**
     * An upload token for one upload; the request fails when the server gives none.
     */
    public static Observable<String> getCommentImageToken() {
        return ApiHelper.getApis().getUploadToken().map(response -> {
            if (response == null || response.data == null || TextUtils.isEmpty(response.data.token)) {
                throw new IOException("no upload token");
            }
            return response.data.token;
        });
    }

    /**
     * The key for the file at {@code path}; {@code mimeType} (or an extension such as ".jpg")
     * gives the key's extension, else the path's own.
     */
    public static String getUploadKey(String path, String mimeType, String prefix) {
        String hash;
        try {
            hash = Etag.file(path);
        } catch (IOException | RuntimeException e) {
            hash = UUID.randomUUID().toString().replace("-", "");
        }
        return buildKey(prefix, hash, extension(mimeType, path));
    }

    /**
     * The key for data held in memory; {@code extension} is ".jpg" or a MIME type.
     */
    public static String getUploadKey(byte[] data, String extension, String prefix) {
        return buildKey(prefix, Etag.data(data), extension(extension, null));
    }

    public static String getUploadKey2(File file, String mimeType, String prefix) {
        return getUploadKey(file.getAbsolutePath(), mimeType, prefix);
    }

    private static String buildKey(String prefix, String hash, String extension) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        StringBuilder key = new StringBuilder();
        if (!TextUtils.isEmpty(prefix)) {
            key.append(prefix).append('/');
        }
        key.append(day).append('/').append(hash);
        if (!TextUtils.isEmpty(extension)) {
            key.append('.').append(extension);
        }
        return key.toString();
    }

    /**
     * "jpg" for ".jpg" or "image/jpeg"; else the path's extension; else none.
     */
    private static String extension(String typeOrExtension, String path) {
        if (!TextUtils.isEmpty(typeOrExtension)) {
            if (typeOrExtension.startsWith(".")) {
                return typeOrExtension.substring(1).toLowerCase(Locale.US);
            }
            try {
                return MimeType.nameOf(typeOrExtension).extension(0);
            } catch (IllegalArgumentException ignore) {
                // fall back to the path
            }
        }
        if (!TextUtils.isEmpty(path)) {
            int dot = path.lastIndexOf('.');
            if (dot >= 0 && dot > path.lastIndexOf('/') && dot < path.length() - 1) {
                return path.substring(dot + 1).toLowerCase(Locale.US);
            }
        }
        return null;
    }

    /**
     * The manager that uploads: the app's own, or one for the local backend when that is set.
     */
    private static synchronized UploadManager to(UploadManager uploadManager) {
        String backend = PaiEnvConfig.localBackend();
        if (backend == null) {
            return uploadManager;
        }
        if (localManager == null) {
            localManager = new UploadManager(new Configuration.Builder().useHttps(false)
                    .zone(new FixedZone(new String[]{URI.create(backend).getAuthority()})).build());
        }
        return localManager;
    }

    public static void uploadFile(UploadManager uploadManager, File file, String token, String key,
                                  UpCompletionHandler handler, UploadOptions options) {
        to(uploadManager).put(file, key, token, handler, options);
    }

    public static void uploadFile(UploadManager uploadManager, byte[] data, String token, String key,
                                  UpCompletionHandler handler, UploadOptions options) {
        to(uploadManager).put(data, key, token, handler, options);
    }

    /**
     * Uploads on the calling thread and returns the storage's answer.
     */
    public static ResponseInfo uploadFileSync(UploadManager uploadManager, File file, String key, String token,
                                              UploadOptions options) {
        return to(uploadManager).syncPut(file, key, token, options);
    }
}

// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer), which no registry
// serves. This stand-in runs NO local caching proxy: getProxyUrl hands back the original url (or the
// file:// url of a file already in the cache folder under the name the library gives it, the url's
// MD5), nothing is cached by it, isCached answers from that folder, and no cache progress is ever
// reported.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HttpProxyCacheServer {

    private final File cacheRoot;

    public HttpProxyCacheServer(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        this.cacheRoot = new File(dir, "video-cache");
    }

    /** The url to play: the cached file's when the url is cached, else the url itself. */
    public String getProxyUrl(String url) {
        if (url == null) {
            return null;
        }
        File cached = cacheFile(url);
        return cached.exists() ? Uri.fromFile(cached).toString() : url;
    }

    public boolean isCached(String url) {
        return url != null && cacheFile(url).exists();
    }

    /** No listener is ever registered here (nothing is cached by this stand-in). */
    public void unregisterCacheListener(CacheListener cacheListener, String url) {
    }

    private File cacheFile(String url) {
        String extension = "";
        String path = Uri.parse(url).getLastPathSegment();
        if (path != null) {
            int dot = path.lastIndexOf('.');
            if (dot >= 0 && path.length() - dot <= 5) {
                extension = path.substring(dot);
            }
        }
        return new File(cacheRoot, md5(url) + extension);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

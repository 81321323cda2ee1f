package com.lanridex.android.module.x5jpublisher.util;

import android.text.TextUtils;

/**
 * File names taken from download URLs.
 */
public class PathNameUtil {

    private PathNameUtil() {
    }

    /**
     * The last path segment of a URL or path with its suffix, without any query or fragment:
     * "https://h/a/pkg.zip?x=1" gives "pkg.zip".
     */
    public static String getPathNameWithSuffix(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        int slash = path.lastIndexOf('/');
        return slash >= 0 ? path.substring(slash + 1) : path;
    }
}

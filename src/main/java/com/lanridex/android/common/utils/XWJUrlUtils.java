package com.lanridex.android.common.utils;

import android.text.TextUtils;

import com.lanridex.android.module.welcome.env.PaiEnvConfig;

/**
 * The app's own web pages ("app web"), served from the current environment's web host.
 */
public class XWJUrlUtils {

    private XWJUrlUtils() {
    }

    /**
     * The app-web page at {@code path} ("basemode/articleListH5") on the current environment.
     */
    public static String getAppWebHostUrl(String path) {
        return PaiEnvConfig.env().webHost(path);
    }

    /**
     * True when {@code url} is one of the app's own web pages (on the current environment's web
     * host, over http or https), which open in the app's web page rather than as an outside link.
     */
    public static boolean matchAppWebActivityUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = stripScheme(PaiEnvConfig.env().webHost(""));
        return !TextUtils.isEmpty(host) && stripScheme(url.trim()).startsWith(host);
    }

    private static String stripScheme(String url) {
        int index = url.indexOf("://");
        return index >= 0 ? url.substring(index + 3) : url;
    }
}

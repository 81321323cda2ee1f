package com.lanridex.android.common.utils;

import android.net.Uri;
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

    /**
     * True when {@code url} is a page of the app's own, on its environment's web host or on one of
     * its sites; only those get the user's session, data and API calls through a web view's bridge.
     */
    public static boolean isAppOwnPage(String url) {
        String host = url != null ? Uri.parse(url).getHost() : null;
        return matchAppWebActivityUrl(url) || (host != null && ChatUtils.isSiteHost(host));
    }

    private static String stripScheme(String url) {
        int index = url.indexOf("://");
        return index >= 0 ? url.substring(index + 3) : url;
    }
}

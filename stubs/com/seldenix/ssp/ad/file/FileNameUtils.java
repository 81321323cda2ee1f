/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: file
 * names from download addresses.
 */
package com.seldenix.ssp.ad.file;

public final class FileNameUtils {
    private FileNameUtils() {
    }

    /** The last path segment of the address, without its query and without ".apk". */
    public static String getFileName(String url) {
        String path = url;
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.endsWith(".apk") ? name.substring(0, name.length() - 4) : name;
    }

    public static String parseFileName(String url) {
        return getFileName(url);
    }
}

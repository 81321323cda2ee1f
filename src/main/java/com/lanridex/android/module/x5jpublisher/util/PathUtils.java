package com.lanridex.android.module.x5jpublisher.util;

/**
 * The publisher's name for the asset paths of {@link com.lanridex.android.common.utils.PathUtils}:
 * the folder of each downloaded asset type, and unpacking a downloaded archive.
 */
public class PathUtils {

    private PathUtils() {
    }

    public static String getAssetDownloadPath(int assetType) {
        return com.lanridex.android.common.utils.PathUtils.getAssetDownloadPath(assetType);
    }

    public static boolean unZipFile(String zipPath, String outputDir) {
        return com.lanridex.android.common.utils.PathUtils.unZipFile(zipPath, outputDir);
    }
}

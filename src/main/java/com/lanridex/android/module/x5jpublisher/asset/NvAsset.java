package com.lanridex.android.module.x5jpublisher.asset;

import android.text.TextUtils;

/**
 * An asset of the editor, and the aspect-ratio codes its packages and templates name ("16v9",
 * "1v1", "9v16", "4v3", "3v4"), which are also the publisher's make-ratio codes.
 */
public class NvAsset {

    public static final int AspectRatio_NoFitRatio = 0;
    public static final int AspectRatio_16v9 = 1;
    public static final int AspectRatio_1v1 = 2;
    public static final int AspectRatio_9v16 = 4;
    public static final int AspectRatio_4v3 = 8;
    public static final int AspectRatio_3v4 = 16;

    public String uuid;
    public String name;
    public int assetType;
    public String localDirPath;
    public String bundledLocalDirPath;

    /**
     * The code of a ratio named like "9v16" (also "9:16"); 0 when it names none.
     */
    public static int getRepectRatio(String ratio) {
        if (TextUtils.isEmpty(ratio)) {
            return AspectRatio_NoFitRatio;
        }
        switch (ratio.trim().replace(':', 'v')) {
            case "16v9":
                return AspectRatio_16v9;
            case "1v1":
                return AspectRatio_1v1;
            case "9v16":
                return AspectRatio_9v16;
            case "4v3":
                return AspectRatio_4v3;
            case "3v4":
                return AspectRatio_3v4;
            default:
                return AspectRatio_NoFitRatio;
        }
    }
}

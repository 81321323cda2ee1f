/* Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: the package manager of the streaming context. The engine that would read packages is absent, so none is ever installed. */
package com.meicam.sdk;

public class NvsAssetPackageManager {

    public static final int ASSET_PACKAGE_TYPE_VIDEOFX = 0;
    public static final int ASSET_PACKAGE_TYPE_VIDEOTRANSITION = 1;
    public static final int ASSET_PACKAGE_TYPE_CAPTIONSTYLE = 2;
    public static final int ASSET_PACKAGE_TYPE_ANIMATEDSTICKER = 3;
    public static final int ASSET_PACKAGE_TYPE_COMPOUND_CAPTION = 7;

    public static final int ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR = 0;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED = 2;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_IMPROPER_STATUS = 4;

    public int installAssetPackage(String assetPackageFilePath, String licenseFilePath, int type, boolean synchronous, StringBuilder assetPackageId) {
        return ASSET_PACKAGE_MANAGER_ERROR_IMPROPER_STATUS;
    }
}

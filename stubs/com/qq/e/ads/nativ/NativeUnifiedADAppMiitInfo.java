/*
 * Stand-in for Tencent's GDT ad SDK (com.qq.e), which no registry serves: the app details of a
 * download ad.
 */
package com.qq.e.ads.nativ;

public interface NativeUnifiedADAppMiitInfo {
    String getAppName();

    String getAuthorName();

    String getPrivacyAgreement();

    String getVersionName();

    String getPermissionsUrl();

    String getDescriptionUrl();
}

/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the app
 * details of a download ad.
 */
package com.seldenix.union.ad.api.unifiedfeed;

public class SADownAppInfo {
    public final String appName;
    public final String iconUrl;
    public final String packageName;
    public final String score;
    public final String developer;
    public final String privacyUrl;
    public final String versionName;
    public final String permissionsUrl;
    public final String descriptionUrl;

    public SADownAppInfo(String appName, String iconUrl, String packageName, String score, String developer,
                         String privacyUrl, String versionName, String permissionsUrl, String descriptionUrl) {
        this.appName = appName;
        this.iconUrl = iconUrl;
        this.packageName = packageName;
        this.score = score;
        this.developer = developer;
        this.privacyUrl = privacyUrl;
        this.versionName = versionName;
        this.permissionsUrl = permissionsUrl;
        this.descriptionUrl = descriptionUrl;
    }
}

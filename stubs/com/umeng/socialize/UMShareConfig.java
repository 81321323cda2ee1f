/*
 * Stand-in for Umeng's share SDK (com.umeng.socialize; share-core is not served, Umeng common is):
 * settings for signing in through a platform.
 */
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}

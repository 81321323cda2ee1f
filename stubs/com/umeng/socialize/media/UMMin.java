/*
 * Stand-in for Umeng's share SDK (com.umeng.socialize; share-core is not served, Umeng common is):
 * a WeChat mini program to share.
 */
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private final String url;
    private String userName;
    private String path;

    /** url: the page that older WeChat versions open instead. */
    public UMMin(String url) {
        this.url = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

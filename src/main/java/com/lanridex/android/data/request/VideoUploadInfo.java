/*
 * Plain holder for a jpg key, a video key and a token, set together through the constructor.
 */
package com.lanridex.android.data.request;

public class VideoUploadInfo {
    public VideoUploadInfo(String jpgKey, String videoKey, String token) {
        this.jpgKey = jpgKey;
        this.videoKey = videoKey;
        this.token = token;
    }

    public String jpgKey;
    public String videoKey;
    public String token;
}

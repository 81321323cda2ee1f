/*
 * Request body that pairs a video with its cover, sending both as given under the keys video and
 * cover.
 */
package com.lanridex.android.data.request;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;

public class ReqVideoPublish {
    @SerializedName("video")
    public VideoInfo video;

    @SerializedName("cover")
    public ImageInfo cover;

    public ReqVideoPublish(VideoInfo videoInfo, ImageInfo coverInfo) {
        video = videoInfo;
        // Unlike NormalReqVideoPublish, the cover is kept as the original ImageInfo with no
        // conversion.
        cover = coverInfo;
    }
}

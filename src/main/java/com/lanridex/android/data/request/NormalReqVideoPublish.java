/*
 * Request body that pairs a video with a cover, converting the cover from an ImageInfo into a
 * NormalImageInfo when the request is built.
 */
package com.lanridex.android.data.request;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.NormalImageInfo;
import com.lanridex.android.data.response.VideoInfo;

public class NormalReqVideoPublish {
    @SerializedName("video")
    public VideoInfo video;

    @SerializedName("cover")
    public NormalImageInfo cover;

    public NormalReqVideoPublish(VideoInfo videoInfo, ImageInfo coverInfo) {
        video = videoInfo;
        // The video is kept as the reference passed in, while the cover goes through
        // NormalImageInfo's constructor.
        cover = new NormalImageInfo(coverInfo);
    }
}

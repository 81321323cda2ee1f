/*
 * Callbacks for image uploads, reporting a single stored key, a batch of uploaded ImageInfo, or a
 * failure message.
 */
package com.lanridex.android.common.utils.imageutil;

import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

/**
 * 集合回调
 */
public interface UploadListener {
    void onSuccess(String imageUrl);
    void onSuccess(List<ImageInfo> imageList);
    void onFail(String error);
}

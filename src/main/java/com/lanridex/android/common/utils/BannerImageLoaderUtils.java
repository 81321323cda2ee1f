/*
 * Adapts the banner library's ImageLoader so each banner image loads through GlideUtils. path is
 * passed on as the URL unchanged, whatever its type.
 */
package com.lanridex.android.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoaderUtils extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageConfigImpl build = ImageConfigImpl.builder()
                .imageView(imageView)//设置目标 view 展示这张图片
                .url(path)
                .build();
        GlideUtils.getInstance().loadImage(context, build);
    }
}

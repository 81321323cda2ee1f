/*
 * Copies a Realm-backed image record into a plain object with public fields, reading each value
 * through the realmGet$ accessors.
 */
package com.lanridex.android.data.response;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class NormalImageInfo {
    public String src;
    public int w;
    public int h;
    public String mimeType;
    public String rgb;
    public NormalOriginalInfo original_info;
    public List<NormalImageTagInfo> tag;

    public NormalImageInfo() {

    }

    /**
     * A null argument leaves every field at its default; otherwise original_info is always built,
     * and its own constructor leaves defaults when the source part is null.
     */
    public NormalImageInfo(ImageInfo imageInfo) {
        if (imageInfo != null) {
            this.src = imageInfo.realmGet$src();
            this.w = imageInfo.realmGet$w();
            this.h = imageInfo.realmGet$h();
            this.mimeType = imageInfo.realmGet$mimeType();
            this.rgb = imageInfo.realmGet$rgb();
            this.original_info = new NormalOriginalInfo(imageInfo.realmGet$original_info());
            this.tag = new ArrayList<>();
            RealmList<ImageTagInfo> tags = imageInfo.realmGet$tag();
            for (ImageTagInfo imageTagInfo : tags) {
                this.tag.add(new NormalImageTagInfo(imageTagInfo));
            }
        }
    }


}

/*
 * Pairs a LocalMedia item with a url string; neither is set by a constructor.
 */
package com.lanridex.android.module.x5jpublisher.domain;

import com.luck.picture.lib.entity.LocalMedia;

public class PublishPic {
    public LocalMedia media;
    public String url;
}

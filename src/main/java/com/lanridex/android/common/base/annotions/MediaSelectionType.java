/*
 * Int filters for media picking: 0 allows all media, 1 images only, 2 video only.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MediaSelectionType {
    int ALL = 0;
    int IMAGE_ONLY = 1;
    int VIDEO_ONLY = 2;
}

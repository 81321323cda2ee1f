package com.lanridex.android.module.publish.edit;

import android.graphics.Bitmap;

import com.lanridex.android.data.response.ImageInfo;

/**
 * One picture in the legacy photo editor: the picture, its current (filtered) bitmap, the bitmap
 * with its stickers drawn in, whether it can be edited (gifs cannot) and its state: 0 as picked,
 * 1 edited here, 2 edited before.
 */
class EditImageInfo {
    ImageInfo imageInfo;
    Bitmap bitmap;
    Bitmap stickerBitmap;
    boolean canEdit;
    int isEdited;

    EditImageInfo(ImageInfo imageInfo, Bitmap bitmap, boolean canEdit, int isEdited) {
        this(imageInfo, bitmap, null, canEdit, isEdited);
    }

    EditImageInfo(ImageInfo imageInfo, Bitmap bitmap, Bitmap stickerBitmap, boolean canEdit, int isEdited) {
        this.imageInfo = imageInfo;
        this.bitmap = bitmap;
        this.stickerBitmap = stickerBitmap;
        this.canEdit = canEdit;
        this.isEdited = isEdited;
    }
}

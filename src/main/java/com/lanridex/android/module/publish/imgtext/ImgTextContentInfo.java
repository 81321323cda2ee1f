package com.lanridex.android.module.publish.imgtext;

import com.lanridex.android.module.publish.edit.PhotoEditResult;

import java.util.UUID;

/**
 * One paragraph of a long image-text post: its picture (the edit result, null when it has none),
 * its text, and a fixed id that follows it when paragraphs are reordered.
 */
class ImgTextContentInfo {

    final String uuid = UUID.randomUUID().toString();
    PhotoEditResult imageInfo;
    String text;
}

// Stand-in for the PictureSelector fork (com.luck.picture.lib), which no registry serves in a form
// that links here: the kinds of media the picker offers, and the mime-type test the app uses.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /** Whether a mime type is a video's ("video/..."). */
    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }
}

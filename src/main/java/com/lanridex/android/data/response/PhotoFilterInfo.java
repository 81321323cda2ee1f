package com.lanridex.android.data.response;

import android.graphics.Bitmap;

/**
 * One filter offered by the photo editor: its code, its name and a thumbnail of the photo with it.
 * Made on the phone, not read from the server.
 */
public class PhotoFilterInfo {
    public String code;
    public String text;
    public Bitmap bitmap;

    public PhotoFilterInfo(String code, String text, Bitmap bitmap) {
        this.code = code;
        this.text = text;
        this.bitmap = bitmap;
    }
}

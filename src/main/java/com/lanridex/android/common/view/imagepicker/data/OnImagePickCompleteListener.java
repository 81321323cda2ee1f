/*
 * Callback receiving the final picked images or videos; extending Serializable lets an instance go
 * wherever serializable values are required.
 */
package com.lanridex.android.common.view.imagepicker.data;

import com.lanridex.android.common.view.imagepicker.bean.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;

public interface OnImagePickCompleteListener extends Serializable {

    void onImagePickComplete(ArrayList<ImageItem> images);
    void onVideoPickComplete(ArrayList<ImageItem> videos);
}

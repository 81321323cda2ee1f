// Stand-in for the PictureSelector fork (com.luck.picture.lib), which no registry serves in a form
// that links here: loads an image into a grid cell of the picker.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadGridImage(Context context, String url, ImageView imageView);
}

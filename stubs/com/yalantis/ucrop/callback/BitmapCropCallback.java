// Stand-in for the BitmapCropCallback of the uCrop copy that the PictureSelector fork bundles (no
// registry serves that copy in a form that links here, see PictureSelector): the app's crop callback
// is written against its form, which also reports where the crop lay in the image
// (onBitmapCropped(Uri, offsetX, offsetY, width, height)). The served com.yalantis:ucrop:2.2.0 is the
// rest of uCrop; its crop task calls the older onBitmapCropped(Uri, width, height), which hands on to
// the fork's form with offsets 0, since the served task doesn't report them. uCrop's own activity
// still implements the older form. This file takes the place of the served jar's interface.
package com.yalantis.ucrop.callback;

import android.net.Uri;

public interface BitmapCropCallback {

    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    default void onBitmapCropped(Uri resultUri, int imageWidth, int imageHeight) {
        onBitmapCropped(resultUri, 0, 0, imageWidth, imageHeight);
    }

    void onCropFailure(Throwable t);
}

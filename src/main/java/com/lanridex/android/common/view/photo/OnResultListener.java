package com.lanridex.android.common.view.photo;

import java.io.File;

/**
 * What a PhotoPicker reports.
 */
public interface OnResultListener {
    /**
     * A photo was taken or chosen; it is copied to a file of the app.
     */
    void onSelectSuccess(File imageFile);

    void onCropSuccess(File cropFile);

    /**
     * The user closed the chooser without choosing.
     */
    void onCancel();

    /**
     * Permissions are being asked for (endRequest false) or the asking has ended (endRequest
     * true); isRequestCamera tells whether they are the camera's or the gallery's.
     */
    void onRequestPermission(boolean isRequestCamera, boolean endRequest);
}

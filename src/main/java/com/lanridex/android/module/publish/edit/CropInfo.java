package com.lanridex.android.module.publish.edit;

/**
 * The crop state of one picture in the legacy photo editor: the aspect ratio chosen and the
 * rotation, as saved in its PhotoEditResult.
 */
class CropInfo {
    float aspectRatio;
    float rotateAngle;
}

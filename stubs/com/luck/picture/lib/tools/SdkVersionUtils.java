// Stand-in for the PictureSelector fork (com.luck.picture.lib), which no registry serves in a form
// that links here: whether the device runs Android Q (10) or later.
package com.luck.picture.lib.tools;

import android.os.Build;

public class SdkVersionUtils {

    public static boolean checkedAndroid_Q() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}

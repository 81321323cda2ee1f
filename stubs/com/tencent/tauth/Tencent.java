/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves: QQ is not on this
 * phone, so no result ever comes back from it: no activity result is QQ's.
 */
package com.tencent.tauth;

import android.content.Intent;

public class Tencent {
    /** Returns whether the result was QQ's and was handed to the listener. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}

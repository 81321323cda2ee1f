/*
 * Stand-in for the MSA device-identifier (OAID) SDK (com.bun.miitmdid), which no registry serves:
 * on a phone InitEntry loads the SDK's native library; there is none here, so it loads nothing.
 */
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}

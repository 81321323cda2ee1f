/*
 * Stand-in for JPush (cn.jpush), which no registry serves: the push service can't be reached here,
 * so this phone never gets a registration id (empty, as before the first registration) and opened
 * notifications are reported to no one.
 */
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }

    /** No push service: nothing is registered. */
    public static void init(android.content.Context context) {
    }
}

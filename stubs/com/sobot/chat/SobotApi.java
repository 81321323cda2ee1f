/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry serves: The
 * customer-service server can't be reached here. No chat was ever opened, so there are no unread
 * messages.
 */
package com.sobot.chat;

import android.content.Context;

public class SobotApi {
    public static int getUnreadMsg(Context context, String partnerId) {
        return 0;
    }
}

/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry serves: The
 * customer-service server can't be reached here. A product card sent into the chat goes nowhere;
 * the link listener is kept for the chat page.
 */
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.ConsultingContent;
import com.sobot.chat.listener.NewHyperlinkListener;

public class ZCSobotApi {
    private static NewHyperlinkListener hyperlinkListener;

    public static void setNewHyperlinkListener(NewHyperlinkListener listener) {
        hyperlinkListener = listener;
    }

    public static void sendProductInfo(Context context, ConsultingContent content) {
    }

    /** No customer-service server: the chat page stays unavailable. */
    public static void initSobotSDK(android.content.Context context, String appKey, String partnerId) {
    }
}

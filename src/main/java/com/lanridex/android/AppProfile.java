package com.lanridex.android;

import com.lanridex.android.data.response.AppGrayConfigInfo;

/**
 * The server-driven switches for this run of the app: which features are open (from
 * /app/config, set by the home and "me" screens when the config arrives) and the new-user bubble
 * on the exchange entry. Until the config arrives every feature is closed.
 */
public final class AppProfile {

    public static AppGrayConfigInfo.FunctionSwitch functionSwitch = new AppGrayConfigInfo.FunctionSwitch();

    public static AppGrayConfigInfo.ExchangeEntryPromptBubble exchangeEntryPromptBubble;

    private AppProfile() {
    }
}

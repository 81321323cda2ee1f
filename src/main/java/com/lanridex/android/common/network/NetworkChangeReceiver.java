/*
 * Handles network broadcasts. It logs every action with its extras. For a connectivity change, it
 * reads the current NetworkStatus and pushes it, plus an available flag, into the two outputs on
 * NetworkUtils.
 */
package com.lanridex.android.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private final static Logger logger = LoggerHelper.getLogger();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast is passed to VdsAgent before any handling here.
        VdsAgent.onBroadcastReceiver(this, context, intent);

        String action = intent.getAction();
        logger.log(Logger.Level.I, "当前网络状态改变 action: {0}; extras: {1}", action, intent.getExtras());
        // TextUtils.equals accepts a null action, which simply fails the match, so other actions
        // are only logged.
        if (TextUtils.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)) {
            NetworkStatus networkStatus = NetworkUtils.getNetworkStatus(context);
            NetworkUtils.networkStatusOutput.modify(networkStatus);
            // Available means any status other than NETWORK_NONE; the status output is updated
            // before this flag.
            NetworkUtils.networkAvailableOutput.modify(networkStatus != NetworkStatus.NETWORK_NONE);
        }

    }
}

/*
 * Handles the broadcast sent when a pass-through message from a vendor channel is tapped. It
 * parses the extras JSON in the push_message bundle, opens its page through PushIntentService with
 * no page info and tracks the click. Any exception is logged.
 */
package com.lanridex.android.module.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

/**
 * 厂商通道透传消息点击打开时
 */
public class X5jPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
        try {
            if (intent != null) {
                Bundle bundle = intent.getBundleExtra("push_message");
                if (bundle != null) {
                    // A missing extras string defaults to empty, which Gson parses to null, so the
                    // null check below skips both steps.
                    String extras = bundle.getString("extras", "");
                    //自定义消息
                    Gson gson = new Gson();
                    PushExtrasInfo pushExtrasInfo = NBSGsonInstrumentation.fromJson(gson, extras, PushExtrasInfo.class);
                    if (pushExtrasInfo != null) {
                        PushIntentService.handleActionOpenPage(context, null, pushExtrasInfo);
                        // The code is 1101 when the bundle's isSuspension flag is true and 1103
                        // otherwise.
                        SaDataHelper.trackKeepAlive("click", bundle.getBoolean("isSuspension", false) ? 1101 : 1103, pushExtrasInfo.isLive, null);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("X5jPushMessageReceiver", "handle push message click failed", e);
        }
    }
}

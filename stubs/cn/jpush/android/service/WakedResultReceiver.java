/*
 * Stand-in for JPush (cn.jpush), which no registry serves: the receiver told when the push service
 * woke the app. No push service runs here, so nothing wakes it.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class WakedResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onWake(int wakeType) {
    }
}

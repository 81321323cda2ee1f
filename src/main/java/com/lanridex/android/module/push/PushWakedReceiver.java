/*
 * Reacts to a JPush wake callback by marking the websocket source as alive. Only when the privacy
 * consent flag is stored does it send the JPush registration ID to the backend and record it as
 * the push ID in the Sensors Data profile. The backend call runs on the network scheduler, and its
 * response or error is only logged.
 */
package com.lanridex.android.module.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.WakedResultReceiver;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.lanridex.android.App;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.floatpermission.FloatWindowManager;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.websocket.WebSocketApiHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public class PushWakedReceiver extends WakedResultReceiver {

    private static final String TAG = "PushWakedReceiver";
    private static final Logger logger = LoggerHelper.getLogger();

    @Override
    public void onWake(int wakeType) {
        super.onWake(wakeType);
        logger.log(Logger.Level.I, "wakeType: {0}", wakeType);
        // The source is set before the consent check, so it changes on every wake.
        WebSocketApiHelper.getInstance().setSource("alive");

        // 上报jpush RegisterId
        boolean isAgreePrivate = RxSharedPreferences.create(App.getApp().getSharedPreferences("private_guide",
                Context.MODE_PRIVATE)).getBoolean("private_guide_value").get();
        if (isAgreePrivate) {
            String registerId = JPushInterface.getRegistrationID(App.getApp());
            logger.log(Logger.Level.I, "getRegistrationID: {0}", registerId);
            boolean isHence = FloatWindowManager.getInstance().checkPermission(App.getApp(), null);
            // The last argument is 1 when the floating-window permission check passes and -1
            // otherwise.
            ApiHelper.getApis().regPush(null, registerId, 1, isHence ? 1 : -1)
                    .compose(PaiRxScheduler.network())
                    .subscribe(ErrorSubscriber.log(response -> logger.log(Logger.Level.I, "注册推送ID【{0}】 >>> {1}",
                            registerId, response.msg)));
            SensorsDataAPI.sharedInstance().profilePushId("jpush_keepalive", registerId);
        }
    }
}

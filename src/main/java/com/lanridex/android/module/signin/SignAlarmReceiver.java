/*
 * Broadcast receiver that turns the sign-in reminder alarm into a system notification. onReceive
 * logs every action but acts only on the reminder action. Tapping the notification opens the home
 * screen with a "tab" extra of "4" in a fresh task. On Android O and later a channel is created
 * first, using the notification title as its id. The builder is given the same string so the two
 * match.
 */
package com.lanridex.android.module.signin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

/**
 * 接收 Alarm Action 启动 APP
 */
public class SignAlarmReceiver extends BroadcastReceiver {

    private static final Logger logger = LoggerHelper.getLogger();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reports the broadcast to the VdsAgent SDK before any handling.
        VdsAgent.onBroadcastReceiver(this, context, intent);
        String action = intent.getAction();
        logger.log(Logger.Level.I, "received Alarm action: {0}", action);
        // TextUtils.equals accepts a null action, which simply falls through with nothing shown.
        if(TextUtils.equals(action, "com.lanridex.android.ACTION_SIGN_REMINDER")) {
            showSignInReminderNotification(context);
        }
    }

    private void showSignInReminderNotification(Context context) {
        // Any exception while building or posting is logged as a warning and swallowed, so it does
        // not propagate out of onReceive.
        try {
            Context applicationContext = context.getApplicationContext();
            NotificationManager manager = (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                Intent intent = new Intent();
                // The target activity is named by a string, so renaming it will not be caught at
                // compile time.
                intent.setClassName(context.getPackageName(), "com.lanridex.android.module.home.HomeActivity");
                intent.putExtra("tab", "4");
                // NEW_TASK is required to start an activity from a receiver's context. CLEAR_TASK
                // drops the existing stack so the home screen opens fresh.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                showNotification(context, manager, context.getString(com.lanridex.android.R.string.sign_in_remind_push),
                    context.getString(com.lanridex.android.R.string.sign_in_push), intent);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Router");
        }
    }

    private void showNotification(Context context, NotificationManager nm, String title, String desc, Intent i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an existing id does not duplicate it, so this runs on every
            // reminder. Because the id is the title, a changed title string yields a new channel.
            NotificationChannel channel = new NotificationChannel(title, "提醒", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(desc);
            channel.enableLights(true);
            nm.createNotificationChannel(channel);
        }
        VdsAgent.onPendingIntentGetActivityShortBefore(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every reminder reuse one PendingIntent,
        // with its extras updated.
        PendingIntent p = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        VdsAgent.onPendingIntentGetActivityShortAfter(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT, p);
        Notification n = new NotificationCompat.Builder(context, title)
            .setSmallIcon(com.lanridex.android.R.mipmap.ic_notification)
            .setLargeIcon(NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), com.lanridex.android.R.mipmap.ic_launcher))
            .setContentTitle(title)
            .setContentText(desc)
            .setContentIntent(p)
            .setAutoCancel(true)
            .build();
        // The fixed id makes a new reminder replace any earlier one still shown.
        nm.notify(R.id.notification_router, n);
        VdsAgent.onNotify(nm, R.id.notification_router, n);
    }
}

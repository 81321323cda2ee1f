/*
 * Builds and posts a notification with a custom layout, on a channel whose id comes from the
 * importance. The constructor keeps the application context and the notification service. Each
 * notify_customview call makes sure the channel exists, then posts under the same notifyId, so a
 * later call replaces the notification shown earlier.
 */
package com.lanridex.android.common.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * Posts one notification (id {@code notifyId}) on a channel of the given importance
 * (NotificationManager.IMPORTANCE_DEFAULT 3, IMPORTANCE_HIGH 4 for a heads-up notice).
 */
public class NotifyUtil {

    private static final String CHANNEL_PREFIX = "push_notice_";

    private final Context context;
    private final int notifyId;
    private final int importance;
    private final NotificationManager manager;

    public NotifyUtil(Context context, int notifyId, int importance) {
        // The application context is kept so that the helper does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.notifyId = notifyId;
        this.importance = importance;
        // The manager may be null, in which case notify_customview does nothing.
        this.manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private String channelId() {
        // There is one channel per importance: importance 4 gives "push_notice_4". Channels exist
        // only from Android O on. A channel that already exists is reused as it is, so its
        // settings are not changed here.
        String id = CHANNEL_PREFIX + importance;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null
                && manager.getNotificationChannel(id) == null) {
            NotificationChannel channel = new NotificationChannel(id, "消息通知", importance);
            manager.createNotificationChannel(channel);
        }
        return id;
    }

    /**
     * A notification drawn by {@code remoteViews}, opening {@code pendingIntent} when tapped.
     */
    public void notify_customview(RemoteViews remoteViews, PendingIntent pendingIntent, int smallIcon,
                                  String ticker, boolean sound, boolean vibrate, boolean lights) {
        if (manager == null) {
            return;
        }
        // The three flags are OR-ed into a single defaults mask.
        int defaults = 0;
        if (sound) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (vibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        if (lights) {
            defaults |= Notification.DEFAULT_LIGHTS;
        }
        // Priority mirrors the importance for devices before Android O, where channels do not
        // apply. Auto-cancel removes the notification when it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId())
                .setSmallIcon(smallIcon)
                .setTicker(ticker)
                .setContent(remoteViews)
                .setCustomContentView(remoteViews)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(defaults)
                .setWhen(System.currentTimeMillis())
                .setPriority(importance >= NotificationManager.IMPORTANCE_HIGH
                        ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_DEFAULT);
        // Posting again with the same id replaces the notification on screen.
        manager.notify(notifyId, builder.build());
    }
}

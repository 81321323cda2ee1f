/*
 * Schedules and cancels broadcast alarms aimed at SignAlarmReceiver, and turns the sign-in
 * reminder on or off. setAlarm and cancelAlarm build the same intent and request code for an
 * action, so the PendingIntent built on cancel matches the scheduled one and AlarmManager can
 * remove it. setSignRemind picks the next occurrence of the chosen clock time, stores the hour and
 * minute in preferences, and registers a daily repeating alarm. Turning the reminder off stores -1
 * for both and cancels that alarm.
 */
package com.lanridex.android.common.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.module.signin.SignAlarmReceiver;

import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public final class AlarmUtils {

    public final static String TAG = "AlarmUtils";
    private final static Logger logger = LoggerHelper.getLogger();

    public static final int INTERVAL_DAY_GET_AD = 1;
    public static final int INTERVAL_HOUR_DOWN_VIDEO = 2;
    public static final int INTERVAL_HOUR_UPLOAD = 4;


    // Actions
    public static final String ACTION_SIGN_REMINDER = "com.lanridex.android.ACTION_SIGN_REMINDER";


    // SharedPreferences
    public static final String SIGN_REMIND = "sign_remind";
    public static final String SIGN_HOUR = "sign_hour";
    public static final String SIGN_MINUTE = "sign_minute";

    // Time
    public static final int MINUTES_IN_MILLS = 1000*60;
    public static final int HOUR_IN_MILLS = 1000* 60 * 60;
    /**
     * This is 86,400,000 ms, which still fits in an int.
     */
    public static final int DAY_IN_MILLS = 1000 * 60 * 60 * 24;


    /**
     *
     * @param context
     * @param action 闹钟广播的 action，其 hashCode 用作 PendingIntent 的请求码
     * @param triggerAtTime 触发时间
     * @param intervalMillis 重复间隔，不大于 0 时只触发一次
     * @param randomMillis  触发时间上追加的随机偏移范围
     */
    public static void setAlarm(Context context, String action, long triggerAtTime, long intervalMillis, int randomMillis){

        // Adds a jitter in [0, randomMillis); with randomMillis 60000, the alarm fires up to just
        // under a minute late. A zero or negative value adds nothing.
        triggerAtTime += randomMillis>0?new Random().nextInt(randomMillis):0;
        logger.log(Logger.Level.I, "action: {0}; triggerMillis: {1}; intervalMillis: {2}; randomMillis: {3}", action, triggerAtTime, intervalMillis, randomMillis);

        AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);

        if(alarmManager == null) return;

        Intent intent = new Intent(context, SignAlarmReceiver.class);
        intent.setAction(action);
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        // The same action always gives the same request code, so each action has one alarm slot.
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for that slot.
        int requestCode = action.hashCode();
        // The VdsAgent hooks are called before and after getBroadcast with the same arguments.
        VdsAgent.onPendingIntentGetBroadcastBefore(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        VdsAgent.onPendingIntentGetBroadcastAfter(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT, pendingIntent);
        if(intervalMillis>0){
            // RTC_WAKEUP takes a wall-clock time and wakes the device to deliver the broadcast.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtTime, intervalMillis, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtTime, pendingIntent);
        }
    }


    /**
     *
     * @param context
     * @param action 要取消的闹钟广播的 action
     */
    public static void cancelAlarm(Context context, String action){

        logger.log(Logger.Level.I, String.format(Locale.US,"cancelAlarm action: %s [%d]", action, action.hashCode()));
        AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);

        if(alarmManager == null) return;
        // Intent flags are not part of PendingIntent matching, so leaving out
        // FLAG_INCLUDE_STOPPED_PACKAGES here still matches the scheduled alarm.
        Intent intent = new Intent(context, SignAlarmReceiver.class);
        intent.setAction(action);
        int requestCode = action.hashCode();
        VdsAgent.onPendingIntentGetBroadcastBefore(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        VdsAgent.onPendingIntentGetBroadcastAfter(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT, pendingIntent);
        alarmManager.cancel(pendingIntent);
    }

    public static void setSignRemind(Context context, boolean checked, final int temHour, final int stHour, final int temMinut) {
        RxSharedPreferences rxPreferences = RxSharedPreferences.create(context.getSharedPreferences(SIGN_REMIND, Context.MODE_PRIVATE));
        Preference<Integer> hourPreference = rxPreferences.getInteger(SIGN_HOUR, -1);
        Preference<Integer> minutPreference = rxPreferences.getInteger(SIGN_MINUTE, -1);

        if (checked) {
            // temHour != 0 means afternoon
            int hour = temHour == 0 ? stHour : 12 + stHour;
            int minute = temMinut;

            Calendar calendar = Calendar.getInstance();
            int nowHour = calendar.get(Calendar.HOUR_OF_DAY);

            // Hours and minutes are compared. When the target time of today has already been
            // reached, the next day is used.
            if (nowHour > hour || (nowHour == hour && calendar.get(Calendar.MINUTE) >= minute)) {   //add a day
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }

            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            // Seconds and milliseconds are zeroed so the alarm fires at the start of the minute.
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);



            hourPreference.set(hour);
            minutPreference.set(minute);

            setAlarm(context, ACTION_SIGN_REMINDER, calendar.getTimeInMillis(), DAY_IN_MILLS, 0);
            PaiToast.builder().buildText(context.getString(R.string.sign_in_setting)).show(context);
        } else {
            // -1 is the same value the preferences return when nothing is set, marking the
            // reminder as off.
            hourPreference.set(-1);
            minutPreference.set(-1);

            cancelAlarm(context, ACTION_SIGN_REMINDER);
            PaiToast.builder().buildText(context.getString(R.string.sign_in_cancel)).show(context);
        }
    }



    private AlarmUtils(){}

}

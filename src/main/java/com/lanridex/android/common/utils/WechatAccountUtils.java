package com.lanridex.android.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * How often the "add our WeChat account" bar may show on each page (key: "index", "jiequ",
 * "integralmall", "comment", "chat"), kept on the device per user: once a day per page. Closing
 * the bar (state 10) hides it for the rest of the day; adding the account (state 20) hides it
 * for good.
 */
public class WechatAccountUtils {

    public static final int STATE_CLOSED = 10;
    public static final int STATE_ADDED = 20;

    private static final String PREFS = "wechat_account";
    private static final String[] KEYS = {"index", "jiequ", "integralmall", "comment", "chat"};
    private static final int SHOWS_PER_DAY = 1;

    private WechatAccountUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String name(String key, String field) {
        return UserHelper.getInstance().getUserId() + "_" + key + "_" + field;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * Starts a new day's count for the page (all pages when key is null), unless it was already
     * started today or the user added the account.
     */
    public static void initWeChatUserNum(Context context, String key) {
        if (context == null) {
            return;
        }
        if (key == null) {
            for (String k : KEYS) {
                initWeChatUserNum(context, k);
            }
            return;
        }
        SharedPreferences prefs = prefs(context);
        String today = today();
        if (today.equals(prefs.getString(name(key, "date"), null))
                || prefs.getInt(name(key, "state"), 0) == STATE_ADDED) {
            return;
        }
        prefs.edit()
                .putString(name(key, "date"), today)
                .putInt(name(key, "num"), SHOWS_PER_DAY)
                .putInt(name(key, "state"), 0)
                .apply();
    }

    public static boolean canShowWechat(Context context, String key) {
        if (context == null || key == null) {
            return false;
        }
        SharedPreferences prefs = prefs(context);
        return prefs.getInt(name(key, "state"), 0) == 0 && prefs.getInt(name(key, "num"), 0) > 0;
    }

    /**
     * The bar was shown once on the page.
     */
    public static void delWechatNum(Context context, String key) {
        if (context == null || key == null) {
            return;
        }
        SharedPreferences prefs = prefs(context);
        int num = prefs.getInt(name(key, "num"), 0);
        prefs.edit().putInt(name(key, "num"), Math.max(0, num - 1)).apply();
    }

    /**
     * No more bars on the page: {@link #STATE_CLOSED} for today, {@link #STATE_ADDED} for good.
     */
    public static void clearWechatNum(Context context, String key, int state) {
        if (context == null || key == null) {
            return;
        }
        prefs(context).edit()
                .putInt(name(key, "num"), 0)
                .putInt(name(key, "state"), state)
                .apply();
    }
}

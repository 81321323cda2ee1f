/*
 * Limits a bubble tip to once per 24 hours using private SharedPreferences. recordVoteClickState
 * stores the current wall-clock time in milliseconds, and isCanShowPaoPaoTip compares that stored
 * time with now.
 */
package com.lanridex.android.module.home.vs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public class PaoPaoTipManager {
    private static final String PREF_NAME = "PaoPaoTipPrefs";
    private static final String LAST_VOTE_DATE_KEY = "LastVotePaoPaoTipDate";

    public static void recordVoteClickState(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(LAST_VOTE_DATE_KEY, new Date().getTime());
        editor.apply();
    }

    public static boolean isCanShowPaoPaoTip(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        long lastVoteDateMillis = prefs.getLong(LAST_VOTE_DATE_KEY, 0L);
        // A missing key reads as the default 0, so a user with no recorded click always gets the
        // tip.
        if (lastVoteDateMillis == 0) {
            return true; // 从未投票过，所以需要显示气泡
        }
        // 检查上次投票时间到现在是否已经超过24小时
        long currentTimeMillis = new Date().getTime();
        // The product 86,400,000 fits in an int. A click stored at 1,000 ms allows the tip again
        // from 86,401,000 ms onward.
        return (currentTimeMillis - lastVoteDateMillis) >= 24 * 60 * 60 * 1000; // 24小时的毫秒数
    }
}

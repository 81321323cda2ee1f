/*
 * Counts down to a deadline and, on each tick, writes the remaining time into a TextView as
 * colored HTML. While at least one day remains it shows a day count followed by 天, then hours,
 * minutes and seconds as two digits each. time splits the milliseconds into the day count and
 * digit fields, which onTick reads right after calling it. onFinish calls the callback if one was
 * given.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

public class GoodsDetailCountDownTimer extends CountDownTimer {
    private TextView get_code;
    long day = 0;
    private long hour_decade;
    private long hour_unit;
    private long min_decade;
    private long min_unit;
    private long sec_decade;
    private long sec_unit;
    private CallBack callBack;

    public GoodsDetailCountDownTimer(long millisInFuture, long countDownInterval, TextView get_view, CallBack callBack) {
        super(millisInFuture, countDownInterval);
        this.callBack = callBack;
        this.get_code = get_view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        time(millisUntilFinished);
        // When day is 0, both the day number and 天 are left out, so anything under one day shows
        // only hh:mm:ss.
        String text = "<font color='#F92D18'>" + (0 == day ? "" : day) + "</font>"
                + (0 == day ? "" : "<font color='#262626'>天</font>")
                + "<font color='#F92D18'>" + hour_decade + hour_unit + ":" + min_decade + min_unit + ":" + sec_decade + sec_unit + "</font>";
        get_code.setText(Html.fromHtml(text));
    }

    public void time(long ms) {
        // Example: 90,061,000 ms is 1 day, leaving 3,661,000 ms, which is 1 hour, 1 minute and 1
        // second. It is shown as 1天01:01:01. Hours stay below 24, so two digits are always enough.
        day = ms / (1000 * 60 * 60 * 24);
        long hour = (ms - day * 1000 * 60 * 60 * 24) / (1000 * 60 * 60);
        long minute = (ms - day * 1000 * 60 * 60 * 24 - hour * 1000 * 60 * 60) / (1000 * 60);
        long second = (ms - day * 1000 * 60 * 60 * 24 - hour * 1000 * 60 * 60 - minute * 1000 * 60) / 1000;
        hour_decade = hour / 10;
        hour_unit = hour % 10;
        min_decade = minute / 10;
        min_unit = minute % 10;
        sec_decade = second / 10;
        sec_unit = second % 10;
    }

    @Override
    public void onFinish() {
        // The callback may be null, and then finishing does nothing beyond the last tick.
        if (callBack != null) callBack.finish();
    }

    public interface CallBack {
        void finish();
    }
}

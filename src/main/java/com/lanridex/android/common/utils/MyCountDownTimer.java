/*
 * CountDownTimer that, on each tick, splits the time left into tens and units digits of hours,
 * minutes and seconds and writes a countdown text into the TextView. When the countdown ends it
 * calls CallBack.finish. type selects the format: 0 gives colored HTML minutes and seconds, 1
 * gives hh:mm:ss, and any other value gives blank text.
 */
package com.lanridex.android.common.utils;

import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

/**
 * 倒计时的工具类,主要是设置倒计时前和后的样式,和调用获取当前的时分秒
 */

public class MyCountDownTimer extends CountDownTimer {


    private TextView get_code;
    private CallBack callBack;
    /**
     * Stays 0 with the four-argument constructor, which therefore gets the minutes-and-seconds
     * format.
     */
    private int type;


    // 时
    private int hour_decade, hour_unit;
    // 分
    private int min_decade, min_unit;
    // 秒
    private int sec_decade, sec_unit;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView get_code, CallBack callBack) {
        super(millisInFuture, countDownInterval);
        this.callBack = callBack;
        this.get_code = get_code;
    }

    // 列表时间不一样所以传个type
    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView get_code, int type, CallBack callBack) {
        super(millisInFuture, countDownInterval);
        this.type = type;
        this.callBack = callBack;
        this.get_code = get_code;
    }

    @Override
    public void onTick(long millisInFuture) {
        // 解析时间,得到时分秒
        time(millisInFuture);
        String desc = "";
        switch (type) {
            // 专区列表
            case 0:
                desc = "<font color='#A59E9E'>还剩 </font><font color='#F36340'>" + min_decade + min_unit
                        + "分" + sec_decade + sec_unit + "秒" + "   </font>"
                        + "<font color='#A59E9E'>订单自动关闭</font>"
                        + "<font color='#F36340'>";
                break;
            case 1: //详情
                desc = "距开始还剩 " + hour_decade + hour_unit + ":" + min_decade + min_unit + ":" + sec_decade
                        + sec_unit;
                break;
            default:
                break;
        }
        get_code.setText(Html.fromHtml(desc));
    }

    /**
     * Fills the six digit fields read by onTick; for a type other than 0 or 1 they all stay 0.
     * Type 0 has no hour part: 3,725,000 ms is 3725 s, so min is 62 and sec is 5, shown as 62
     * minutes 05 seconds. Type 1 splits 3725 s into hour 1, min 2 and sec 5, shown as 01:02:05.
     */
    public void time(long millisInFuture) {
        int hour = 0;
        int min = 0;
        int sec = 0;
        // 转换成秒
        String currentSec = String.valueOf(millisInFuture / 1000);
        switch (type) {
            case 0:
                min = (int) (Long.valueOf(currentSec) / 60);
                sec = (int) (millisInFuture - min * 60 * 1000) / 1000;
                break;
            case 1:
                hour = (int) (Long.valueOf(currentSec) / 3600);
                min = (int) ((Long.valueOf(currentSec) - hour * 60 * 60) / 60);
                sec = (int) (Long.valueOf(currentSec) - hour * 60 * 60 - min * 60);
                break;
        }

        // 时
        hour_decade = hour / 10;
        hour_unit = hour % 10;
        // 分
        min_decade = min / 10;
        min_unit = min % 10;
        // 秒
        sec_decade = sec / 10;
        sec_unit = sec % 10;
    }

    @Override
    public void onFinish() {
        // With no callback, finishing only leaves the last tick's text in place.
        if (callBack != null) {
            callBack.finish();
        }
    }

    public interface CallBack {
        void finish();
    }
}

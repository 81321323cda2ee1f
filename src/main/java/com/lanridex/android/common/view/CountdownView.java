/*
 * Countdown display that shows the time left as two-digit day, hour, minute and second fields.
 * setTime starts a one-second CountDownTimer, replacing any running one. Each tick splits the
 * remaining milliseconds into digit pairs and hides the day fields at one day or less; on finish,
 * the OnFinish callback is called if one is set. The digit fields are scratch state rewritten on
 * each tick.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanridex.android.R;

public class CountdownView extends LinearLayout {

    private TextView tv_countdown_day, tv_countdown_day1, tv_countdown_time, tv_countdown_minute, tv_countdown_second;
    private long time;
    public MyCount mc;
    private int days_decade;
    private int days_unit;
    private int hour_decade;
    private int hour_unit;
    private int min_decade;
    private int min_unit;
    private int sec_decade;
    private int sec_unit;
    private Context context;
    private CountdownView.OnFinish callback;

    /**
     * This is the only constructor, so the view must be inflated from XML; it inflates the layout
     * into itself and looks up the five text fields.
     */
    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.counttimer_layout, this);
        tv_countdown_day = (TextView) layout.findViewById(R.id.tv_countdown_day);
        tv_countdown_day1 = (TextView) layout.findViewById(R.id.tv_countdown_day1);
        tv_countdown_time = (TextView) layout.findViewById(R.id.tv_countdown_time);
        tv_countdown_minute = (TextView) layout.findViewById(R.id.tv_countdown_minute);
        tv_countdown_second = (TextView) layout.findViewById(R.id.tv_countdown_second);
    }

    //接口
    public interface stopListener {
        public void isStop();
    }

    /**
     * time is in seconds, so 90 starts a 90000 ms countdown. The previous timer is cancelled first
     * so that two timers never write the fields at once.
     */
    public void setTime(long time) {
        long s = time * 1000;
        if (mc != null) {
            mc.cancel();
        }
        mc = new MyCount(s, 1000);
        mc.cancel();
        mc.start();
    }

    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The callback runs after the timer is cancelled and is optional.
            mc.cancel();
            if (callback != null) {
                callback.onFinish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the sub-second part, so 4999 ms left shows 4 seconds. For
            // example, 90061 s gives hour1 25, minute1 1 and second 1.
            long second1 = millisUntilFinished / 1000;
            int hour1 = (int) (second1 / 3600);
            int minute1 = (int) ((second1 - hour1 * 60 * 60) / 60);
            int second = (int) (second1 - hour1 * 60 * 60 - minute1 * 60);
            //时分秒均为两位数
            hour_decade = hour1 / 10;
            hour_unit = hour1 % 10;

            min_decade = minute1 / 10;
            min_unit = minute1 % 10;

            sec_decade = second / 10;
            sec_unit = second % 10;
            // Strictly greater, so exactly 86400 s shows 24 hours with the day views hidden. Once
            // hidden, they are shown again above one day. A day count over 99 makes days_decade two
            // digits.
            if (second1 > 3600 * 24) {
                // Continuing the 90061 s example: day is 1 and hour is 25 % 24 = 1, shown as 01,
                // 01, 01, 01. The hour digits computed above are overwritten here.
                int day = hour1 / 24;
                days_decade = day / 10;
                days_unit = day % 10;

                int hour = hour1 % 24;

                hour_decade = hour / 10;
                hour_unit = hour % 10;
                tv_countdown_day.setVisibility(View.VISIBLE);
                tv_countdown_day1.setVisibility(View.VISIBLE);
                tv_countdown_day.setText(days_decade + "" + days_unit + "");
                tv_countdown_time.setText(hour_decade + "" + hour_unit + "");
                tv_countdown_minute.setText(min_decade + "" + min_unit + "");
                tv_countdown_second.setText(sec_decade + "" + sec_unit + "");
            } else {
                tv_countdown_day.setVisibility(View.GONE);
                tv_countdown_day1.setVisibility(View.GONE);
                tv_countdown_time.setText(hour_decade + "" + hour_unit + "");
                tv_countdown_minute.setText(min_decade + "" + min_unit + "");
                tv_countdown_second.setText(sec_decade + "" + sec_unit + "");
            }
        }
    }

    public void setOnFinish(OnFinish callback) {
        this.callback = callback;
    }

    public interface OnFinish {
        void onFinish();
    }
}

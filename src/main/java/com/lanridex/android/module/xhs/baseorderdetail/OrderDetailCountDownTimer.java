/*
 * Counts down to a deadline and, on every tick, rewrites a TextView with the time left, formatted
 * according to the type the caller picked. Each tick first calls time(), which splits the
 * remaining milliseconds into two-digit day, hour, minute and second fields kept on the instance.
 * onTick then chooses a prefix and builds the text from those fields. When the countdown ends, the
 * optional CallBack is notified through finish().
 */
package com.lanridex.android.module.xhs.baseorderdetail;

import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

public class OrderDetailCountDownTimer extends CountDownTimer {

    //重新提交倒计时
    public static final int DOWNTIMER_EVALUATION_REJECT = 1;
    //补交报告倒计时
    public static final int DOWNTIMER_EVALUATION_OVERDUE = 2;
    //支付倒计时
    public static final int DOWNTIMER_XSY_PAY = 3;
    //支付倒计时
    public static final int DOWNTIMER_TSY_PAY = 4;

    private TextView get_code;
    private int type;
    private CallBack callBack;
    private String info;
    //剩余时间
    private int hour_decade,hour_unit,min_decade,min_unit,sec_decade,sec_unit;
    private int days_decade,days_unit;

    /**
     * Leaves info null. Only the pay-type branches of onTick read info.
     */
    public OrderDetailCountDownTimer(long millisInFuture, long countDownInterval,
                                     TextView get_code, int type,CallBack callBack) {
        super(millisInFuture, countDownInterval);
        this.type = type;
        this.callBack = callBack;
        this.get_code = get_code;
    }

    public OrderDetailCountDownTimer(long millisInFuture, long countDownInterval,
                                     TextView get_code, String info,int type,CallBack callBack) {
        super(millisInFuture, countDownInterval);
        this.type = type;
        this.callBack = callBack;
        this.get_code = get_code;
        this.info = info;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String display = "";
        time(millisUntilFinished);
        switch (type) {
            case DOWNTIMER_EVALUATION_REJECT://重新提交倒计时
                // The day part is added only when a day digit is non-zero, so with less than a day
                // left the text starts straight at the hours.
                display =  "重新提交剩余时间："+(days_decade != 0 || days_unit != 0 ? days_decade+""+days_unit+"天":"")+hour_decade+""+hour_unit + ":" +
                        min_decade+""+min_unit+":" + sec_decade+""+sec_unit;
                break;
            case DOWNTIMER_EVALUATION_OVERDUE://补交报告倒计时
                display =  "补交剩余时间："+(days_decade != 0 || days_unit != 0 ? days_decade+""+days_unit+"天":"")+hour_decade+""+hour_unit + ":" +
                        min_decade+""+min_unit+":" + sec_decade+""+sec_unit;
                break;
            case DOWNTIMER_XSY_PAY://支付倒计时
            // Both pay types print info and then hours, minutes and seconds, with no day part.
            case DOWNTIMER_TSY_PAY:
                display =  info+hour_decade+""+hour_unit + ":" +
                        min_decade+""+min_unit+":" + sec_decade+""+sec_unit;
                break;
        }
        // Any other type leaves display empty, which clears the text. The string is parsed as
        // HTML, so any markup in info is rendered.
        get_code.setText(Html.fromHtml(display));
    }

    public void time(long millisUntilFinished){
        // Example: 90061000 ms becomes 90061 s, which is 25 hours, 1 minute and 1 second. That is
        // more than a day, so days becomes 1 and hours becomes 1, shown as day digits 01 followed
        // by 01:01:01. Exactly 86400 s is not more than a day and shows 24:00:00.
        millisUntilFinished = millisUntilFinished / 1000;
        int hours = (int) (millisUntilFinished / 3600);
        int mins = (int) ((millisUntilFinished - hours * 60 * 60) / 60);
        int seconds = (int)(millisUntilFinished - hours * 60 * 60 - mins * 60);
        hour_decade = hours/10;
        hour_unit = hours % 10;
        min_decade = mins/10;
        min_unit = mins % 10;
        sec_decade = seconds /10;
        sec_unit = seconds % 10;
        if (millisUntilFinished > 24 * 3600){
            int days = hours / 24;
            days_decade = days / 10;
            days_unit = days % 10;
            hours = hours % 24;
            hour_decade = hours/10;
            hour_unit = hours % 10;
        } else {
            // less than a day left: clear the day digits from earlier ticks
            days_decade = 0;
            days_unit = 0;
        }
    }

    @Override
    public void onFinish() {
        // A null callBack is allowed; in that case finishing has no effect here.
        if (callBack != null){
            callBack.finish();
        }
    }

    public interface CallBack{
        void finish();
    }

}

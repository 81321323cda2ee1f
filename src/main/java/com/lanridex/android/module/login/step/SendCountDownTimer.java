/*
 * Keeps a button disabled while a countdown runs, showing the seconds left through a format string
 * resource, then re-enables it with a fixed string resource. The view is held weakly, and every
 * callback skips its work if the view has already been collected.
 */
package com.lanridex.android.module.login.step;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 验证码发送倒计时，倒计时期间禁用按钮
 */
public class SendCountDownTimer extends CountDownTimer {
    /**
     * 倒计时组件.
     */
    private final WeakReference<View> ref;
    /**
     * 倒计时过程中显示内容.
     */
    private int onTickText;
    /**
     * 倒计时结束后显示内容.
     */
    private int onFinishText;

    /**
     * onTickText must be a format resource that accepts one number, the remaining seconds.
     * onFinishText is a plain string resource.
     */
    public SendCountDownTimer(View currentTimeText, long millisInFuture, long countDownInterval, int onTickText, int onFinishText) {
        super(millisInFuture, countDownInterval);
        // Holding the view weakly means a running timer does not keep a closed page's view in
        // memory.
        this.ref = new WeakReference<>(currentTimeText);
        this.onTickText = onTickText;
        this.onFinishText = onFinishText;
    }

    /**
     * Shows whole seconds by integer division, so 42,300 ms shows 42. The view is disabled again
     * on every tick.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        if (ref != null) {
            View currentTimeText = ref.get();
            if (currentTimeText != null) {
                if (millisUntilFinished > 0 && currentTimeText != null) {
                    currentTimeText.setEnabled(false);
                    if (currentTimeText instanceof TextView) {
                        ((TextView) currentTimeText).setText(currentTimeText.getContext().getString(onTickText, millisUntilFinished / 1000));
                    }
                }
            }
        }
    }

    /**
     * Re-enables the view and restores the finish text. If the view has been collected, nothing
     * happens.
     */
    @Override
    public void onFinish() {
        if (ref != null) {
            View currentTimeText = ref.get();
            if (currentTimeText != null) {
                currentTimeText.setEnabled(true);
                if (currentTimeText instanceof TextView) {
                    ((TextView) currentTimeText).setText(onFinishText);
                }
            }
        }
    }

}

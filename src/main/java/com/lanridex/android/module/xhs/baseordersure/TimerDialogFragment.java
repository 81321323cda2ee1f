/*
 * Counts down 2250 ms in 750 ms steps, showing that the QR code was saved and how soon the app
 * will switch to WeChat, then shows a jump dialog that can open WeChat. onCreateView starts an
 * OpenWxTimer; its onTick turns the remaining time into a step count through time and second and
 * writes it into the bound text view, and its onFinish shows the jump dialog. onDestroyView
 * cancels the timer so no tick or finish runs after the view is gone.
 */
package com.lanridex.android.module.xhs.baseordersure;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanridex.android.R;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.LossStateDialogFragment;
import com.lanridex.android.module.home.xhs.goodassesstop.fragment.TopRewardZhuLiFragment;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class TimerDialogFragment extends LossStateDialogFragment {
    public NBSTraceUnit _nbs_trace;

    public static TimerDialogFragment getInstance() {
        return new TimerDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.xhs.baseordersure.TimerDialogFragment", container);
        View view = inflater.inflate(R.layout.timer_dialog, null);
        ButterKnife.bind(this, view);
        // 250 * 9 = 2250 ms in total with a tick every 250 * 3 = 750 ms, so the text is updated
        // about three times before onFinish.
        openWxTimer = new OpenWxTimer(250 * 9, 250 * 3);
        openWxTimer.start();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.xhs.baseordersure.TimerDialogFragment");
        return view;
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private OpenWxTimer openWxTimer;

    @Override
    public void onDestroyView() {
        if (openWxTimer != null) {
            openWxTimer.cancel();
            openWxTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * Remaining whole 750 ms steps, written by time and read by onTick right after.
     */
    private long second;

    /**
     * Integer division truncates: 1600 ms left gives 1600 / 750 = 2.
     */
    private void time(long millisUntilFinished) {
        second = millisUntilFinished / (250 * 3);
    }

    @BindView(R.id.tv_timerDialog_time)
    TextView tvTimerDialogTime;

    @Override
    public int getTheme() {
        return R.style.login_dialog_animation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.module.xhs.baseordersure.TimerDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.xhs.baseordersure.TimerDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.module.xhs.baseordersure.TimerDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.xhs.baseordersure.TimerDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    private class OpenWxTimer extends CountDownTimer {
        public OpenWxTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            time(millisUntilFinished);
            // One is added so the last step shows 1 rather than 0; with 1600 ms left the text
            // shows 3. Each counted unit is 750 ms, not a full second.
            tvTimerDialogTime.setText("二维码已保存，打开微信扫一扫\n" + (second + 1) + "即将跳转微信");
        }

        @Override
        public void onFinish() {

            DialogFragmentHelper.showThirdJumpDialog(getActivity(),
                    getFragmentManager(), 8, new TopRewardZhuLiFragment.CallbackListener() {
                        @Override
                        public void callback() {
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                intent.addCategory("android.intent.category.DEFAULT");
                                intent.setData(Uri.parse("weixin://"));
                                startActivity(intent);
                                dismiss();
                            } catch (Exception ignored) {

                            }

                        }
                    }, dialog -> {
                        dismiss();
                    });
        }
    }
}

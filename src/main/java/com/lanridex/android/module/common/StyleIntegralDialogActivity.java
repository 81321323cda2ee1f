/*
 * Shows a two-stage reward popup driven by the ExtraInfo from the intent. bindView accepts only
 * the "integral" type with style 3 and closes at once for anything else. The first stage shows a
 * spinning background and a pulsing icon; clicking it swaps to a second stage with the reward
 * title and amount, which closes itself after three seconds. The explanation link replaces that
 * stage with a panel and cancels the auto-close. Lifecycle overrides wrap the base calls with
 * tracing hooks.
 */
package com.lanridex.android.module.common;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.data.response.ExtraInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

@SensorsDataIgnoreTrackAppViewScreen
public class StyleIntegralDialogActivity extends BaseActivity {
    public static final String ROUTE_PATH = "/common/style/integral";
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.cl_gift_open_dialog)
    View openDialog;
    @BindView(R.id.tv_gift_open_title)
    TextView tvOpentitle;
    @BindView(R.id.tv_gift_open_text)
    TextView tvOpentext;

    @BindView(R.id.iv_gift_open_icon)
    ImageView ivOpenicon;
    @BindView(R.id.iv_gift_open_bg)
    ImageView ivOpenbg;

    @BindView(R.id.cl_integral_dialog)
    View integralDialog;
    @BindView(R.id.tv_integral_title)
    TextView integralTitle;
    @BindView(R.id.tv_integral_content)
    TextView integralContent;
    @BindView(R.id.tv_integral_whatIsXimi)
    TextView tvIntegralWhatIsXimi;
    @BindView(R.id.iv_integral_close)
    ImageView ivIntegralClose;
    @BindView(R.id.rl_integral_dialog)
    RelativeLayout rlIntegralDialog;

    private RotateAnimation rotate;
    private ScaleAnimation scaleAction;
    private Handler handler;

    // Injected from the "extraInfo" intent extra
    ExtraInfo extraInfo;

    @Override
    protected void bindView(Bundle savedInstanceState) {

        // Builds rotate and scaleAction before they are attached to the first stage's images
        // below.
        initAnimations();

        // A touch outside the window closes the popup.
        setFinishOnTouchOutside(true);
        // Any other type or style, or a missing extra, finishes without showing anything. desc and
        // buttonTitle replace the layout's texts only when they are non-empty.
        if (extraInfo != null && TextUtils.equals("integral", extraInfo.type) && extraInfo.style == 3) {
            if (!TextUtils.isEmpty(extraInfo.desc)) {
                tvOpentitle.setText(extraInfo.desc);
            }
            if (!TextUtils.isEmpty(extraInfo.buttonTitle)) {
                tvOpentext.setText(extraInfo.buttonTitle);
            }
            openDialog.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(openDialog, View.VISIBLE);
            ivOpenbg.setAnimation(rotate);
            ivOpenicon.setAnimation(scaleAction);
            RxView.clicks(openDialog)
                    .compose(bindToLifecycle())
                    .subscribe(ErrorSubscriber.log(o -> {
                        openSecondDialog();
                    }));
            // setFlags replaces the paint's existing flags with the underline flag alone.
            tvIntegralWhatIsXimi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        } else {
            finish();
            return;
        }
    }

    private void initAnimations(){
        // One full turn about the view centre every 700 ms, linear and endless.
        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(700);//设置动画持续时间
        rotate.setRepeatCount(Animation.INFINITE);//设置重复次数
        rotate.setFillAfter(false);
        rotate.setStartOffset(10);

        // Scales between 1.2x and 0.8x around an absolute pivot of half of 50 dp by half of 53 dp.
        // At 3x density dip2px gives 150 and 159, so the pivot is (75, 79.5) px. REVERSE with
        // INFINITE runs 1.2 to 0.8 and back every 2 s.
        scaleAction = new ScaleAnimation(1.2f, .8f, 1.2f, .8f, DisplayUtil.dip2px(this, 50) / 2f, DisplayUtil.dip2px(this, 53) / 2f);//当前位置为中心进行缩放
        scaleAction.setDuration(1000);
        scaleAction.setFillAfter(true);
        scaleAction.setFillBefore(true);
        scaleAction.setRepeatMode(Animation.REVERSE);//动画重复模式
        scaleAction.setRepeatCount(Animation.INFINITE);//动画重复次数 -1代表很多次
    }

    /**
     * Runs on the first-stage click. It hides that stage, fills the reward title and amount, and
     * schedules finish after 3000 ms on a new Handler.
     */
    void openSecondDialog() {
        openDialog.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(openDialog, View.GONE);
        if (extraInfo != null) {
            // getIntegralType is called only when desc1 differs from that fixed text; the title
            // shows desc1 either way.
            if (!"首次发文奖励".equals(extraInfo.desc1)) {
                extraInfo.getIntegralType();
            }
            integralTitle.setText(extraInfo.desc1);

            // num is inserted as text into the reward_gift_prize string resource.
            integralContent.setText(getString(R.string.reward_gift_prize, String.valueOf(extraInfo.num)));
            integralDialog.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(integralDialog, View.VISIBLE);
            // Kept in a field so the explanation click can cancel the pending finish.
            handler = new Handler();
            handler.postDelayed(() -> {
                finish();
            }, 3000);
        } else {
            finish();
            return;
        }
    }

    /**
     * The auto-close, the close icon and the outside touch all end here, so the fade animations
     * replace the default transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pop_alpha_in, R.anim.pop_alpha_out);
    }

    @OnClick({R.id.tv_integral_whatIsXimi, R.id.iv_integral_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_integral_whatIsXimi:
                rlIntegralDialog.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rlIntegralDialog, View.VISIBLE);
                integralDialog.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(integralDialog, View.GONE);
                // Cancels the 3 s auto-close, so the explanation panel stays until the user closes
                // it.
                handler.removeCallbacksAndMessages(null);
                break;

            case R.id.iv_integral_close:
                finish();
                break;

        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_style_integral_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after it, so the measured span covers the
        // base creation.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

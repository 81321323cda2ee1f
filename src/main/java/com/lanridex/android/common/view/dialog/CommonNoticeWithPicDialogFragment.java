/*
 * Shows a notice dialog with an optional title, scrollable content, up to two buttons, close icons
 * and an optional seconds countdown that dismisses it at zero. Settings flow from Builder into the
 * constructor's fields, are written to the instance state on save and read back in onCreate, and
 * onCreateView turns them into view visibility and text. OK and cancel clicks run their listener
 * and then dismiss. A Timer ticks each second, hops to the UI thread, lowers mAutoDismissTime and
 * dismisses at zero, and onDismiss stops it. The two listeners are not part of the saved state, so
 * a recreated dialog has none unless they are set again.
 */
package com.lanridex.android.common.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.widget.MsgView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 通用弹出图片消息
 */

public class CommonNoticeWithPicDialogFragment extends LossStateDialogFragment {
    /**
     * The Builder supplies all text, button and auto-dismiss settings. Nothing is written to
     * arguments; the Builder values live in these fields and in the saved instance state.
     */
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.dialog_time)
    MsgView time;
    @BindView(R.id.dialog_close)
    ImageView close;
    @BindView(R.id.dialog_title)
    TextView title;
    @BindView(R.id.dialog_content)
    TextView content;
    @BindView(R.id.content_warrper)
    NestedScrollView scrollView;
    @BindView(R.id.id_btn_warrper_fl)
    FrameLayout mFlBtnWarrper;
    @BindView(R.id.id_bottom_close_iv)
    ImageView mIvBottomClose;
    @BindView(R.id.id_top_img_iv)
    ImageView mIvTopImg;

    // 以下3个ui由inflateBtn()从按钮布局中获取
    View btnMargin;
    TextView mTvCancle;
    TextView mTvOk;

    /**
     * Null or empty text hides the matching view in onCreateView.
     */
    private String titleContent;
    private String noticeContent;
    private String cancelText;
    private String okText;

    /**
     * Created by bindTimerTask and released by stopTimer; both stay null when no countdown runs.
     */
    private Timer mTimer;
    private TimerTask mTask;
    private boolean showClose;
    /**
     * Remaining countdown in milliseconds; 0 or less means no countdown. Each tick lowers it by
     * 1000, so the saved state holds the time left rather than the starting value.
     */
    private long mAutoDismissTime = 0;
    /**
     * Picks the horizontal or the vertical button layout in inflateBtn.
     */
    private boolean btnHorizontal = true;
    private boolean showBottomClose = false;
    /**
     * -1 means keep the background the button layout already has; any other value is used as a
     * drawable resource.
     */
    private int okBgRes = -1;
    private int cancelBgRes = -1;

    /**
     * Run by onClickOK before dismissing; any exception it throws is logged and the dialog still
     * closes.
     */
    private Consumer<View> resultListener;
    private Consumer<View> cancelListener;
    /**
     * When the framework recreates the fragment it uses this constructor, and onCreate then fills
     * the fields from the saved state.
     */
    public CommonNoticeWithPicDialogFragment() { }
    /**
     * A null builder leaves every field at its default: no text, no countdown, horizontal buttons.
     */
    public CommonNoticeWithPicDialogFragment(Builder builder) {
        if (builder != null) {
            this.titleContent = builder.titleContent;
            this.noticeContent = builder.noticeContent;
            this.cancelText = builder.cancelText;
            this.okText = builder.okText;
            this.showClose = builder.showClose;
            this.mAutoDismissTime = builder.mAutoDismissTime;
            this.btnHorizontal = builder.btnHorizontal;
            this.showBottomClose = builder.showBottomClose;
            this.okBgRes = builder.okBgRes;
            this.cancelBgRes = builder.cancelBgRes;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Its defaults match the fragment's own field defaults, so options that are never set behave
     * the same either way.
     */
    public static final class Builder {
        private String titleContent;
        private String noticeContent;
        private String cancelText;
        private String okText;
        private boolean showClose;
        private long mAutoDismissTime = 0;
        private boolean btnHorizontal = true;
        private boolean showBottomClose = false;
        private int okBgRes = -1;
        private int cancelBgRes = -1;
        private Builder() {
        }

        public Builder title(String val) {
            titleContent = val;
            return this;
        }

        public Builder content(String val) {
            noticeContent = val;
            return this;
        }

        public Builder cancelText(String val) {
            cancelText = val;
            return this;
        }

        public Builder okText(String val) {
            okText = val;
            return this;
        }

        public Builder showClose(boolean val) {
            showClose = val;
            return this;
        }

        public Builder btnHorizontalOrientation(boolean val) {
            btnHorizontal = val;
            return this;
        }

        /**
         * Milliseconds, not seconds; 5000 shows "5" and closes the dialog about five seconds
         * later.
         */
        public Builder mAutoDismissTime(long val) {
            mAutoDismissTime = val;
            return this;
        }

        public Builder showBottomClose(boolean val) {
            showBottomClose = val;
            return this;
        }

        public Builder okBgRes(int val) {
            okBgRes = val;
            return this;
        }

        public Builder cancelBgRes(int val) {
            cancelBgRes = val;
            return this;
        }

        public CommonNoticeWithPicDialogFragment build() {
            return new CommonNoticeWithPicDialogFragment(this);
        }
    }

    /**
     * Package-private, so callers in this package attach it after build().
     */
    void setResultListener(Consumer<View> l) {
        this.resultListener = l;
    }

    void setCancelListener(Consumer<View> l) {
        this.cancelListener = l;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommonNoticeWithPicDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_common_notice, container, false);
        // Binding must come before inflateBtn, which adds the button layout to mFlBtnWarrper;
        // inflateBtn in turn must run before the code below reads mTvCancle and mTvOk.
        ButterKnife.bind(this, view);
        inflateBtn();

        // TextUtils.isEmpty counts both null and "" as empty, so either one hides the title.
        if (!TextUtils.isEmpty(titleContent)) {
            title.setText(titleContent);
            title.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(title, View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(title, View.GONE);
        }
        if (!TextUtils.isEmpty(noticeContent)) {
            content.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(content, View.VISIBLE);
            content.setText(noticeContent);
        } else {
            content.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(content, View.GONE);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            mTvCancle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mTvCancle, View.VISIBLE);
            mTvCancle.setText(cancelText);
        } else {
            mTvCancle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mTvCancle, View.GONE);
        }
        if (!TextUtils.isEmpty(okText)) {
            mTvOk.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mTvOk, View.VISIBLE);
            mTvOk.setText(okText);
        } else {
            mTvOk.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mTvOk, View.GONE);
        }
        // Runs after the visibility checks, so a hidden button still gets its background.
        if (okBgRes != -1) {
            mTvOk.setBackgroundResource(okBgRes);
        }
        if (cancelBgRes != -1) {
            mTvCancle.setBackgroundResource(cancelBgRes);
        }
        // The spacer appears only when both buttons are shown; it depends on the visibility set
        // just above, so these blocks must stay in this order.
        if (mTvCancle.getVisibility() == View.VISIBLE && mTvOk.getVisibility() == View.VISIBLE) {
            btnMargin.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btnMargin, View.VISIBLE);
        } else {
            btnMargin.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(btnMargin, View.GONE);
        }

        close.setVisibility(showClose ? View.VISIBLE : View.GONE);
        mIvBottomClose.setVisibility(showBottomClose ? View.VISIBLE : View.GONE);
        // The first value shown is the whole seconds, truncated: 5000 shows "5" and 1500 shows
        // "1".
        if (mAutoDismissTime > 0) {
            bindTimerTask();
            time.setText((int)(mAutoDismissTime/1000) + "");
            time.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(time, View.VISIBLE);
        } else {
            time.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(time, View.GONE);
        }

        // 内容过高时限制滚动区域的最大高度
        content.post(() -> {
            // This runs after layout, so getHeight is the measured height. Content 360dp or taller
            // fixes the scroll view at 360dp, while shorter content keeps the scroll view's layout
            // height.
            int height = ScreenUtils.dp2px(getContext(), 360.0F);
            if (content.getHeight() >= height) {
                ViewGroup.LayoutParams params = scrollView.getLayoutParams();
                params.height = height;
                scrollView.setLayoutParams(params);
            }
        });

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommonNoticeWithPicDialogFragment");
        return view;
    }

    /**
     * The buttons belong to a separately inflated layout that ButterKnife does not see, so their
     * click handlers are wired here by hand.
     */
    private void inflateBtn () {
        View root = null;
        if (btnHorizontal) {
            root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_notice_btn_hor, null);
        } else {
            root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_notice_btn_ver, null);
        }
        // Both button layouts have to contain these three ids; a missing one leaves a null that
        // onCreateView later dereferences.
        mTvCancle = root.findViewById(R.id.dialog_negative);
        mTvOk = root.findViewById(R.id.dialog_positive);
        btnMargin = root.findViewById(R.id.id_margin_view);
        mFlBtnWarrper.addView(root);

        mTvCancle.setOnClickListener(this::onClickCancel);
        mTvOk.setOnClickListener(this::onClickOK);
    }

    /**
     * The listener's exception is caught and logged, so dismissal still happens.
     */
    public void onClickOK(View view) {
        VdsAgent.lambdaOnClick(view);
        if (null != resultListener) {
            try {
                resultListener.accept(view);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        dismissAllowingStateLoss();
    }

    public void onClickCancel(View view) {
        VdsAgent.lambdaOnClick(view);
        if (null != cancelListener) {
            try {
                cancelListener.accept(view);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        dismissAllowingStateLoss();
    }

    /**
     * Reached from both the top and the bottom close icon. It dismisses without calling either
     * listener.
     */
    @OnClick({R.id.dialog_close, R.id.id_bottom_close_iv})
    public void onClickClose(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Stopping the timer here means no tick runs after the dialog is closed, whatever closed it.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        stopTimer();
    }

    /**
     * Stopping first means a second call replaces the running timer instead of adding another. The
     * first tick comes after 1000 ms, then one every 1000 ms.
     */
    private void bindTimerTask() {
        stopTimer();
        mTimer = new Timer();
        mTask = new AutoTimerTask();
        //使用timer.schedule方法执行TimerTask任务,Timer再调用task的run方法来执行程序.
        //第二个参数，为延迟多长时间（以毫秒为单位）执行该task（也就是说该timerTask会在delay毫秒后执行）
        //第三个参数为每次任务执行的间隔时间，同样是以毫秒为单位。
        mTimer.schedule(mTask, 1000, 1000);
    }

    /**
     * The null checks make this a no-op when no countdown is running, which is why onDismiss can
     * call it every time.
     */
    private void stopTimer() {
        if (null != mTask) {
            mTask.cancel();
            mTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    @Override
    public int getTheme() {
        return R.style.login_dialog_animation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // A missing string key gives null. A missing boolean, long or int key falls back to the
        // field's current value, which after framework recreation is the class default.
        if (savedInstanceState != null) {
            titleContent = savedInstanceState.getString("titleContent");
            noticeContent = savedInstanceState.getString("noticeContent");
            cancelText = savedInstanceState.getString("cancelText");
            okText = savedInstanceState.getString("okText");
            showClose = savedInstanceState.getBoolean("showClose", showClose);
            mAutoDismissTime = savedInstanceState.getLong("mAutoDismissTime", mAutoDismissTime);
            btnHorizontal = savedInstanceState.getBoolean("btnHorizontal", btnHorizontal);
            showBottomClose = savedInstanceState.getBoolean("showBottomClose", showBottomClose);
            okBgRes = savedInstanceState.getInt("okBgRes", okBgRes);
            cancelBgRes = savedInstanceState.getInt("cancelBgRes", cancelBgRes);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones onCreate reads back.
        super.onSaveInstanceState(outState);
        outState.putString("titleContent", titleContent);
        outState.putString("noticeContent", noticeContent);
        outState.putString("cancelText", cancelText);
        outState.putString("okText", okText);
        outState.putBoolean("showClose", showClose);
        outState.putLong("mAutoDismissTime", mAutoDismissTime);
        outState.putBoolean("btnHorizontal", btnHorizontal);
        outState.putBoolean("showBottomClose", showBottomClose);
        outState.putInt("okBgRes", okBgRes);
        outState.putInt("cancelBgRes", cancelBgRes);
    }

    @Override
    public void onPause() {
        // The tracing hooks wrap the superclass calls: session begin before and end after, in each
        // lifecycle override below.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommonNoticeWithPicDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommonNoticeWithPicDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommonNoticeWithPicDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommonNoticeWithPicDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    //自动关闭倒计时
    private class AutoTimerTask extends TimerTask {
        @Override
        public void run() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(()-> {
                    // Worked example with 3000: ticks give 2000 ("2"), 1000 ("1") and then 0,
                    // which shows "0" and dismisses. With 1500 the first tick leaves 500, and 500
                    // / 1000 is 0, so it closes after one second.
                    mAutoDismissTime = mAutoDismissTime - 1000;
                    //更新计数器
                    if (mAutoDismissTime / 1000 == 0) {
                        time.setText(0 + "");
                        dismissAllowingStateLoss();
                    } else {
                        time.setText((int) (mAutoDismissTime / 1000) + "");
                    }
                });
            }
        }
    }

}

/*
 * Shows a slide-puzzle captcha in a dialog and hands its result id to a caller-supplied callback,
 * but only once the user has passed the puzzle and then taps the login text. onViewCreated builds
 * the SmCaptchaWebView with its options and a ResultListener, then adds it to the bound
 * FrameLayout. The listener writes mAccess, mRid and errorNum, and onClick later reads them.
 * setCallback has to be called before the login tap for the id to be delivered; without it the
 * dialog just closes. After ERROR_TIMES_MAX failed attempts, and only with a callback set, the
 * dialog swaps itself for the kill-app dialog.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ishumei.sdk.captcha.SmCaptchaWebView;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

public class SmCaptchaWebViewDialogFragment extends LossStateDialogFragment {
    public NBSTraceUnit _nbs_trace;

    /**
     * Takes no arguments, so the callback must be supplied through setCallback after creation. It
     * is a plain field and is lost if the system recreates the fragment.
     */
    public static SmCaptchaWebViewDialogFragment newInstance() {
        SmCaptchaWebViewDialogFragment f = new SmCaptchaWebViewDialogFragment();
        return f;
    }

    @BindView(R.id.id_webview_warrper_fl)
    FrameLayout mFlWarrper;


    /**
     * True only after a passed puzzle. onError sets it false, a failed attempt leaves it as it
     * was, and onClick reads it to decide whether mRid is delivered.
     */
    private boolean mAccess = false;

    /**
     * Result id of the last passed puzzle; it stays empty until onSuccess reports pass.
     */
    private String mRid = "";

    private Consumer<String> mCallback;

    public void setCallback(Consumer<String> callback) {
        mCallback = callback;
    }

    public static final int ERROR_TIMES_MAX = 10;

    /**
     * Counts consecutive failed attempts: each failure adds one and a pass resets it to 0, so with
     * a limit of 10 the tenth failure in a row reaches the kill-dialog branch.
     */
    int errorNum = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SmCaptchaWebViewDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_smcaptcha_webview, container, false);
        // Creates the generated binding that fills mFlWarrper and wires the login click; it must
        // run before onViewCreated adds the captcha view to mFlWarrper.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SmCaptchaWebViewDialogFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // 声明结果回调
        SmCaptchaWebView.ResultListener listener = new SmCaptchaWebView.ResultListener() {
            @Override
            public void onReady() {
                // 空实现
            }

            @Override
            public void onError(int errorCode) {
                // Any error clears access, so a user who passed earlier must pass again before a
                // login tap is accepted.
                logger.log(Logger.Level.E, errorCode + "");
                // App 自定义逻辑
                mAccess = false;
            }

            @Override
            public void onSuccess(CharSequence rid, boolean pass) {
                logger.log(Logger.Level.I, "rid " + rid + " pass " + pass);

                if (pass) {
                    // The rid is copied to a String here because onClick hands mRid to the
                    // callback later, after this listener call has returned.
                    mRid = rid.toString();
                    errorNum = 0;
                    mAccess = true;
                } else {
                    errorNum += 1;
                    // The test uses >=, so once the limit is reached every later failure tries the
                    // kill dialog again if the earlier try threw. The branch also needs mCallback
                    // to be non-null.
                    if (errorNum >= ERROR_TIMES_MAX && mCallback != null) {
                        try {
                            // The kill dialog is shown first and this dialog is dismissed after
                            // it; any exception from either is printed and ignored.
                            DialogFragmentHelper.showSmKillAppDialog(getFragmentManager());
                            dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onClose() {
                // 空实现
            }
        };
        SmCaptchaWebView captchaView = new SmCaptchaWebView(getContext());

        // 构造配置
        SmCaptchaWebView.SmOption option = new SmCaptchaWebView.SmOption();

        option.setOrganization("YOUR_ORGANIZATION");
        option.setAppId("YOUR_APP_ID");

        // 验证模式（滑动）
        option.setMode("slide");
        // 自定义提示
        option.setTipMessage("向右滑动滑块填充拼图");

        // 初始化组件
        int code = captchaView.initWithOption(option, listener);
        // If init fails, the view is never added and mAccess stays false, so every login tap only
        // shows the slide hint.
        if (SmCaptchaWebView.SMCAPTCHA_SUCCESS != code) {
            mAccess = false;
            showMsg("code init error");
            return;
        }

        // 宿主控件布局
        captchaView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // 添加到层级
        mFlWarrper.addView(captchaView);
    }

    @OnClick({R.id.id_smcaptcha_login_tv})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view.getId() == R.id.id_smcaptcha_login_tv) {
            // The network is checked first, so with no connection a tap does nothing more, even
            // after a passed puzzle. The early return repeats onClickEventExit to keep it paired
            // with the enter call above.
            if (!NetworkUtils.isConnected(getContext())) {
                showMsg("网络异常");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            if (mAccess) {
                if (mCallback != null) {
                    try {
                        // An exception from the callback is printed and swallowed, and the dialog
                        // is still dismissed below.
                        mCallback.accept(mRid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                dismiss();
            } else {
                showMsg("向右滑动滑块填充拼图");
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public int getTheme() {
        return R.style.login_dialog_animation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the end hook runs after it, so the hooks
        // bracket the base class work; the other lifecycle overrides follow the same pattern.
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
                "com.lanridex.android.common.view.dialog.SmCaptchaWebViewDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SmCaptchaWebViewDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SmCaptchaWebViewDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SmCaptchaWebViewDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

/*
 * bindView builds a slide-mode SmCaptchaWebView and starts it. The view's listener keeps the page
 * state (mAccess, mRid, errorNum) that the login button reads later. onClickLogin needs a network
 * connection and a pass. It then sends back the extras it was opened with, plus the rid of the
 * pass, and finishes. Closing the captcha finishes the page with no output.
 */
package com.lanridex.android.module.login.x5jlogin;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ishumei.sdk.captcha.SmCaptchaWebView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.SmCaptchaWebViewDialogFragment;

/**
 * The captcha as a page of its own, opened by RouterHelper.openSmCaptchaWebViewDialogActivity when
 * a login or registration answers 900. Once the captcha has passed, the login button hands the
 * token, the trans id, the rid and the login action back through UserHelper.smCaptchaOutput, where
 * X5jLoginBaseActivity.registSmCaptchaDataListener retries the call, and the page closes.
 */
@Route(path = SmCaptchaWebViewDialogActivity.ROUTE_PATH)
public class SmCaptchaWebViewDialogActivity extends BaseActivity {

    /**
     * The path this activity is routed under. The EXTRA_ keys below are shared by the launching
     * intent, the injector and the output intent.
     */
    public static final String ROUTE_PATH = "/home/settings/smcaptchawebviewdialogactivity";
    public static final String EXTRA_TOKEN = "extra_token";
    public static final String EXTRA_TRANSID = "extra_transid";
    public static final String EXTRA_LOGIN_ACTION = "extra_login_action";
    /**
     * No field is injected from this key; onClickLogin only writes it into the output intent.
     */
    public static final String EXTRA_RID = "extra_rid";

    /** The json or token of the call to retry. */
    @Autowired(name = EXTRA_TOKEN)
    String token;

    @Autowired(name = EXTRA_TRANSID)
    String transId;

    /** 1 one-tap login, 2 third-party login, 3 registration. */
    @Autowired(name = EXTRA_LOGIN_ACTION)
    int loginAction = -1;

    /** True only after a passing result with no later error. */
    private boolean mAccess = false;

    /**
     * Empty until the first pass. Each later pass replaces it with that result's rid.
     */
    private String mRid = "";

    /** Failed results since the last pass. */
    private int errorNum = 0;

    @Override
    protected int getContentViewLayout() {
        return R.layout.dialog_smcaptcha_webview;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The captcha view is added into this container only after its init succeeds, so the
        // container stays empty when init fails.
        FrameLayout warrper = findViewById(R.id.id_webview_warrper_fl);
        findViewById(R.id.id_smcaptcha_login_tv).setOnClickListener(v -> onClickLogin());

        SmCaptchaWebView.ResultListener listener = new SmCaptchaWebView.ResultListener() {
            @Override
            public void onReady() {
            }

            @Override
            public void onError(int errorCode) {
                // Clearing the pass makes the login button ask for the slide again until a new
                // passing result arrives.
                logger.log(Logger.Level.E, errorCode + "");
                mAccess = false;
            }

            @Override
            public void onSuccess(CharSequence rid, boolean pass) {
                logger.log(Logger.Level.I, "rid " + rid + " pass " + pass);
                // A pass stores the rid, resets the failure count and unlocks the button.
                if (pass) {
                    mRid = rid.toString();
                    errorNum = 0;
                    mAccess = true;
                } else {
                    errorNum += 1;
                    // Nothing here resets the count. Once it reaches the limit shared with the
                    // fragment version, every further failure shows the dialog again.
                    if (errorNum >= SmCaptchaWebViewDialogFragment.ERROR_TIMES_MAX) {
                        DialogFragmentHelper.showSmKillAppDialog(getSupportFragmentManager());
                    }
                }
            }

            @Override
            public void onClose() {
                // finish() runs here without writing to smCaptchaOutput, so the waiting login gets
                // no retry data.
                finish();
            }
        };
        SmCaptchaWebView captchaView = new SmCaptchaWebView(this);
        SmCaptchaWebView.SmOption option = new SmCaptchaWebView.SmOption();
        option.setOrganization("YOUR_ORGANIZATION");
        option.setAppId("YOUR_APP_ID");
        option.setMode("slide");
        option.setTipMessage("向右滑动滑块填充拼图");
        // For any code other than SMCAPTCHA_SUCCESS, the view is never attached and mAccess stays
        // false. The button can then only show the hint.
        int code = captchaView.initWithOption(option, listener);
        if (SmCaptchaWebView.SMCAPTCHA_SUCCESS != code) {
            mAccess = false;
            showMsg("code init error");
            return;
        }
        captchaView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        warrper.addView(captchaView);
    }

    private void onClickLogin() {
        // The network check comes before the pass check. Offline, the network message shows even
        // after a pass.
        if (!NetworkUtils.isConnected(this)) {
            showMsg("网络异常");
            return;
        }
        if (!mAccess) {
            showMsg("向右滑动滑块填充拼图");
            return;
        }
        // token, transId and loginAction go back exactly as they arrived, so the listener can
        // rebuild the call. The rid carries the result of the pass.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TOKEN, token);
        intent.putExtra(EXTRA_TRANSID, transId);
        intent.putExtra(EXTRA_RID, mRid);
        intent.putExtra(EXTRA_LOGIN_ACTION, loginAction);
        UserHelper.getInstance().smCaptchaOutput.modify(intent);
        // Closing right after publishing keeps the button from sending the same pass a second
        // time.
        finish();
    }
}

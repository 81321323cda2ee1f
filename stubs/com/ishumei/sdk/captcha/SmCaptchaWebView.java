/*
 * Stand-in for Shumei's captcha (com.ishumei.sdk.captcha), which no registry serves: the captcha
 * page. The captcha service can't be reached here: the options are accepted, but the page can't
 * load, which the listener is told (on the main thread) as a network error. Nothing ever passes the
 * captcha.
 */
package com.ishumei.sdk.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public class SmCaptchaWebView extends WebView {
    public static final int SMCAPTCHA_SUCCESS = 0;
    /** The options lack the organisation or the app id. */
    static final int SMCAPTCHA_OPTION_ERROR = 1001;
    /** The captcha page could not be loaded. */
    static final int SMCAPTCHA_NETWORK_ERROR = 1002;

    public interface ResultListener {
        void onReady();

        void onError(int code);

        void onSuccess(CharSequence rid, boolean pass);

        void onClose();
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String mode;
        private String tipMessage;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setTipMessage(String tipMessage) {
            this.tipMessage = tipMessage;
        }
    }

    public SmCaptchaWebView(Context context) {
        super(context);
    }

    public int initWithOption(SmOption option, ResultListener listener) {
        if (option == null || listener == null || isEmpty(option.organization) || isEmpty(option.appId)) {
            return SMCAPTCHA_OPTION_ERROR;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(SMCAPTCHA_NETWORK_ERROR));
        return SMCAPTCHA_SUCCESS;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}

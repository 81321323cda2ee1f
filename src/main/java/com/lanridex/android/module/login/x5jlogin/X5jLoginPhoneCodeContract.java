/*
 * Declares the contract between the phone-code screen and its presenter. The presenter exposes
 * authPhone for login and regist for binding. The view receives the outcomes: success routing,
 * failure messages, captcha challenges that carry back the original arguments for a retry, a
 * countdown restart, and code clearing.
 */
package com.lanridex.android.module.login.x5jlogin;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ResUserInfo;

public interface X5jLoginPhoneCodeContract {

    interface View extends IView {

        void authPhoneSuccess(ResUserInfo pUserInfo);

        /**
         * The screen's implementation treats the fourth argument as the captcha value. After the
         * dialog returns, it passes that value as authPhone's fourth argument.
         */
        void authPhoneSmCaptcha(String phone, String code, String nCode,String phoneCode);

        /**
         * Carries regist's JSON and referrer back, so the screen can call regist again with the
         * captcha result.
         */
        void usersRegSmCaptcha(String json, String ref,String phoneCode);

        void registSuccess(ResUserInfo userInfo);

        void registFailed(String errorMsg);

        void trackPhoneCodeClick(String phoneCodeCaptcha);

        void sendVerificationCodeSuccess(boolean pSuccess);

        void sendVerificationCodeFailed(String message);

        void clearCode();

        void sm901Error();
    }

    interface Presenter extends IPresenter {

        void authPhone(String phone, String code, String nCode,String phoneCode);

        /**
         * The screen passes empty strings for cap and phoneCode on a first attempt, and real
         * values only when retrying after a captcha.
         */
        void regist(String json, String ref,String cap,String phoneCode);

    }

}

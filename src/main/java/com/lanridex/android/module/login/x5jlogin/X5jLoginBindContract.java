/*
 * Contract between the bind screen and its presenter. The activity implements View and calls
 * Presenter's regist and sendVerificationCode, and the View methods are where results, failures,
 * captcha requests and the 901 error come back.
 */
package com.lanridex.android.module.login.x5jlogin;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ResUserInfo;

public interface X5jLoginBindContract {
    interface View extends IView {
        void usersRegSmCaptcha(String data1,String data2,String data3);

        void sm901Error();

        void registSuccess(ResUserInfo msg);

        void registFailed(String msg);

        void sendVerificationCodeSuccess(boolean success);

        void sendVerificationCodeFailed(String msg);
    }

    interface Presenter extends IPresenter {
         /**
          * usersRegSmCaptcha passes the first, second and fourth arguments back unchanged, with a
          * captcha token in capchat_code.
          */
         void regist(String params,String currPage,String capchat_code,String finishTime);

         void sendVerificationCode(String phone);

    }
}

/*
 * Declares the contract between the login-step fragments and LoginStepPresenter: the View side
 * receives navigation and avatar callbacks, and the Presenter side offers the SMS, login, binding,
 * password and profile operations. Each fragment implements View and supplies its presenter
 * through createPresenter.
 */
package com.lanridex.android.module.login.step;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ResUserInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

interface LoginStepContract {

    interface View extends IView {
        /**
         * BindMobileFragment forwards the bundle to the code screen and ignores null, while
         * LoginStepForgetResetPwdFragment ignores the bundle and pops the back stack.
         */
        void openNextPage(Bundle bundle);
        /**
         * Both implementations in this package's shown fragments finish the host activity.
         */
        void closePage();

        /**
         * Both implementations in this package's shown fragments leave this empty.
         */
        void setAvatar(String url);
    }

    interface Presenter extends IPresenter {
        /**
         * 发送短信验证码
         * @param action 短信服务的action
         */
        void sendVerificationCode(String mobileNo, int action);

        /**
         * 验证码登陆
         *
         * @param verifyCode
         */
        void loginWithVerifyCode(String mobileNo,String verifyCode);

        /**
         * Differs from thirdBindMobile only by the extra third-party JSON argument.
         */
        void bindMobile(String mobileNo, String verifyCode, String thirdPartyJson);

        void thirdBindMobile(String mobileNo, String verifyCode);

        /**
         * 重置密码时用 --> 验证验证码是否正确
         * @param mobileNo
         * @param verifyCode 验证码
         */
        void verifyCodeToResetPwd(String mobileNo, String verifyCode);

        /**
         * 密码登陆
         *
         * @param password
         */
        void loginWithPassword(String mobileNo,String password);

        /**
         * 第三方登录(获取token之后)
         * @param result
         */
        void after3rdLogin(ResUserInfo result);

        /**
         * 重置密码
         * @param mobileNo
         * @param verifyCode
         * @param password
         */
        void resetPassword(String mobileNo, String verifyCode, String password);

        void perfectProfile(String nickname, String headImgUrl, int gender);

        /**
         * 授权手机号
         * @param accessCode
         * @param accessToken
         * @param externId
         * @param json
         */
        void authPhone(String accessCode, String accessToken, int externId, String json);

        /**
         * 第三方登陆
         * @param activity
         * @param mediaType
         */
        void loginBy3rdParty(Activity activity, SHARE_MEDIA mediaType);

        void loginByTaobao(Activity activity);

        void loginOrPerfectProfile(FragmentManager manger,ResUserInfo resUserInfo, boolean bloB);

        void uploadAvatar(File f);
    }


}

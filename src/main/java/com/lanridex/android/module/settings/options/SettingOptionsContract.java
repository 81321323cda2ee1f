/*
 * Pairs a View, which adds the nextStep callback carrying a new phone number, with a Presenter
 * that lists the account-setting requests the settings fragments issue.
 */
package com.lanridex.android.module.settings.options;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;

public interface SettingOptionsContract {

    interface View extends IView {
        void nextStep(String newPhone);
    }

    interface Presenter extends IPresenter {
        void sendVerificationCode(String newPhone, int type);

        void confirmModifyMobile(String newPhone, String code);

        void checkCode(String oldPhone, String code);

        void resetPassword(String phone, String password);
        /**
         * Overloaded by arity: two arguments take a phone and a password, three take the old, new
         * and confirmed passwords.
         */
        void resetPassword(String oldPwd, String newPwd, String cNewPwd);

        void setPassword(String pwd);

        void unbindMedia(String media);
    }
}

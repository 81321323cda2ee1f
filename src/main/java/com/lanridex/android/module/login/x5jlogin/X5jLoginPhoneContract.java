/*
 * Pairs view callbacks that report success or failure for a code request and for an invitation
 * with a presenter that sends a code and adds an invitation.
 */
package com.lanridex.android.module.login.x5jlogin;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;

public interface X5jLoginPhoneContract {
    interface View extends IView {

        void sendVerificationCodeSuccess(boolean success);

        void sendVerificationCodeFailed(String msg);

        void sendInvitationSuccess(boolean success);

        void sendInvitationFailed(String msg);

    }

    interface Presenter extends IPresenter {

        void sendVerificationCode(String phone);

        void addInvitation(String qr_code);
    }
}

/*
 * Pairs the cancel-account screens with their presenter: the view receives the confirm info and a
 * success signal, and the presenter loads that info and submits the cancellation.
 */
package com.lanridex.android.module.settings.cancelaccount;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.CancelAccountConfirmInfo;

public interface CancelAccountContract {

    interface View extends IView {


        void submitSuccess();

        void showCancelAccountConfirmInfo(CancelAccountConfirmInfo cancelAccountConfirmInfo);
    }

    interface Presenter extends IPresenter {

        void submitCancelAccount(int codeType, String code);

        void getCancelAccountConfirmInfo();
    }
}

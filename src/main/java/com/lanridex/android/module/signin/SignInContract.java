/*
 * MVP contract for the sign-in screen: the presenter submits today's sign-in or a late one for a
 * given day, and the view receives the result.
 */
package com.lanridex.android.module.signin;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ResSignSuccessInfo;

public interface SignInContract {

    interface View extends IView {
        void showSignSuccess(ResSignSuccessInfo successInfo);
    }

    interface Presenter extends IPresenter {

        void submitSign();

        void lateSign(String day, String type);
    }
}

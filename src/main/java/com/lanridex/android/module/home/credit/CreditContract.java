/*
 * Pairs the presenter operations for loading a credit item by string id and submitting feedback
 * with the view callbacks CreditActivity implements for the result.
 */
package com.lanridex.android.module.home.credit;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.CreditInfo;

interface CreditContract {

    interface Presenter extends IPresenter {
        void getCredit(String id);

        /**
         * CreditActivity passes the parsed id, the content, the image JSON or null, and the
         * contact text.
         */
        void submitCredit(int credit, String content, String data, String mobile);
    }

    interface View extends IView {
        void showCredit(CreditInfo creditInfo);

        void showCreditFail();

        void creditSuccess(String msg);
    }
}

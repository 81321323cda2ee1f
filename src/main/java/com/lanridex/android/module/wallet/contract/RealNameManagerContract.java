/*
 * A single-request view–presenter pair: the presenter's getRealNameInfo corresponds to the view's
 * realNameInfo callback. The view can also show a loading indicator, optionally cancelable, and
 * hide it.
 */
package com.lanridex.android.module.wallet.contract;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.RealNameInfo;

public interface RealNameManagerContract {

    interface View extends IView {
        void showLoading(CharSequence message, boolean cancelable);

        void hideLoading();

        void realNameInfo(RealNameInfo realNameInfo);
    }

    interface Presenter extends IPresenter {
        void getRealNameInfo();
    }
}

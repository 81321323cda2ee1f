/*
 * A single-request view–presenter pair: getSettlementConfig corresponds to the view's
 * settlementConfig callback, which carries a SettlementConfigBean. The view can also show a
 * loading indicator, optionally cancelable, and hide it.
 */
package com.lanridex.android.module.wallet.contract;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.SettlementConfigBean;

public interface SelectDeclareDutiableContract {

    interface View extends IView {
        void showLoading(CharSequence message, boolean cancelable);

        void hideLoading();

        void settlementConfig(SettlementConfigBean config);
    }

    interface Presenter extends IPresenter {
        void getSettlementConfig();
    }
}

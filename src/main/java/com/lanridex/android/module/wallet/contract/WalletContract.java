/*
 * Pairs a wallet-screen presenter with its view. getUserMoney corresponds to userMoneySuccess,
 * which receives UserMoney, and getCashoutConfig corresponds to onCashoutConfig, which receives
 * XhsTxResultInfo. The view also offers showLoading and hideLoading.
 */
package com.lanridex.android.module.wallet.contract;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.UserMoney;
import com.lanridex.android.data.response.XhsTxResultInfo;

public interface WalletContract {

    interface View extends IView {
        void showLoading(CharSequence message, boolean cancelable);

        void hideLoading();

        void userMoneySuccess(UserMoney userMoney);

        void onCashoutConfig(XhsTxResultInfo data);
    }

    interface Presenter extends IPresenter {
        void getUserMoney();

        void getCashoutConfig();
    }
}

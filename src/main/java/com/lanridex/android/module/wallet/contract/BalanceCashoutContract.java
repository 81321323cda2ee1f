/*
 * Defines the view–presenter pair for a small-amount cashout screen. The presenter offers three
 * requests: submit a cashout, fetch wallet binding info, and bind a third-party account. The View
 * has a callback of matching type for each: cashOutResult, walletBindingInfo and
 * walletBindingThirdResult. showLoading and hideLoading let the view show progress.
 */
package com.lanridex.android.module.wallet.contract;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.WalletBindingInfo;

public interface BalanceCashoutContract {

    interface View extends IView {
        void showLoading(CharSequence message, boolean cancelable);

        void hideLoading();

        void cashOutResult(boolean success, String message);

        void walletBindingInfo(WalletBindingInfo walletBindingInfo);

        void walletBindingThirdResult(boolean success);
    }

    interface Presenter extends IPresenter {
        void smallAmountCashOutApply(String money, String cashoutType, String redisId);

        void getWalletBindingInfo();

        void walletBindingThird(String type, String authInfo, String nickname, String headimage);
    }
}

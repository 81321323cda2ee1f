/*
 * Defines the view–presenter pair for a large-amount cashout. The presenter can fetch Alipay auth
 * info and Alipay user info, read wallet binding info, bind a third-party account, and submit the
 * cashout application. Each request has a View callback of matching type, and showLoading and
 * hideLoading let the view show progress.
 */
package com.lanridex.android.module.wallet.contract;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.AlipayAuthBean;
import com.lanridex.android.data.response.AlipayUserInfoBean;
import com.lanridex.android.data.response.WalletBindingInfo;

public interface LargeAmountCashoutContract {

    interface View extends IView {
        void showLoading(CharSequence message, boolean cancelable);

        void hideLoading();

        void alipayAuthInfo(AlipayAuthBean authBean);

        void alipayUserInfo(AlipayUserInfoBean userInfoBean);

        void walletBindingInfo(WalletBindingInfo walletBindingInfo);

        void walletBindingThirdResult(boolean success);

        void cashOutResult(boolean success, String message);
    }

    interface Presenter extends IPresenter {
        void getAlipayAuthInfo();

        void getAlipayUserInfo(String type, String authInfo);

        void getWalletBindingInfo();

        void walletBindingThird(String type, String authInfo, String nickname, String headimage);

        /**
         * Every field of the application is a positional String: the amount, the payee's name,
         * phone and credential details, redisId, cashoutType, remarks and drawCode. Swapping two
         * arguments therefore still compiles.
         */
        void largeAmountCashOutApply(String money, String name, String phone, String credentialType, String credentialNo, String redisId, String cashoutType, String remarks, String drawCode);
    }

}

/*
 * Supplies the wallet screen with the user's money balance and the cash-out configuration through
 * two independent requests. The balance request is wrapped in a loading indicator. The config
 * request shows none and reports only success.
 */
package com.lanridex.android.module.wallet.presenter;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.module.wallet.contract.WalletContract;

public class WalletPresenter extends BasePresenter<WalletContract.View> implements WalletContract.Presenter {
    private Apis apis = ApiHelper.getApis();

    @Override
    public void getUserMoney() {
        view (view -> {
            view.showLoading("加载中", false);
        });
        apis.getUsermoney()
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.toast(response -> {
                view(view -> {
                    // hideLoading runs after userMoneySuccess, so the indicator stays up until the
                    // view has taken the balance.
                    view.userMoneySuccess(response.data);
                    view.hideLoading();
                });
            }, error -> {
                view(view -> {
                    view.hideLoading();
                });
            }));
    }

    @Override
    public void getCashoutConfig() {
        // The cash-out config comes from getXhsConfig. Since only a success callback is given, a
        // failed request never reaches onCashoutConfig and the view gets no callback.
        apis.getXhsConfig()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast(response -> {
                    view(view -> {
                        view.onCashoutConfig(response.data);
                    });
                }));
    }
}

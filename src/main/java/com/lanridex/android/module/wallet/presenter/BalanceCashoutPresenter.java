/*
 * Drives the balance cash-out screen with three network requests: reading the bound payout
 * account, binding a third-party account, and submitting a small-amount cash-out. Each method
 * first shows a loading indicator on the view. It then sends the request through the netToMain and
 * lifecycle transformers, reports the outcome to the view, and hides the indicator in both the
 * success and error branches. The only state kept between calls is the Apis handle.
 */
package com.lanridex.android.module.wallet.presenter;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.module.wallet.contract.BalanceCashoutContract;

public class BalanceCashoutPresenter extends BasePresenter<BalanceCashoutContract.View> implements BalanceCashoutContract.Presenter{
    private Apis apis = ApiHelper.getApis();

    @Override
    public void getWalletBindingInfo() {
        view (view -> {
            view.showLoading("加载中", true);
        });
        // The error branch only clears the indicator and never calls walletBindingInfo, unlike the
        // bind and cash-out methods below, which report an explicit failure.
        apis.getWalletBindingInfo()
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.toast(response -> {
                view(view -> {
                    view.walletBindingInfo(response.data);
                    view.hideLoading();
                });
            }, error -> {
                view(view -> {
                    view.hideLoading();
                });
            }));
    }

    @Override
    public void walletBindingThird(String iname, String openalias, String accountNum, String accountType) {
        view (view -> {
            view.showLoading("加载中", true);
        });
        apis.walletBindingThird(iname, openalias, accountNum, accountType)
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.toast(response -> {
                view(view -> {
                    // The result is reduced to a boolean: success passes true without reading
                    // anything from the response body, and the error branch passes false.
                    view.walletBindingThirdResult(true);
                    view.hideLoading();
                });
            }, error -> {
                view(view -> {
                    view.walletBindingThirdResult(false);
                    view.hideLoading();
                });
            }));
    }

    @Override
    public void smallAmountCashOutApply(String money, String pay_type, String payPwd) {
        view (view -> {
            view.showLoading("加载中", true);
        });
        apis.smallAmountCashOutApply(money, pay_type, payPwd)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast(response -> {
                    view(view -> {
                        view.cashOutResult(true, response.msg);
                        view.hideLoading();
                    });
                }, error -> {
                    view(view -> {
                        // A failed cash-out passes an empty message, so the view receives server
                        // text only through response.msg on success.
                        view.cashOutResult(false,"");
                        view.hideLoading();
                    });
                }));
    }
}

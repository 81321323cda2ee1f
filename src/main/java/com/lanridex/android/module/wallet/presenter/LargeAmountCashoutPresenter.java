/*
 * Backs the large-amount cash-out flow. It reads the bound payout account, fetches Alipay
 * authorization info, exchanges an auth code for Alipay user info, binds a third-party account,
 * and submits a cash-out application with contact, address, file path and bill and bank ids. Every
 * method has the same shape: show loading, send the request through netToMain and the lifecycle
 * transformer, deliver the response to the view, and hide loading on both success and error. The
 * presenter enforces no order among these calls and keeps no state between them apart from the
 * Apis handle.
 */
package com.lanridex.android.module.wallet.presenter;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.module.wallet.contract.LargeAmountCashoutContract;

public class LargeAmountCashoutPresenter extends BasePresenter<LargeAmountCashoutContract.View> implements LargeAmountCashoutContract.Presenter{
    private Apis apis = ApiHelper.getApis();

    @Override
    public void getWalletBindingInfo() {
        view (view -> {
            view.showLoading("加载中", true);
        });
        apis.getWalletBindingInfo()
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.toast(response -> {
                view(view -> {
                    // The view callback runs before hideLoading. If it throws, for example when
                    // response.data has another type, loading stays visible.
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
    public void getAlipayAuthInfo() {
        view (view -> {
            view.showLoading("加载中", true);
        });
        // Only response.data is forwarded to alipayAuthInfo, and nothing from the envelope, such
        // as msg, reaches the view.
        apis.getAlipayAuthInfo()
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.toast(response -> {
                view(view -> {
                    view.alipayAuthInfo(response.data);
                    view.hideLoading();
                });
            }, error -> {
                // For the three lookups (binding info, auth info and user info), failure only
                // clears the indicator. Only the bind and cash-out methods tell the view that a
                // request failed.
                view(view -> {
                    view.hideLoading();
                });
            }));
    }

    @Override
    public void getAlipayUserInfo(String authCode,String index) {
        view (view -> {
            view.showLoading("加载中", true);
        });
        // authCode and index are passed through unchanged with no null or empty check, so an empty
        // code still goes out as a request.
        apis.getAlipayUserInfo(authCode, index)
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.toast(response -> {
                view(view -> {
                    view.alipayUserInfo(response.data);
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
                    // Binding success is reported as true without inspecting the response, and the
                    // error branch reports false.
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
    public void largeAmountCashOutApply(String money, String contact, String contact_alipay,
                                        String remark_file_path, String phone, String address, String
                                                name, String bill_id, String bank_id) {
        view (view -> {
            view.showLoading("加载中", true);
        });
        // The nine arguments are forwarded in the order this method receives them, so callers must
        // match the Apis parameter order. remark_file_path is sent as a plain string, and no
        // upload happens in this method.
        apis.largeAmountCashOutApply(money, contact, contact_alipay, remark_file_path, phone, address,
                name, bill_id, bank_id)
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.toast(response -> {
                view(view -> {
                    view.cashOutResult(true, response.msg);
                    view.hideLoading();
                });
            }, error -> {
                view(view -> {
                    // The failure branch sends an empty message while success passes response.msg,
                    // so server text reaches the view only on success.
                    view.cashOutResult(false,"");
                    view.hideLoading();
                });
            }));
    }
}

/*
 * Feeds the large-amount screen with a paged list of entries and with the user's money balance.
 * The list request shows no loading indicator and supplies only a success handler. The balance
 * request shows an indicator and hides it on both outcomes.
 */
package com.lanridex.android.module.wallet.presenter;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.module.wallet.contract.LargeAmountContract;

public class LargeAmountPresenter extends BasePresenter<LargeAmountContract.View> implements LargeAmountContract.Presenter{
    private Apis apis = ApiHelper.getApis();

    @Override
    public void getLargeAmountList(int page, int pageSize) {
        apis.getLargeAmountList(page, pageSize)
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.toast(response -> {
                view(view -> {
                    // response.data is cast to PageData, so a body of another type throws
                    // ClassCastException inside this callback. The requested page is passed back
                    // so the view knows which page arrived.
                    view.largeAmountList((PageData) response.data, page);
                });
            }));
    }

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
                    view.userMoneySuccess(response.data);
                    view.hideLoading();
                });
            }, error -> {
                view(view -> {
                    view.hideLoading();
                });
            }));
    }
}

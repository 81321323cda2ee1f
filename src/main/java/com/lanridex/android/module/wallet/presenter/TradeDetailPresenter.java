/*
 * Fetches one trade record by its id and gives the result to the view. A loading indicator is
 * shown around the request and cleared whether it succeeds or fails.
 */
package com.lanridex.android.module.wallet.presenter;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.module.wallet.contract.TradeDetailContract;

public class TradeDetailPresenter extends BasePresenter<TradeDetailContract.View> implements TradeDetailContract.Presenter{
    private Apis apis = ApiHelper.getApis();

    @Override
    public void getTradeDetail(String id) {
        view (view -> {
            view.showLoading("加载中", true);
        });
        // The id is forwarded unchanged, so a null or empty id is not rejected here and goes into
        // the request as given.
        apis.getTradeDetail(id)
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.toast(response -> {
                view(view -> {
                    view.tradeDetailInfo(response.data);
                    view.hideLoading();
                });
            }, error -> {
                view(view -> {
                    view.hideLoading();
                });
            }));
    }
}

/*
 * Fetches a page of the user details log, the same endpoint BalanceRecordPresenter uses, and
 * returns the rows with the page number to the view. Errors go to onMainApiError.
 */
package com.lanridex.android.module.wallet.presenter;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.module.wallet.contract.CashoutRecordContract;

public class CashoutRecordPresenter extends BasePresenter<CashoutRecordContract.View> implements CashoutRecordContract.Presenter{
    private Apis apis = ApiHelper.getApis();

    @Override
    public void getCashoutRecord(int pageSize, int page) {
        // No loading indicator is shown for this paged request. The arguments are swapped into
        // page-then-pageSize order, so getCashoutRecord(10, 2) asks for page 2.
        apis.getUserDetailsLog(page, pageSize)
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.toast(response -> {
                view(view -> {
                    view.userDetailsLogSuccess(response.data, page);
                });
            },error -> {
                view(view -> {
                    view.onMainApiError("",error);
                });
            }));
    }

}

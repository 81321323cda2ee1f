/*
 * Loads one page of the user details log for the balance record screen. The rows go to the view
 * together with the requested page number, and errors go to onMainApiError with an empty first
 * argument.
 */
package com.lanridex.android.module.wallet.presenter;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.module.wallet.contract.BalanceRecordContract;

public class BalanceRecordPresenter extends BasePresenter<BalanceRecordContract.View> implements BalanceRecordContract.Presenter{
    private Apis apis = ApiHelper.getApis();

    @Override
    public void getBalanceRecord(int pageSize, int page) {
        // getUserDetailsLog takes page before pageSize, the reverse of this method's parameters;
        // for example, getBalanceRecord(20, 3) requests page 3 with 20 rows.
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

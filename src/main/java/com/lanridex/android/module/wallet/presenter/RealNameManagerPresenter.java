/*
 * Requests the user's real-name record and passes it to the view. A loading indicator is shown
 * before the call and hidden on both success and error.
 */
package com.lanridex.android.module.wallet.presenter;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.module.wallet.contract.RealNameManagerContract;

public class RealNameManagerPresenter extends BasePresenter<RealNameManagerContract.View> implements RealNameManagerContract.Presenter{
    private Apis apis = ApiHelper.getApis();

    @Override
    public void getRealNameInfo() {
        view (view -> {
            view.showLoading("加载中", true);
        });
        apis.getRealNameInfo()
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log(response -> {
                view(view -> {
                    view.realNameInfo(response.data);
                    view.hideLoading();
                });
            }, error -> {
                view(view -> {
                    view.hideLoading();
                });
            }));
    }
}

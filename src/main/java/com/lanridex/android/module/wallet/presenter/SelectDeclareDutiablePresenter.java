/*
 * Loads the settlement configuration and hands it to the view. A loading indicator is shown
 * beforehand and hidden after success or failure.
 */
package com.lanridex.android.module.wallet.presenter;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.module.wallet.contract.SelectDeclareDutiableContract;

public class SelectDeclareDutiablePresenter extends BasePresenter<SelectDeclareDutiableContract.View> implements SelectDeclareDutiableContract.Presenter{
    private Apis apis = ApiHelper.getApis();

    @Override
    public void getSettlementConfig() {
        view (view -> {
            // The second showLoading argument is false here, as in the balance requests, whereas
            // the cash-out, binding and detail requests pass true.
            view.showLoading("加载中", false);
        });
        apis.getSettlementConfig()
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.toast(response -> {
                view(view -> {
                    // If data is not a SettlementConfigBean, this line throws before hideLoading
                    // runs.
                    view.settlementConfig(response.data);
                    view.hideLoading();
                });
            }, error -> {
                // On error settlementConfig is never called, so only the indicator is cleared and
                // the view receives no configuration.
                view(view -> {
                    view.hideLoading();
                });
            }));
    }
}

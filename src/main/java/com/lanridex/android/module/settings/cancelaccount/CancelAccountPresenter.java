/*
 * Loads the confirm info and submits cancellation through the shared API, passing each result to
 * the view through view(...).
 */
package com.lanridex.android.module.settings.cancelaccount;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

public class CancelAccountPresenter extends BasePresenter<CancelAccountContract.View> implements CancelAccountContract.Presenter {
    private Apis apis = ApiHelper.getApis();

    @Override
    public void getCancelAccountConfirmInfo() {
        // Uses ErrorSubscriber.log, while submitCancelAccount uses ErrorSubscriber.toast; only
        // response.data, not the whole response, reaches the view.
        apis.getUserCloseConfirm()
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response ->
                        view(view -> view.showCancelAccountConfirmInfo(response.data))));
    }

    @Override
    public void submitCancelAccount(int codeType, String code) {
        // codeType and code go to the API unchanged; on success the view gets submitSuccess with
        // no payload.
        apis.submitCancelAccount(codeType, code)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> view(view -> view.submitSuccess())));
    }
}

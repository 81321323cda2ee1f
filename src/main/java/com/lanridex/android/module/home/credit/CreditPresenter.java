package com.lanridex.android.module.home.credit;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

/**
 * Credit appeal: loads the penalty being appealed (/appeal/getXinyongAppeal) and sends the appeal
 * (/appeal/sendXinyongAppeal). A failure is shown as a toast; the view then closes (it has nothing
 * to appeal, or the appeal did not go through).
 */
class CreditPresenter extends BasePresenter<CreditContract.View> implements CreditContract.Presenter {

    private Apis apis = ApiHelper.getApis();

    @Override
    public void getCredit(String id) {
        apis.getCredit(id)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast(response -> view(view -> view.showCredit(response.data)),
                        e -> view(CreditContract.View::showCreditFail)));
    }

    @Override
    public void submitCredit(int credit, String content, String data, String mobile) {
        apis.applyCredit(credit, content, data, mobile)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast(response -> view(view -> view.creditSuccess(response.msg)),
                        e -> view(CreditContract.View::showCreditFail)));
    }
}

package com.lanridex.android.module.signin;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

/**
 * Signs the user in for today (/sign/submitSign) or for a missed day (/sign/lateSign). Either
 * answer carries the whole calendar, which goes to the view; a failure goes to its error view.
 */
public class SignInPresenter extends BasePresenter<SignInContract.View> implements SignInContract.Presenter {

    @Override
    public void submitSign() {
        ApiHelper.getApis().submitSign()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(
                        response -> view(view -> view.showSignSuccess(response.data)),
                        e -> view(view -> view.showErrorView(e.getMessage(), 0))));
    }

    @Override
    public void lateSign(String day, String type) {
        ApiHelper.getApis().lateSign(day, type)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(
                        response -> view(view -> view.showSignSuccess(response.data)),
                        e -> view(view -> view.showErrorView(e.getMessage(), 0))));
    }
}

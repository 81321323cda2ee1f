/*
 * Fetches a user's auth tag list through the shared Apis instance and passes the response data to
 * the attached view.
 */
package com.lanridex.android.module.settings.authshow;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

class AuthShowPresenter extends BasePresenter<AuthShowContract.View> implements AuthShowContract.Presenter{

    private final Apis apis = ApiHelper.getApis();

    @Override
    public void loadUserAuthInfo(String userid) {
        // The request is composed with netToMain before subscribing. The only view callback sits
        // in the success lambda, so on failure the view gets no call and the error is left to
        // ErrorSubscriber.log.
        apis.getUserAuthList(userid)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> view.showUserAuthInfo(response.data));
                }));
    }
}

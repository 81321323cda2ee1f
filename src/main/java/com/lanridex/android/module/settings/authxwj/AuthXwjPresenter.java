/*
 * Runs the authentication requests for the settings screens. Each method calls one Apis endpoint,
 * applies PaiRxScheduler.netToMain(), and passes the response data to the attached view through
 * view(...). The status lookups and the tag-list lookup also call the view when the request fails,
 * passing null so the screen can fall back. Submit, the applied list and delete report only
 * success.
 */
package com.lanridex.android.module.settings.authxwj;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AuthXwjPresenter extends BasePresenter<AuthXwjContract.View> implements AuthXwjContract.Presenter {
    /**
     * The endpoint set is fetched once, when the presenter is created.
     */
    private Apis apis = ApiHelper.getApis();

    @Override
    public void getUserAuthCheckInfo(String uid) {
        apis.getUserAuthCheckInfo(uid)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> view(view -> view.setAuthStatus(response.data)),
                        e -> view(view -> view.setAuthStatus(null))));
    }

    @Override
    public void getUserAuthInfo() {
        apis.getUserAuthInfo()
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> view(view -> view.setAuthStatus(response.data)),
                        e -> view(view -> view.setAuthStatus(null))));
    }

    @Override
    public void getXwjAuthTagList(String pid) {
        apis.getXwjAuthTagList(pid)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> view(view -> view.showXwjAuthTags(pid, response.data)),
                        e -> view(view -> view.showXwjAuthTags(pid, null))));
    }

    @Override
    public void xwjAuth(String json) {
        // The caller's JSON string is sent unchanged as the body, labelled as JSON in UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        apis.xwjAuth(body)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> view(view -> view.showAuthResult())));
    }

    @Override
    public void getXwjAuthApplyedList() {
        apis.getXwjAuthApplyedList()
                 .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> view(view -> view.showXwjAuthApplyedList(response.data))));
    }

    @Override
    public void delXwjAuth(String id) {
        // The same id goes to delXwjAuthSuccess so the view knows which entry was removed.
        apis.delXwjAuth(id)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> view(view -> view.delXwjAuthSuccess(id))));
    }
}

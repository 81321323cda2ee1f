/*
 * Drives the user page: each method issues one request through Apis, moves the result to the main
 * thread with PaiRxScheduler.netToMain(), and reports back through view(...), which runs a
 * callback against the attached view. loadUserInfo, loadMyFollowUserList and followUser also
 * compose bindToLifecycle().
 */
package com.lanridex.android.module.userpage;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.http.ApisConstant;

public class UserPagePresenterI extends BasePresenter<UserPageContract.View>
        implements UserPageContract.Presenter {

    private Apis apis = ApiHelper.getApis();

    UserPagePresenterI() {

    }

    @Override
    public void loadUserInfo(String id) {
        apis.getUserPageInfo(id)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(response -> response.data)
                .subscribe(ErrorSubscriber.log(userInfo -> view(view -> view.showUserPageInfo(userInfo)),
                        e -> {
                            // Only an ApiException picks an error screen. DEFAULT_ERROR shows the
                            // no-network image and any other code shows the not-found image. Other
                            // exceptions show no error view from this handler.
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == ApisConstant.DEFAULT_ERROR) {
                                    view(view -> view.showErrorView(e.getMessage(), R.mipmap.error_no_network));
                                } else {
                                    view(view -> view.showErrorView(e.getMessage(), R.mipmap.error_not_found));
                                }
                            }
                        }));
    }

    @Override
    public void loadUserAuthInfo(String id) {
        apis.getUserAuthList(id)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(userAuthInfo -> view(view -> view.showUserAuthInfo(userAuthInfo.data))));
    }

    @Override
    public void switchFollowStatus(final boolean status, String id) {
        (status ? ApiHelper.getApis().addFollowUser(id, getSaProps())
                : ApiHelper.getApis().removeFollowUser(id, getSaProps()))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> {
                    if (status) {
                        UserHelper.getInstance().updateFollowNum(1);
                    } else {
                        UserHelper.getInstance().updateFollowNum(-1);
                    }
                    view(view -> view.changeFollowStatus(status));
                }));
    }

    @Override
    public void loadMyFollowUserList(int page) {
        // The second argument is passed as null. Errors reach the view as a message rather than as
        // an error screen.
        apis.getMyFollowUserList(page, null)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(data -> view(view -> view.showUserList(data.data)),
                        e -> view(view -> view.showMsg(e.getMessage()))));
    }

    @Override
    public void followUser(String id) {
        // On success the followed id is handed back to the view, and no follow count is changed
        // here.
        ApiHelper.getApis().addFollowUser(id, getSaProps())
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> {
                    view(view -> view.onFollowUser(id));
                }));
    }
}

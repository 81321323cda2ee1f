/*
 * Loads C5Tv list data and switches follow state for a user through ApiHelper's APIs, passing
 * results to the view through BasePresenter's view(...) helper. Both requests compose
 * PaiRxScheduler.netToMain() and subscribe through ErrorSubscriber.
 */
package com.lanridex.android.module.video.c5tv;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiHelper;

public class C5TvPresenter extends BasePresenter<C5TvContract.View> implements C5TvContract.Presenter {
    @Override
    public void getC5TvListData(String forward_msg_id, int c5Version) {
        // The list request is tied to the lifecycle by bindToLifecycle. On success, response.data
        // goes to showC5TvData with the same c5Version passed in; on error, the message is shown
        // with the error_not_found image.
        ApiHelper.getApis()
                .getC5TvListData(forward_msg_id, c5Version)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> view(view -> view.showC5TvData(response.data, c5Version)),
                        e -> view(view -> view.showErrorView(e.getMessage(), R.mipmap.error_not_found))));
    }

    @Override
    public void switchFollowStatus(boolean isFollow, String uid) {
        (isFollow ? ApiHelper.getApis().addFollowUser(uid, getSaProps())
                : ApiHelper.getApis().removeFollowUser(uid, getSaProps()))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> {
                    // isFollow picks both the request and the count change. false means
                    // removeFollowUser and -1. The local count is updated before the view changes
                    // its follow state.
                    UserHelper.getInstance().updateFollowNum(isFollow ? 1 : -1);
                    view(view -> view.changeFollowStatus(isFollow, uid));
                }));
    }
}

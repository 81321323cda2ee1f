/*
 * Declares the follow-and-fans screen's contract: the view receives one page of users, and the
 * presenter returns observables for the follow list, the fans list and a follow toggle, which the
 * caller subscribes to.
 */
package com.lanridex.android.module.home.my.myfollow;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.UserFollowListInfo;

import io.reactivex.Observable;

public interface MyFollowContract {
    interface View extends IView {
        void showUserResult(UserFollowListInfo data, int page);
    }

    interface Presenter extends IPresenter {
        Observable<UserFollowListInfo> loadFollowList(long userId, int page);

        Observable<UserFollowListInfo> loadFansList(long userId, int page);

        Observable<BaseResponse<Object>> switchFollowStatus(boolean isFollow, String uid);
    }
}

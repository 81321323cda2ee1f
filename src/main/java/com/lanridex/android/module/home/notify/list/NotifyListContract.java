/*
 * Defines what the notify list screen can ask of its presenter. It can load a page of
 * notifications by index and type, and follow or unfollow a user. The view side adds nothing
 * beyond IView.
 */
package com.lanridex.android.module.home.notify.list;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.NotifyInfo;
import com.lanridex.android.data.response.PageData;

import io.reactivex.Observable;

interface NotifyListContract {
    interface Presenter extends IPresenter {
        /**
         * pageType takes one of the NOTIFY_TYPE_* codes defined in NotifyListActivity.
         */
        Observable<PageData<NotifyInfo>> loadNotifyAll(int pageIndex, int pageType);

        Observable<BaseResponse<Object>> switchFollowStatus(boolean isCheck, String userId);
    }

    interface View extends IView {

    }
}

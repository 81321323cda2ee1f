/*
 * Turns the notify list contract into Apis calls. Paging requests are unwrapped to their data
 * payload, and follow toggles are sent to one of two endpoints chosen by a flag. Neither method
 * subscribes; callers own the returned streams.
 */
package com.lanridex.android.module.home.notify.list;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.NotifyInfo;
import com.lanridex.android.data.response.PageData;

import io.reactivex.Observable;

class NotifyListPresenter extends BasePresenter<NotifyListContract.View>
        implements NotifyListContract.Presenter {

    /**
     * Fetched once when the presenter is created and reused for every request.
     */
    private Apis apis = ApiHelper.getApis();

    @Override
    public Observable<PageData<NotifyInfo>> loadNotifyAll(int pageIndex, int pageType) {
        // The stream carries only the response's data field, so callers see PageData directly
        // rather than the wrapper.
        return apis.getNotifyList(pageIndex, pageType).map(response -> response.data);
    }

    @Override
    public Observable<BaseResponse<Object>> switchFollowStatus(boolean isCheck, String userId) {
        // true posts a follow and false removes it. Both endpoints get the same analytics
        // properties from getSaProps.
        if (isCheck) {
            return apis.addFollowUser(userId, getSaProps());
        } else {
            return apis.removeFollowUser(userId, getSaProps());
        }
    }

}

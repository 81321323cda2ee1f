/*
 * Loads one page of the search activity list through the shared Apis instance and passes the
 * result to the attached view. The request is tied to the lifecycle and composed with netToMain
 * before subscribing. On success the view gets response.data and on failure the error message,
 * both with the requested pageNo so the view can tell the first page from later ones.
 */
package com.lanridex.android.module.search.result.activitylist;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

public class ActivityListPresenter extends BasePresenter<ActivityListContract.View> implements ActivityListContract.Presenter {
    private Apis apis = ApiHelper.getApis();
    ActivityListPresenter() {

    }

    @Override
    public void loadActivityList(int pageNo) {
        apis.getSearchActivityList(pageNo)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(
                        response -> view(view ->
                                view.showActivityList(response.data, pageNo)
                        ),
                        error -> view(view ->
                                view.loadFailed(error.getMessage(), pageNo)
                        )
                ));
    }
}

package com.lanridex.android.module.topic;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

class ClockUserHistoryPresenter extends BasePresenter<ClockUserHistoryContract.View> implements ClockUserHistoryContract.Presenter {

    private Apis apis = ApiHelper.getApis();

    @Override
    public void getActivityList() {
        // A failure also reports null, so the screen dismisses loading and shows its empty state.
        // bindToLifecycle drops results that arrive after the screen has ended.
        apis.getActivityFinishList(9)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast(response -> view(view-> view.onActListResult(response!=null?response.data:null)),e-> view(view-> view.onActListResult(null))));
    }

    @Override
    public void getRewardList(int actId,int pageIndex) {
        // A failure also reports null. A null response reaches the view as null, which
        // it treats as an empty first page or a failed later page.
        apis.showRewardList(actId,pageIndex)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast(response -> view(view-> view.onRewardListResult(response!=null?response.data:null)),e-> view(view-> view.onRewardListResult(null))));
    }
}

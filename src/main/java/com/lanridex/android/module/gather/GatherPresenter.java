/*
 * Fetches one page of gather detail through the shared Apis instance and hands it back as an
 * Observable for the caller to subscribe to.
 */
package com.lanridex.android.module.gather;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ResGatherDetail;

import io.reactivex.Observable;

class GatherPresenter
        extends BasePresenter<GatherContract.View>
        implements GatherContract.Presenter {

    private final Apis apis = ApiHelper.getApis();

    @Override
    public Observable<ResGatherDetail> loadGatherDetail(long id, int page){
        // Unwraps each response to its data field, then applies the netToMain scheduler and the
        // lifecycle binding from BasePresenter. It never calls showList itself; the subscriber
        // decides what to do with the result.
        return apis.getGatherList(id,page)
                .map(response -> response.data)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle());
    }
}

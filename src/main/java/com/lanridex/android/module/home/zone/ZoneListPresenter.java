/*
 * Fetches one page of a zone's articles from the API and gives subscribers only the response's
 * data body.
 */
package com.lanridex.android.module.home.zone;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ResZoneDetail;

import io.reactivex.Observable;

public class ZoneListPresenter extends BasePresenter<ZoneListContract.View>  implements ZoneListContract.Presenter  {

    @Override
    public Observable<ResZoneDetail> loadZoneDetail(long code, int pageNoSize, int isFixed, int order) {
        // Applies the network-to-main scheduler transformer and the presenter's lifecycle
        // transformer in that order, then maps each response to response.data.
        return ApiHelper.getApis().getZoneArticleList(code, pageNoSize, isFixed, order)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(response -> response.data);
    }
}

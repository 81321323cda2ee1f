/*
 * Fetches one page of quality items for a tab and passes the response data to the attached view's
 * showQualityData.
 */
package com.lanridex.android.module.home.xhs.business;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

public class BusinessPresenter extends BasePresenter<BusinessContract.View> implements BusinessContract.Presenter {

    @Override
    public void qualitySpList(int tab, int pageNo) {

        // pageNo is passed unchanged. The fragment sends 1 for a reload and the stored next page
        // for load-more.
        ApiHelper.getApis().qualitySpList(tab, pageNo)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(result -> {
                    // Only result.data is handed on. showQualityData reads its page info and
                    // content.
                    view(xhsView -> xhsView.showQualityData(result.data));
                }, error -> {

                }));
    }

}

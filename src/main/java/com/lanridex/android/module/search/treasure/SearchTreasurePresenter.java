/*
 * Fetches one page of treasure search results and delivers it to the attached view on the main
 * thread, tied to the presenter's lifecycle.
 */
package com.lanridex.android.module.search.treasure;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

class SearchTreasurePresenter extends BasePresenter<SearchTreasureContract.View>
    implements SearchTreasureContract.Presenter {

    private final Apis apis = ApiHelper.getApis();

    @Override
    public void searchTreasure(String text, int pageNo) {
        apis.searchTreasureList(text, pageNo)
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.netToMain())
            .map(response -> response.data)
            .subscribe(ErrorSubscriber.log(pageData -> {
                view(iView -> iView.showTreasureList(pageData, pageNo));
            }, throwable -> view(iView -> iView.showTreasureList(null, pageNo))));
    }
}

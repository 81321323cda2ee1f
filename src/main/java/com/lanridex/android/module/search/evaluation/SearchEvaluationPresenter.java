/*
 * Loads evaluation pages and the treasure-board list from the API and hands each result to the
 * view on the main thread. Requests stop with the presenter's lifecycle, and a failed request
 * never reaches the view callbacks.
 */
package com.lanridex.android.module.search.evaluation;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.PageData;

class SearchEvaluationPresenter extends BasePresenter<SearchEvaluationContract.View>
        implements SearchEvaluationContract.Presenter {
    private final Apis apis = ApiHelper.getApis();

    /**
     * 测评列表
     */
    @Override
    public void searchEvaluationList(int pageNo, long gatherid) {
        // pageNo is passed back with the result so the view can tell a first page from a later
        // one.
        apis.searchEvaluationList(2, pageNo, gatherid)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .map(response -> (PageData) response.data)
                .subscribe(ErrorSubscriber.log(pageData ->
                        view(view -> view.showEvaluationList(pageData, pageNo))));
    }

    /**
     * 藏宝阁
     */
    @Override
    public void getAllBoardAds() {
        // The board list is requested without paging; the fragment keeps at most five of the
        // results.
        apis.getAllBoardAds()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .map(response -> (PageData) response.data)
                .subscribe(ErrorSubscriber.log(pageData ->
                        view(view -> view.showAllBoardAds(pageData))));
    }
}

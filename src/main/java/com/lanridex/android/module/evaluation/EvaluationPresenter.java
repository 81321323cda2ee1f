/*
 * Turns three server calls for a treasure into view updates: article pages go back to the caller
 * as a stream of their data, while the recommended list and the add result are pushed into the
 * view.
 */
package com.lanridex.android.module.evaluation;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.EvaluationArticleInfo;

import io.reactivex.Observable;

/**
 * Requests of the treasure's evaluation page: its article pages, the recommended articles and
 * adding the treasure to one's own. Each is bound to the view's lifecycle and answers on the main
 * thread.
 */
class EvaluationPresenter extends BasePresenter<EvaluationArticleContract.View>
        implements EvaluationArticleContract.Presenter {

    /**
     * API client taken once per presenter instance.
     */
    private final Apis apis = ApiHelper.getApis();

    /**
     * Nothing is requested until the caller subscribes; map unwraps response.data, and errors
     * reach the caller's own subscriber.
     */
    @Override
    public Observable<EvaluationArticleInfo> loadEvaluationArticle(String treasureId, int page) {
        return apis.evaluationArticlesList(treasureId, page)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .map(response -> response.data);
    }

    /**
     * Failures are only logged, so the view gets no call for them.
     */
    @Override
    public void getRecArticleList(String treasureId) {
        apis.getRecArticleList(treasureId)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response ->
                        view(view -> view.showRecArticleList(response.data))));
    }

    /**
     * Failures are shown as a toast; on success the server's msg goes to addComplete.
     */
    @Override
    public void addTreasure(String treasureId) {
        apis.addTreasure(treasureId)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response ->
                        view(view -> view.addComplete(response.msg))));
    }
}

/*
 * Runs four API requests through ApiHelper, moves each onto the main thread with
 * PaiRxScheduler.netToMain, and passes the response data to the attached view through view(...).
 * On error each request passes null to the same callback, so every callback must handle null. Only
 * loadArticleDetail is tied to the lifecycle with bindToLifecycle().
 */
package com.lanridex.android.module.xhs.baseevaluation;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;

class BaseSubmitEvaluationPresenter extends BasePresenter<BaseSubmitEvaluationContract.View> implements BaseSubmitEvaluationContract.Presenter {

    @Override
    public void loadArticleDetail(long id) {
        // The numeric id is sent as a string, with 0 always as the second argument.
        ApiHelper.getApis().getArticleDetail(String.valueOf(id), 0)
                .compose(bindToLifecycle())
                .map(response -> response.data)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(data -> view(view -> view.showArticleDetail(data)), e -> {
                    // Code 1003 reports a null detail here and returns without reaching the
                    // null report below.
                    if(e instanceof ApiException){
                        if(((ApiException) e).getCode() == 1003){
                            view(view->view.showArticleDetail(null));
                            return;
                        }
                    }
                    // Any other failure reaches this line, so the view always gets
                    // showArticleDetail(null) on error and must treat null as "no article".
                    view(view -> view.showArticleDetail(null));
                }));
    }

    @Override
    public void cpInfo(String cpId) {
        // Not tied to the lifecycle, unlike loadArticleDetail, and the error path shows the
        // platform as null.
        ApiHelper.getApis().cpInfo(cpId)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> view(view -> view.showEvaluationPlatform(response.data)), e -> view(view -> view.showEvaluationPlatform(null))));
    }

    @Override
    public void addCePingDraft(String cpStatus, String articleId, int cpType, String cpId, String cpUserId) {
        // cpType is captured by both the success and error lambdas, so each result, including a
        // failed null one, reports the type that was requested.
        ApiHelper.getApis().addCePingDraft(cpStatus, articleId, cpType, cpId, cpUserId)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> view(view -> view.addCePingDraftResult(cpType, response.data)), e -> view(view -> view.addCePingDraftResult(cpType, null))));
    }

    @Override
    public void getCePingDraft(String articleId) {
        // A null draft list signals failure, which the view must tell apart from a list with no
        // drafts.
        ApiHelper.getApis().getCePingDraft(articleId)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> view(view -> view.showCePingDraft(response.data)), e -> view(view -> view.showCePingDraft(null))));
    }
}

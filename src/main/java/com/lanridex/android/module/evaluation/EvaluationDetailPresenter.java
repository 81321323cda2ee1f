/*
 * Implements the evaluation detail presenter over the Apis service. Each method issues one request
 * bound to the lifecycle, moves its result to the main thread with PaiRxScheduler.netToMain, and
 * forwards success to the attached view. loadDetail and loadEvaluationList convert the content
 * spans of the returned evaluations before delivery, while the like and delete calls only report
 * that they finished.
 */
package com.lanridex.android.module.evaluation;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.EvaluationInfo;
import com.lanridex.android.data.response.LikeResultInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResEvaluationDetail;

import io.reactivex.Observable;

class EvaluationDetailPresenter extends BasePresenter<EvaluationDetailContract.View>
        implements EvaluationDetailContract.Presenter {

    private final Apis apis = ApiHelper.getApis();

    @Override
    public void loadDetail(String eid, String treasureId) {
        apis.getEvaluationDetail(eid, treasureId)
                .compose(bindToLifecycle())
                .map(response -> {
                    ResEvaluationDetail detailData = response.data;
                    Optional.ofNullable(detailData)
                            .map(resEvaluationDetail -> resEvaluationDetail.myEvaData)
                            .ifPresent(EvaluationInfo::convertSpanContent);
                    return response;
                })
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(detailResponse -> {
                    view(view -> view.showEvaluationDetail(detailResponse.data));
                }));
    }

    @Override
    public void loadEvaluationList(String tid, String eid, int page) {
        apis.getEvaluationList(tid, eid, page)
                .compose(bindToLifecycle())
                .map(response -> {
                    PageData<EvaluationInfo> pageData = response.data;
                    // Every evaluation on the page gets its content spans converted, and
                    // Stream.ofNullable skips a null pageContent list.
                    Stream.ofNullable(pageData.pageContent).forEach(EvaluationInfo::convertSpanContent);
                    return pageData;
                })
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(pageData -> {
                    view(view -> view.showEvaluationList(pageData));
                }, throwable -> {
                    // A failed list load replaces the content with the error view, using the
                    // failure's message.
                    view(view -> view.showErrorView(throwable.getMessage(), R.mipmap.error_not_found));
                }));
    }

    @Override
    public void addLikeEvaluation(String eid, boolean likeEvaluation) {
        Observable<BaseResponse<LikeResultInfo>> addLikeObservable;
        if(likeEvaluation) {
            // Like and unlike share the same arguments and differ only in the endpoint called.
            addLikeObservable = apis.addLike(eid, 3, getSaProps());
        } else {
            addLikeObservable = apis.delLike(eid, 3, getSaProps());
        }
        addLikeObservable.compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(data -> {
                    // The view receives the requested state, not a value read from LikeResultInfo.
                    view(view -> view.onAddLikeResult(eid, likeEvaluation));
                }));
    }

    @Override
    public void removeMyEvaluation(String eid) {
        apis.delMyEvaluation(eid)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(data -> {
                    view(view -> view.onRemoveEvaluation());
                }));
    }

    @Override
    public void removeMyEvaluationComment(String eid) {
        apis.delMyPj(eid)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(data -> {
                    view(view -> view.onRemoveEvaluationComment());
                }));
    }

}

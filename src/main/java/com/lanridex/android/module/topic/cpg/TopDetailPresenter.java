/*
 * Serves the topic detail contract: each method starts a request through the Apis service and
 * hands the outcome to the attached TopicDetailContract.View via view(...). All three chains pass
 * through PaiRxScheduler.netToMain and bindToLifecycle before subscribing. Success and failure are
 * handled in the two lambdas given to ErrorSubscriber.log.
 */
package com.lanridex.android.module.topic.cpg;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

class TopDetailPresenter extends BasePresenter<TopicDetailContract.View> implements TopicDetailContract.Presenter {

    private Apis apis = ApiHelper.getApis();

    @Override
    public void singup(long addessId, int gradeId, String subjectId, String teacher, String tel) {
        // addessId is narrowed to int and subjectId is parsed with Integer.valueOf before the
        // request exists. A subjectId that is not a decimal integer throws NumberFormatException
        // here, in the caller, rather than reaching the failure lambda.
        apis.addressSignup((int) addessId, gradeId, Integer.valueOf(subjectId), teacher, tel)
                .compose(PaiRxScheduler.netToMain()).compose(bindToLifecycle()).subscribe(ErrorSubscriber.log(response ->{
                    view(view -> view.showApplyResult(true, response.msg));
                }, e ->{
                    view(view -> view.showApplyResult(false, e.getMessage()));
                }));
    }


    @Override
    public void cpgArticle(String sKey, boolean isLoadMore, long topicId, int page,String sort , int cpgTab) {
        // The last argument is a fixed 20. page and isLoadMore are handed back to the view
        // unchanged with the result.
        apis.cpgArticles(sKey, topicId,  page, sort, cpgTab, 20)
                .compose(PaiRxScheduler.netToMain()).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(res ->{
                    view(view -> view.showCpgArticleList(page, isLoadMore, res.data));
                }, ex ->{
                    view(view -> {});
                }));
    }


    @Override
    public void getTopicDetailInfo(long topicId){
        // Passes null as the second argument, and unwraps res.data before scheduling, so the view
        // receives the inner value.
        ApiHelper.getApis().getTopicDetailInfo(topicId, null)
                .map( res -> res.data)
                .compose(PaiRxScheduler.netToMain()).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(resInfoTopicDetailInfo ->{
                    view(view -> view.showTopicArticleInfo(resInfoTopicDetailInfo));
                }, ex ->{view(view -> {});
                }));
    }
}

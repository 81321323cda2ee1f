/*
 * Loads topic lists for the publisher's topic picker and passes each result to the bound view
 * through view(...). Each method sends one request from ApiHelper.getApis() and applies
 * PaiRxScheduler.netToMain() and bindToLifecycle(). Results are handled by an ErrorSubscriber:
 * createTopic uses ErrorSubscriber.toast and the other methods use ErrorSubscriber.log. The
 * methods share no state, so they can be called in any order.
 */
package com.lanridex.android.module.x5jpublisher.selecttopic;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.ApisConstant;

class SelectTopicPresenter extends BasePresenter<SelectTopicContract.View> implements SelectTopicContract.Presenter{

    @Override
    public void getTopicInfos(String pubEntry,int pageNum) {

        ApiHelper.getApis().subjectList(pubEntry,pageNum)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(resp->{
                    view(vi-> vi.updateTopicInfo(resp.data));
                }));
    }

    @Override
    public void searchTopic(String topic) {
        ApiHelper.getApis().searchArticleTopic(topic)
                .compose(bindToLifecycle())
                .map(resp->resp.data.pageContent)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(resp->{
                    view(vi->vi.showSearchTopicList(resp,topic));
                },throwable -> {
                    // On error the view is still called, with null as the list and the original
                    // query, so a failed search reaches the same callback as a successful one.
                    view(vi->vi.showSearchTopicList(null,topic));
                }));

    }

    @Override
    public void getTopicHistory() {

        ApiHelper.getApis().usedSubject()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(resp->{
                    view(vi->vi.showTopicHistory(resp.data));
                }));

    }


    /**
     * 删除话题历史记录
     */
    @Override
    public void delteHistory() {

        ApiHelper.getApis().delUsedSubject()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(res->{
                    // The outcome becomes a boolean by comparing the response code with
                    // ApisConstant.OK. It is passed with the server message, so the view gets one
                    // call whichever way a completed request ends.
                    view(vi-> vi.onDelHistory(res.code==ApisConstant.OK,res.msg));
                }));

    }

    @Override
    public void createTopic(String topicName){

        ApiHelper.getApis().addArticleTopic(topicName)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(res->{
                    if(res!=null){
                        view(vi-> vi.onCreateTopicResult(res.data));
                    }
                }));

    }
}

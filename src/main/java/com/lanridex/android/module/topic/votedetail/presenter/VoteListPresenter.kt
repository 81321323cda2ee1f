/*
 * Fetches one page of a vote's tasks and submits a vote on a single task, reporting each result to
 * the attached view. Both requests are tied to the presenter's lifecycle and hide the loading
 * indicator whether they succeed or fail.
 */
package com.lanridex.android.module.topic.votedetail.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.module.topic.votedetail.contract.VoteListContract

class VoteListPresenter : BasePresenter<VoteListContract.View>(), VoteListContract.Presenter {
    private val apis by lazy { ApiHelper.getApis() }

    override fun taskList(voteId: String, type: String, pageNo: Int) {
        apis
            .taskList(voteId, type, pageNo)
            .compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    it.showVoteListInfo(response.data)
                    it.hideLoading()
                }
            }, {
                view { it.hideLoading() }
            }))
    }

    /**
     * index is never sent to the API. On success it goes back to the view together with
     * buttonType, so the caller's position survives the request.
     */
    override fun activityVote(voteId: String, voteTaskId: String, index: Int, buttonType: Int) {
        view {
            it.showLoading("加载中", true)
        }
        apis.activityVote(voteId, voteTaskId, buttonType)
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.netToMain())
            .subscribe(ErrorSubscriber.toast({
                view {
                    it.showActivityVoteSuccessResult(buttonType, index)
                    it.hideLoading()
                }
            }, {
                view { it.hideLoading() }
            }))
    }
}

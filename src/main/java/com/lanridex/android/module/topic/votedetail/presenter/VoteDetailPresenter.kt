/*
 * Loads a vote's details and its task results from the API and passes them to the attached view.
 * Each request is bound to the presenter's lifecycle and routed through netToMain. On success or
 * failure, each request clears the loading indicator.
 */
package com.lanridex.android.module.topic.votedetail.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.module.topic.votedetail.contract.VoteDetailContract

class VoteDetailPresenter : BasePresenter<VoteDetailContract.View>(), VoteDetailContract.Presenter {
    /**
     * The API instance is resolved on the first request and then reused by both calls.
     */
    private val apis by lazy { ApiHelper.getApis() }

    override fun getVoteDetailInfo(voteId: String?) {
        view {
            it.showLoading("加载中...", true)
        }
        apis
            .getVoteDetailInfo(voteId)
            .compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    // response may be null here, so a missing response reaches the view as null data.
                    it.showVoteDetailInfo(response?.data)
                    it.hideLoading()
                }
            }, {
                view { it.hideLoading() }
            }))
    }

    /**
     * This method shows no loading indicator of its own, yet hides it in both outcomes, so it also
     * dismisses one started by getVoteDetailInfo.
     */
    override fun taskResultList(voteId: String?) {
        apis
            .taskResultList(voteId)
            .compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    it.showTaskResultList(response.data)
                    it.hideLoading()
                }
            }, {
                view { it.hideLoading() }
            }))
    }
}

/*
 * Submits a vote through the shared Apis client while a loading indicator is shown. On success it
 * passes the button type and list position back to the view, then hides the indicator; the error
 * callback only hides the indicator.
 */
package com.lanridex.android.module.topic.topicdetail

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis

class StyleFragmentPresenter: BasePresenter<StyleFragmentContract.View>(),StyleFragmentContract.Presenter {

    /**
     * Created on first use, so the client is fetched only when a vote is first made.
     */
    private val apis: Apis by lazy { ApiHelper.getApis() }

    override fun activityVote(voteId: String, voteTaskId: String, index: Int, buttonType: Int) {
        view { it.showLoading("加载中",true) }
        // index is never sent to the server; it only tells the view which item the result belongs
        // to.
        apis.activityVote(voteId,voteTaskId,buttonType)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast({
                    view {
                        it.showActivityVoteSuccessResult(buttonType,index,null)
                        it.hideLoading()
                    }
                },{
                    view { it.hideLoading() }
                }))
    }
}

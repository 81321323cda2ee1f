/*
 * Loads one evaluation's detail for a goods id and passes the result to the view. The API call
 * goes through PaiRxScheduler.netToMain. On success, the response's data goes to
 * showEvaluationDetail. On failure, the error message, or an empty string when there is none, goes
 * to showErrorView with icon 0. Both callbacks reach the view through view { } and are wrapped by
 * ErrorSubscriber.log.
 */
package com.lanridex.android.module.board.detail

import com.lanridex.android.common.base.BaseKtPresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.EvaluateDetailBean
import com.lanridex.android.module.board.detail.view.EvaluateDetailContract

import io.reactivex.functions.Consumer

class EvaluateDetialPresenter : BaseKtPresenter<EvaluateDetailContract.View>(), EvaluateDetailContract.Presenter {

    override fun evaluationInfo(gid: String) {
        ApiHelper.getApis().evaluationInfo(gid)
            .compose(PaiRxScheduler.netToMain())
            .subscribe(ErrorSubscriber.log(Consumer {
                val detailBean: EvaluateDetailBean = it.data
                view {
                    showEvaluationDetail(detailBean)
                }
            }, Consumer { throwable ->
                view {
                    showErrorView(throwable.message.orEmpty(), 0)
                }
            }))
    }
}

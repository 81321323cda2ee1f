/*
 * Loads the weekly top articles and hands them to the view. The request is tied to the view's
 * lifecycle and its results arrive on the main thread. Loading is hidden on both success and
 * failure, and a failure's message goes to showErrorView.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.module.home.xhs.goodassesstop.contract.GoodsAssessTopContract

class GoodsAssessTopPresenter : BasePresenter<GoodsAssessTopContract.View>(), GoodsAssessTopContract.Presenter {
    private val apis: Apis = ApiHelper.getApis()

    override fun getArticleWeeklyTop() {
        apis.getArticleWeeklyTop()
            .compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(ErrorSubscriber.toast({ response ->
                view { v ->
                    v.showArticleWeeklyTop(response?.data)
                    v.hideLoading()
                }
            }, { e ->
                view { v -> v.hideLoading() }
                // Error code 0 is passed with the message; a null exception gives a null message.
                view { v -> v.showErrorView(e?.message, 0) }
            }))
    }
}

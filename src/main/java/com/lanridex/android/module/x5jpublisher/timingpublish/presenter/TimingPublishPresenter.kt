/*
 * Runs the scheduled-publishing requests. Each method calls one Apis endpoint, moves the work off
 * the main thread with results on the main thread, ties the subscription to the view lifecycle,
 * and passes the outcome to the bound view. Every success and error path hides loading, but only
 * delPreContent shows it itself.
 */
package com.lanridex.android.module.x5jpublisher.timingpublish.presenter

import com.lanridex.android.common.base.BaseKtPresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiException
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.PageData
import com.lanridex.android.module.x5jpublisher.timingpublish.contract.TimingPublishContract

class TimingPublishPresenter : BaseKtPresenter<TimingPublishContract.View>(), TimingPublishContract.Presenter {

    /**
     * Apis is fetched on first use, not when the presenter is built.
     */
    private val apis: Apis by lazy { ApiHelper.getApis() }

    override fun prePublishArticleList(pageNo: Int) {
        apis.prePublishArticleList(pageNo)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log({
                    view {
                        // The cast assumes this endpoint returns a page of ArticleDetailInfo.
                        showPrePublishList(it.data as PageData<ArticleDetailInfo>)
                        hideLoading()
                    }
                }, {
                    view {
                        hideLoading()
                    }
                }))
    }

    /**
     * type and index are not sent to the server. They go back to the view with the result so it
     * can match the detail to its item.
     */
    override fun prePublishArticleInfo(index: Int, type: Int, id: String, falseGoodsCard: Int) {
        apis.prePublishArticleInfo(id, falseGoodsCard)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log({
                    view {
                        showPrePublishDetail(index, type, it.data as ArticleDetailInfo)
                        hideLoading()
                    }
                }, {
                    view {
                        // Only an ApiException carries a code to the view. Other failures just
                        // hide loading.
                        if (it is ApiException) {
                            showApiException(index, it.code)
                        }
                        hideLoading()
                    }
                }))
    }

    override fun delPreContent(index: Int, id: String) {
        view {
            // Loading opens before the request, so both callbacks below must close it.
            showLoading("加载中...",true)
        }
        apis.delPreContent(id)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast({
                    view {
                        // The caller's index, not id, is returned to the view on success.
                        deletePublishSuccess(index)
                        hideLoading()
                    }
                }, {
                    view {
                        hideLoading()
                    }
                }))
    }
}

package com.lanridex.android.module.x5jpublisher.timingpublish.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiException
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.PageData
import com.lanridex.android.module.x5jpublisher.timingpublish.contract.TimingPublishContract

class TimingPublishPresenter : BasePresenter<TimingPublishContract.View>(), TimingPublishContract.Presenter {

    private val apis: Apis by lazy { ApiHelper.getApis() }

    override fun prePublishArticleList(pageNo: Int) {
        apis.prePublishArticleList(pageNo)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                        it.showPrePublishList(response.data as PageData<ArticleDetailInfo>)
                        it.hideLoading()
                    }
                }, {
                    view {
                        it.hideLoading()
                    }
                }))
    }

    /**
     * index and type are never sent to the server. They are handed back to the view so it can find
     * the item the result belongs to.
     */
    override fun prePublishArticleInfo(index: Int, type: Int, id: String, falseGoodsCard: Int) {
        apis.prePublishArticleInfo(id, falseGoodsCard)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                        it.showPrePublishDetail(index, type, response.data as ArticleDetailInfo)
                        it.hideLoading()
                    }
                }, { e ->
                    view {
                        // Only ApiException failures report back with the item index. Other errors
                        // just clear the loading state.
                        if (e is ApiException) {
                            it.showApiException(index, e.code)
                        }
                        it.hideLoading()
                    }
                }))
    }

    override fun delPreContent(index: Int, id: String) {
        // Shown before the request starts. Both the success and error callbacks hide it, so it
        // does not stay up after either outcome.
        view {
            it.showLoading("加载中...",true)
        }
        apis.delPreContent(id)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast({
                    view {
                        it.deletePublishSuccess(index)
                        it.hideLoading()
                    }
                }, {
                    view {
                        it.hideLoading()
                    }
                }))
    }
}

/*
 * Presenter for the evaluation list. It fetches one page of list data at a time and reports each
 * like or unlike result to the attached view. The list request is bound to the lifecycle. The like
 * requests are not.
 */
package com.lanridex.android.module.newui.cepinglist

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.BlockListPageData

class XWJCepingListPresenter : BasePresenter<XWJCepingListContract.View>(), XWJCepingListContract.Presenter {


    /**
     * Lazy, so the Apis instance is fetched on first use in getListData.
     */
    private val apis: Apis by lazy {
        ApiHelper.getApis()
    }
    /**
     * The response data is cast to BlockListPageData, and pageNo is passed back on both success
     * and failure, so the view can tell which page was loaded or failed.
     */
    override fun getListData(pageNo: Int) {
        apis.getCepingListList(pageNo).compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(ErrorSubscriber.log({ response ->
                view { it.showListContent(response.data as BlockListPageData, pageNo, false) }
            }, { throwable ->
                view { it.loadFailed(throwable.message, pageNo) }
            }))
    }

    /**
     * Unlike the controller's like toggle, this sends getSaProps() with the request and leaves the
     * UI update to the view through showLikeResult.
     */
    override fun addLike(index: String, type: Int) {
        ApiHelper.getApis().addLike(index, type, getSaProps())
            .compose(PaiRxScheduler.netToMain())
            .subscribe(ErrorSubscriber.log({
                view { it.showLikeResult(index, true) }
            }, { throwable ->
                view { it.showErrorView(throwable.message, 0) }
            }))
    }

    /**
     * Mirrors addLike. On success, showLikeResult gets false for the same index string.
     */
    override fun cancleLike(index: String, type: Int) {
        ApiHelper.getApis().delLike(index, type, getSaProps())
            .compose(PaiRxScheduler.netToMain())
            .subscribe(ErrorSubscriber.log({ view { it.showLikeResult(index, false) } }, { throwable ->
                view { it.showErrorView(throwable.message, 0) }
            }))
    }
}

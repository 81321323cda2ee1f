/*
 * Runs two keyword searches against the API client and hands each result to the attached view: a
 * paged result list tagged with its page number, and a list of completion suggestions. Both
 * requests are bound to the presenter's lifecycle and switched to the main thread before the view
 * is touched. Either failure reaches the view as null, not as an error.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.presenter

import com.lanridex.android.App
import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.module.dresser.goodsbrandlist.contract.GoodsBrandSearchListContract

class GoodsBrandSearchListPresenter : BasePresenter<GoodsBrandSearchListContract.View>(),
    GoodsBrandSearchListContract.Presenter {
    /**
     * Resolved on first request, not when the presenter is constructed.
     */
    private val apis: Apis by lazy {
        ApiHelper.getApis()
    }

    /**
     * The session ID is read from the application object on every call and sent with the keyword,
     * page and section.
     */
    override fun searchTreasureList(keyword: String?, pageNo: Int, sectionId: String?) {
        apis.searchTreasureList(keyword, pageNo, sectionId, App.getApp().appSessionID)
            .compose(bindToLifecycle())
            .compose(netToMain())
            .map { it.data }
            .subscribe(ErrorSubscriber.log({ data ->
                view {
                    it.showTreasureList(data, pageNo)
                }
            }, {
                view {
                    // Failure still calls the same view method with the requested page number, so
                    // null means there is no data for that page.
                    it.showTreasureList(null, pageNo)
                }
            }))
    }

    override fun searchTreasureMindData(keyword: String?) {
        apis.searchTreasureComplete(keyword)
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.toMain())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    it.showTreasureMindData(response.data)
                }
            }, {
                view {
                    it.showTreasureMindData(null)
                }
            }))
    }
}

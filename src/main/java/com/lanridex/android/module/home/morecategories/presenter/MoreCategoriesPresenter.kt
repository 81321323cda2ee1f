/*
 * Runs the screen's two network calls through PaiRxScheduler.netToMain and binds each subscription
 * to the lifecycle before reaching the view. Both calls hide loading whether they succeed or fail.
 * A failed list fetch goes through ErrorSubscriber.log and leaves the list untouched, while
 * selectNav uses ErrorSubscriber.toast and reports success or failure to the view as a boolean.
 */
package com.lanridex.android.module.home.morecategories.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.module.home.morecategories.contract.MoreCategoriesContract

class MoreCategoriesPresenter: BasePresenter<MoreCategoriesContract.View>(), MoreCategoriesContract.Presenter {
    /**
     * Lazy, so the API object is obtained on first use.
     */
    private val apis by lazy { ApiHelper.getApis() }
    override fun getFeedChannelsMoreList() {
        apis.getFeedChannelsMoreList()
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log({ response ->
                view { view ->
                    view.showFeedChannelsMoreList(response.data)
                    view.hideLoading()
                }
            },{
                // On failure, no data reaches the view; only loading is hidden.
                view { view ->
                    view.hideLoading()
                }
            }))
    }

    override fun selectNav(jqids: String) {
        // jqids is passed through unchanged as the selection.
        apis.selectNav(jqids)
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.toast({ response ->
                view { view ->
                    view.hideLoading()
                    view.selectNavResult(true)
                }
            },{
                view { view ->
                    view.hideLoading()
                    view.selectNavResult(false)
                }
            }))
    }
}

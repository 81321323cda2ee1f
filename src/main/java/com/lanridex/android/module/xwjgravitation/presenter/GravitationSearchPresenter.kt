/*
 * Presenter for the search screen: it fetches keyword suggestions and fetches paged search
 * results, forwarding each to the view. Both requests are bound to the view's lifecycle before
 * netToMain.
 */
package com.lanridex.android.module.xwjgravitation.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.SearchTreasurePageData
import com.lanridex.android.module.xwjgravitation.contract.GravitationSearchContract

class GravitationSearchPresenter : BasePresenter<GravitationSearchContract.View>(), GravitationSearchContract.Presenter {

    private val apis: Apis by lazy { ApiHelper.getApis() }

    override fun searchThink(key: String) {
        // Only a success handler is passed here, so a failed suggestion request makes no call on
        // the view.
        apis.gravitySearchThink(key).compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(ErrorSubscriber.log({ data ->
                view {
                    it.showSearchThink(data?.data)
                }
            }))
    }

    override fun searchTreasureList(keyword: String?, pageNo: Int) {
        // The constant "gravityIndex" is sent with every search, so only keyword and pageNo vary.
        apis.searchTreasureList(keyword, pageNo, "gravityIndex")
            .compose(bindToLifecycle())
            .compose(netToMain())
            .map { it.data as SearchTreasurePageData }
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    it.showSearchResult(response, pageNo)
                }
            }, {
                // On failure the view still receives a call for this pageNo, with null in place of
                // the result.
                view {
                    it.showSearchResult(null, pageNo)
                }
            }))
    }
}

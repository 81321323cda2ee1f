/*
 * Loads the new-street page data from the API and hands it to the attached view. A successful
 * response is shown with isCache false, and a failed request shows the stored page data with
 * isCache true.
 */
package com.lanridex.android.module.home.newstreet

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.PageCacheManager

class XWJNewStreetPresenter : BasePresenter<XWJNewStreetContract.View>(), XWJNewStreetContract.Presenter {

    /**
     * Lazy, so the API client is only fetched on the first request.
     */
    private val apis by lazy { ApiHelper.getApis() }

    override fun getNewJieQuInfo() {
        apis.newJieQuInfo
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                        // If the response or its data is null, null is passed on and the view must
                        // handle it.
                        it.showNewJieQuInfo(response?.data, false)
                    }
                }, {
                    // on failure fall back to the cached page data
                    view {
                        it.showNewJieQuInfo(PageCacheManager.getNewJieQuInfo(), true)
                    }
                }))
    }
}

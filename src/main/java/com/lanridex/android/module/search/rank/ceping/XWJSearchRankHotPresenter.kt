/*
 * Fetches the hot-article ranking from the Apis service and feeds the page's list, or the error
 * message, back to the view. The request is tied to the view's lifecycle and its result is
 * delivered through netToMain.
 */
package com.lanridex.android.module.search.rank.ceping

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.PageList

class XWJSearchRankHotPresenter : BasePresenter<XWJSearchRankHotContract.View>() ,XWJSearchRankHotContract.Presenter{

    /**
     * The service is looked up only on the first request.
     */
    private val apis: Apis by lazy { ApiHelper.getApis() }

    /**
     * If response.data is null, a null list is passed on, and the fragment ignores it.
     */
    override fun loadArticleHot() {
        apis.searchrankinglistArticleHot
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log({ response -> view { it.showArticleHot(response.data?.list) } },
                        { throwable -> view { it.showErrorView(throwable.message, 0) } }))
    }



}

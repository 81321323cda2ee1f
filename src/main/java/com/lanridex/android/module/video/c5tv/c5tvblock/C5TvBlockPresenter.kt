/*
 * Loads one page of a collection's articles for the current user and sends the result to the
 * attached view. On success the view gets the response data cast to CollectionDetail. A network
 * error or a failed cast sends null instead, so both outcomes reach showC5TvArticleList with the
 * same pageNo.
 */
package com.lanridex.android.module.video.c5tv.c5tvblock

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.CollectionDetail

class C5TvBlockPresenter : BasePresenter<C5TvBlockContract.View>(), C5TvBlockContract.Presenter {

    private val apis: Apis by lazy {
        ApiHelper.getApis()
    }

    override fun loadC5TvArticleList(cateId: Long, pageNo: Int) {
        apis.getCollectionArticleList(cateId, UserHelper.getInstance().getUserId(), pageNo)
            .compose(bindToLifecycle())
            .compose(netToMain())
            .map { it.data as CollectionDetail }
            .subscribe(ErrorSubscriber.log( {
                view { v -> v.showC5TvArticleList(it, pageNo) }
            }, {
                // Null makes the view take its failure path for this page.
                view { it.showC5TvArticleList(null, pageNo) }
            }))

    }
}

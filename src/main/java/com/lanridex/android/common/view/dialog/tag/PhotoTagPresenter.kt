/*
 * Presenter for the tag dialog that runs four tag-related API requests. Each one is tied to the
 * view's lifecycle, moved to the main thread by netToMain, and then delivered to the attached
 * view. Three of the requests show the error message through showMsg on failure. A failure in
 * searchTaglist leaves the view unchanged.
 */
package com.lanridex.android.common.view.dialog.tag

import com.lanridex.android.App
import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis

class PhotoTagPresenter : BasePresenter<PhotoTagContract.View>(), PhotoTagContract.Presenter {
    /**
     * The Apis instance is fetched once, on the first request.
     */
    private val apis: Apis by lazy { ApiHelper.getApis() }
    override fun searchTaglist(pageNumber: Int) {
        apis.searchTaglist(pageNumber)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                        it.showShopSearchResult(response.data)
                    }
                }){
                    // The error branch calls view with an empty block, so a failed page load
                    // changes nothing on screen.
                    view{}
                })
    }

    override fun seWords(content: String) {
        apis.seWords(content)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log({
                    view {
                        // The view gets back the content that was sent, not anything from the
                        // response.
                        it.showSeWords(content)
                    }
                },{
                    it.message?.let { it1 -> showMsg(it1) }
                }))
    }

    override fun publishSearchTagIndex(keyWord: String) {
        // Sends the fixed source value "publisherTagAll" and the app's session id along with the
        // keyword.
        apis.publishSearchTagIndex(keyWord,"publisherTagAll",App.getApp().appSessionID)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                        it.showAllTag(response.data)
                    }
                },{
                    it.message?.let { it1 -> showMsg(it1) }
                }))
    }

    //search
    override fun publishSearchTag(keyWord: String, tab: String, pageNo:Int) {

        apis.publishSearchTag(keyWord,tab,pageNo,"publisherTagEx",App.getApp().appSessionID)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {
                        // The tab passed in is handed back with the results, so the view can match
                        // them to the tab that asked.
                        it.showSearchTag(tab,response.data)
                    }
                },{
                    it.message?.let { it1 -> showMsg(it1) }
                }))
    }
}

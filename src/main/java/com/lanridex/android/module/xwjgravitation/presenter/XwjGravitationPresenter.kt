/*
 * Loads the gravitation screen's data from the shared API client and pushes each result to the
 * attached view: trend board pages, more-tab and search-button word lists, wow goods and treasure
 * lists. Each request runs through netToMain and bindToLifecycle, then reaches the view only
 * through view { }. The three parameterless fetches and getNewTrendsBoardList hide loading on both
 * success and failure. getTreasureList hides it only on failure.
 */
package com.lanridex.android.module.xwjgravitation.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.PageList
import com.lanridex.android.module.xwjgravitation.contract.XwjGravitationContract

class XwjGravitationPresenter : BasePresenter<XwjGravitationContract.View>(), XwjGravitationContract.Presenter {

    /**
     * The client is obtained lazily on the first request.
     */
    private val apis by lazy { ApiHelper.getApis() }

    /**
     * pageNo, pageSize and topId are forwarded unchanged, and topId may be null.
     */
    override fun getNewTrendsBoardList(pageNo:Int,pageSize:Int, topId: String?) {

        apis.getNewTrendsBoardList(pageNo, pageSize, topId)
                .compose(PaiRxScheduler.netToMain())
                .compose(this.bindToLifecycle())
                .subscribe(ErrorSubscriber.log({ response ->
                    view {view->
                        view.showNewTrendsBoardList(response.data)
                        view.hideLoading()
                    }
                },{ view{it.hideLoading()} }))
    }

    override fun getXwjGravitationMoreTab() {
        apis.getXwjGravitationMoreTab()
                .compose(PaiRxScheduler.netToMain())
                .compose(this.bindToLifecycle())
                .subscribe(ErrorSubscriber.log({response ->
                    view{
                        // Passes null to the view when data is absent rather than skipping the
                        // call, then still hides loading.
                        it.showXwjGravitationMoreTab(response.data?.list)
                        it.hideLoading()
                    }
                },{view{it.hideLoading()}}))
    }

    override fun getSearchGravityButtonWord() {
        apis.getSearchGravityButtonWord()
                .compose(PaiRxScheduler.netToMain())
                .compose(this.bindToLifecycle())
                .subscribe(
                        ErrorSubscriber.log({b->
                            view {
                                // Same null pass-through as the more-tab list: a missing data
                                // object yields null, not an empty list.
                                it.showSearchGravityButtonWord(b.data?.list)

                                it.hideLoading()
                            }
                        },{view{it.hideLoading()}})
                )
    }


    /**
     * Shows the pageContent of the returned page, or null when data is null, then hides loading in
     * the same view block.
     */
    override fun getWowGoodsList() {
        apis.getWowGoodsList()
                .compose(PaiRxScheduler.netToMain())
                .compose(this.bindToLifecycle())
                 .subscribe(
                         ErrorSubscriber.log({b->
                             view {it.showWowGoodsList(b.data?.pageContent);it.hideLoading()}
                         },{view{it.hideLoading()}})
                 );

    }

    /**
     * Behaves like TreasureListPresenter.getTreasureList: success shows the page but leaves
     * loading visible, and failure hides it.
     */
    override fun getTreasureList(pageNo: Int, pageSize: Int, type: String?, gid: String?, id: String?) {
        apis.getTreasureList(pageNo, pageSize, type, gid, id)
                .compose(PaiRxScheduler.netToMain())
                .compose(this.bindToLifecycle())
                .subscribe(ErrorSubscriber.log({ response ->
                    view { it.showTreasureList(response.data) }
                }, {
                    view { it.hideLoading() }
                }))
    }

}

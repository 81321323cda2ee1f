/*
 * Sends treasure-list requests through the shared API client and hands each result to the attached
 * view. Every call runs through netToMain, and all but delCollect also bind to the presenter
 * lifecycle, so those subscriptions end with it. Results reach the view only through view { }.
 * Every error path hides loading, while getTreasureList's success path leaves it up.
 */
package com.lanridex.android.module.xwjgravitation.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.TreasureListBean
import com.lanridex.android.module.xwjgravitation.contract.TreasureListContract

class TreasureListPresenter : BasePresenter<TreasureListContract.View>(), TreasureListContract.Presenter {


    /**
     * The client is fetched on the first request, not when the presenter is built.
     */
    private val apis by lazy { ApiHelper.getApis() }

    /**
     * On success the page is shown but loading is not hidden here; only a failure hides it.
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

    override fun createListAdd(title: String, description: String) {
        view { view -> view.showLoading("加载中", true) }
        apis.doAdd(title, description)
            .compose(PaiRxScheduler.netToMain())
            .compose(this.bindToLifecycle())
            .subscribe(ErrorSubscriber.log({ res ->
                view { view ->
                    res?.data?.title = title
                    // Patches the add response with the submitted title and empty or zero starting
                    // values so the view can show the new list at once; each write is skipped when
                    // res or its data is null.
                    res?.data?.goodsList = ArrayList()
                    res?.data?.status = "1"
                    res?.data?.favoriteNum = "0"
                    res?.data?.goodsNum = "0"
                    // The message and the add result reach the screen only when a view is
                    // attached, since both run inside view { }.
                    showMsg(res.msg)
                    res?.let {
                        it.data?.let { it1 -> view.showAddResult(it1) }
                    }
                    view.hideLoading()
                }
            }, { error -> view { it.hideLoading() };showMsg(error.message.toString()) }))
    }

    /**
     * Expects response.data to be a TreasureListBean, because the as cast throws for any other
     * type.
     */
    override fun getListTotal() {
        apis.getListTotal()
            .compose(PaiRxScheduler.netToMain())
            .compose(this.bindToLifecycle())
            .subscribe(ErrorSubscriber.log({ response ->
                view { view ->
                    view.showListTotal(response.data as TreasureListBean)
                    view.hideLoading()
                }
            }, { error -> view { it.hideLoading() };showMsg(error.message.toString()) }))
    }

    override fun delCollect(id: String, type:Int) {
        // Loading is hidden whether the delete succeeds or fails, and success shows nothing else.
        apis.deleteCollections(id,type, getSaProps())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(
                        ErrorSubscriber.log({
                            view { it.hideLoading() }
                        }, { view { it.hideLoading() } })
                )
    }


}

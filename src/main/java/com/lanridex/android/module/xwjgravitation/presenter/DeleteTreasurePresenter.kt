/*
 * Presenter that loads a paged goods list for an id and deletes goods for that id, passing each
 * result to the attached view. Both requests go through the netToMain transformer and are bound to
 * the view's lifecycle. The loading indicator is hidden on success and on error.
 */
package com.lanridex.android.module.xwjgravitation.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.PageData
import com.lanridex.android.module.xwjgravitation.contract.DeleteTreasureContract

class DeleteTreasurePresenter : BasePresenter<DeleteTreasureContract.View>(), DeleteTreasureContract.Presenter {

    private val apis: Apis by lazy { ApiHelper.getApis() }

    override fun getGoodsList(pageNo: Int, id: String) {
        // The page size is fixed at 9, so only pageNo and id change between requests.
        apis.getGoodsList(pageNo, 9, id)
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log({ rsp ->
                view {
                    it.showTreasureList(rsp.data as PageData)
                    it.hideLoading()
                }
            }, { view { it.hideLoading() } }))
    }

    override fun deleteGoods(id: String, gidList: String) {
        apis.deleteGoods(id, gidList)
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    it.showMsg(response.msg)
                    // On success the server's msg is shown first, then the view is told the
                    // deletion succeeded.
                    it.showDeleteSuccess()
                    it.hideLoading()
                }
            }, { view { it.hideLoading() } }))
    }
}

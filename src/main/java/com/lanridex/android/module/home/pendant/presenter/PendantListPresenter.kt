/*
 * Presenter for the pendant list screen. Each of its three calls shows a loading indicator, sends
 * one request through the shared Apis instance and reports back to the attached view. The two list
 * loads send data to showPendantList on success and to showErrorView on failure. opPendant reports
 * only a success flag together with the row position.
 */
package com.lanridex.android.module.home.pendant.presenter

import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtPresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.module.home.pendant.contract.PendantListContract

class PendantListPresenter : BaseKtPresenter<PendantListContract.View>(),
    PendantListContract.Presenter {

    /**
     * Obtained once when the presenter is constructed and reused by every request below.
     */
    private val apis: Apis = ApiHelper.getApis()
    override fun getPendantList(tab: String) {
        view {
            showLoading("加载中", true)
        }
        // bindToLifecycle is composed before netToMain, so the request is tied to the base class's
        // lifecycle binding before the second transformer is applied.
        apis.getPendantList(tab)
            .compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(
                ErrorSubscriber.toast({
                    view {
                        // data is null when the response is null and is passed on unchanged; the
                        // list is shown before the loading indicator is hidden.
                        showPendantList(it?.data)
                        hideLoading()
                    }
                }, {
                    view {
                        hideLoading()
                        showErrorView(it?.message, R.mipmap.icon_empty_view)
                    }
                })
            )
    }

    override fun getMyPendantList(tab: String) {
        view {
            showLoading("加载中", true)
        }
        apis.getMyPendantList(tab)
            .compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(
                ErrorSubscriber.toast({
                    view {
                        showPendantList(it?.data)
                        hideLoading()
                    }
                }, {
                    view {
                        hideLoading()
                        showErrorView(it?.message, R.mipmap.icon_empty_view)
                    }
                })
            )
    }

    override fun opPendant(id: String?, status: String, position: Int) {
        view {
            showLoading("加载中", true)
        }
        apis.opPendant(id, status)
            .compose(bindToLifecycle())
            .compose(netToMain())
            .subscribe(
                ErrorSubscriber.toast({
                    view {
                        // The response body is not used, so the position is echoed back to let the
                        // view match the result to the item it belongs to.
                        opPendantResult(true, position = position)
                        hideLoading()
                    }
                }, {
                    view {
                        opPendantResult(false, position = position)
                        hideLoading()
                    }
                })
            )
    }

}

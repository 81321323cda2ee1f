/*
 * Fetches one page of the dresser list from the network API and passes it to the attached view.
 */
package com.lanridex.android.module.home.my.treasure

import com.lanridex.android.common.base.BaseKtPresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis

class DressrListPresenter : BaseKtPresenter<DressrListContract.View>(), DressrListContract.Presenter {
    private val apis: Apis = ApiHelper.getApis()

    /**
     * The request ends with the presenter's lifecycle, runs on the network thread and is delivered
     * on the main thread. On success, the page content and page info go to onDresserList; either
     * is null if the result or its data is null. On failure, only the loading indicator is hidden,
     * so the view's list stays as it was.
     */
    override fun getDressList(uid: String, pageNo: Int) {
        apis.getDressList(uid, "", pageNo.toString())
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(
                        { result ->
                            view {
                                this.onDresserList(
                                        result?.data?.pageContent,
                                        result?.data?.page
                                )
                                this.hideLoading()
                            }
                        },
                        {
                            view {
                                this.hideLoading()
                            }
                        }
                ))
    }
}

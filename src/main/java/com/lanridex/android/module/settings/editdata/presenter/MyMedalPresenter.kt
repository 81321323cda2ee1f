/*
 * Loads the current user's medal list with a loading indicator shown for the length of the
 * request, bound to the presenter lifecycle.
 */
package com.lanridex.android.module.settings.editdata.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.module.settings.editdata.contract.MyMedalContract

class MyMedalPresenter : BasePresenter<MyMedalContract.View>(), MyMedalContract.Presenter {

    private val apis: Apis by lazy { ApiHelper.getApis() }

    override fun getMyMedalList() {
        view { it.showLoading("加载中...", true) }
        apis.getMyMedalList()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log({ res ->
                    view {
                        it.hideLoading()
                        // The safe calls pass null to the view when the response, its data or the
                        // list is missing.
                        it.showMyMedalList(res?.data?.list)
                    }
                }) {
                    // The failure branch only hides loading and shows no message.
                    view { it.hideLoading() }
                })
    }
}

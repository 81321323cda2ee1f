/*
 * Backs the region picker. getRegionList wraps the region list from ConfigHelper in an Observable
 * and passes it through the PaiRxScheduler.netToMain transformer. setCity shows a loading state
 * and posts the chosen city id to the user-info endpoint. On success, the returned user data
 * replaces the cached user in UserHelper, and the view is told which key changed.
 */
package com.lanridex.android.module.settings.editdata.presenter

import com.lanridex.android.App
import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.utils.ConfigHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.RegionInfo
import com.lanridex.android.module.settings.editdata.contract.ChoiceRegionContract
import io.reactivex.Observable

class ChoiceRegionPresenter : BasePresenter<ChoiceRegionContract.View>(), ChoiceRegionContract.Presenter {
    private var apis: Apis = ApiHelper.getApis()

    override fun getRegionList() {
        // The emitter never calls onComplete, so this stream emits one list and stays open until
        // the lifecycle binding disposes it.
        Observable.create<List<RegionInfo>> { emitter ->
            emitter.onNext(ConfigHelper.getRegion(App.getApp()))
        }.compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log({ list ->
                    view { it.showRegionList(list as MutableList<RegionInfo>) }
                }) {
                    // On error the view receives null, so showRegionList has to cope with a
                    // missing list.
                    view { it.showRegionList(null) }
                })
    }

    override fun setCity(cityId: String?) {
        // The empty loading message is shown before the request, and setUserInfo hides it on both
        // the success and failure paths.
        view { it.showLoading("", true) }
        setUserInfo("cityId", cityId)
    }

    private fun setUserInfo(key: String, value: String?) {
        // Only the one given key is sent, for example {"cityId" -> "101"}, and a null value stays
        // in the map as null.
        val params = HashMap<String, String?>()
        params[key] = value
        apis.perfectUserInfo(params)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log({ res ->
                    UserHelper.getInstance().resetUserInfo(res.data)
                    view {
                        it.hideLoading()
                        it.modifyComplete(key)
                    }
                }) {
                    view { it.hideLoading() }
                    showMsg(it.message.orEmpty())
                })
    }
}

/*
 * Sends one profile-field update at a time for the edit-info screen. Each setter maps its argument
 * to a server key and a string value, then hands both to setUserInfo. setUserInfo shows loading,
 * posts the one-entry map, refreshes the cached user through UserHelper, and reports the key back
 * through modifyComplete. Failures hide loading and show the error message, and the request is
 * tied to the presenter lifecycle.
 */
package com.lanridex.android.module.settings.editdata.presenter

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.module.settings.editdata.contract.EditInfoContract

class EditInfoPresenter : BasePresenter<EditInfoContract.View>(), EditInfoContract.Presenter {

    private var apis: Apis = ApiHelper.getApis()

    override fun setBirth(birthday: String?) {
        setUserInfo("birthday", birthday)
    }

    override fun setGender(gender: Int) {
        // The Int is sent as its decimal string, so gender 1 becomes "1".
        setUserInfo("sex", gender.toString())
    }

    /**
     * Booleans go out as "true" or "false" via toString.
     */
    override fun setSex(isShow: Boolean) {
        setUserInfo("show_sex", isShow.toString())
    }

    override fun setSign(isShow: Boolean) {
        setUserInfo("show_sign", isShow.toString())
    }

    private fun setUserInfo(key: String, value: String?) {
        view { it.showLoading("加载中...", true) }
        val params = HashMap<String, String?>()
        params[key] = value
        apis.perfectUserInfo(params)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log({ res ->
                    UserHelper.getInstance().resetUserInfo(res.data)
                    view {
                        it.hideLoading()
                        // Passing the key back lets one view callback tell apart the birthday,
                        // sex, show_sex and show_sign updates.
                        it.modifyComplete(key)
                    }
                }) {
                    view { it.hideLoading() }
                    showMsg(it.message.orEmpty())
                })
    }
}

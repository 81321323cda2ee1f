/*
 * Extends the account real-name contract with phone binding, loading the saved real-name info, and
 * checking Weibo binding. It also reports a top-holder auth result for an activity id. Code
 * sending and the countdown are inherited.
 */
package com.lanridex.android.module.wallet.contract

import com.lanridex.android.data.response.RealNameInfo

interface DigitalRealNameAuthContract {
    interface View : AccountRealNameAuthContract.View {
        fun bindPhoneSuccess(realNameInfo: RealNameInfo?)
        fun realNameInfo(realNameInfo: RealNameInfo?)
        fun weiBoIsBind(isBind: Boolean, showGotoWeiBoAuth: Boolean)
        fun showTopHolderAuthResult()
    }

    interface Presenter : AccountRealNameAuthContract.Presenter {
        fun realNameBindPhone(phone: String?, smsCode: String)
        fun getRealNameInfo()
        fun checkWeiBoIsBind(showDialog: Boolean, isLoadError: Boolean)
        fun topHolderAuthResult(actId: String, result: Boolean)
    }
}

/*
 * Cut-down real-name contract that only binds a phone. It sends an SMS code, counts down, and
 * binds the phone with that code. A non-null RealNameInfo is returned on success.
 */
package com.lanridex.android.module.wallet.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.RealNameInfo

interface OnlyBindPhoneRealNameAuthContract {
    interface View : IViewKt {
        fun bindCode(success: Boolean)
        fun bindTime(time: Long)
        fun bindPhoneSuccess(realNameInfo: RealNameInfo)
    }

    interface Presenter : IPresenter {
        fun sendVerificationCode(mobile: String)
        fun getTime(mobile: String)
        fun realNameBindPhone(phone: String?, smsCode: String?)
    }
}

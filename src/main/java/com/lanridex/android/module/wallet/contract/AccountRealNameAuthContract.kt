/*
 * View and presenter contract for real-name authentication. The presenter sends an SMS code and
 * starts a countdown. It then submits the ID card, real name, phone and code. The view gets the
 * code result, each countdown tick, and the outcome of the submission.
 */
package com.lanridex.android.module.wallet.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.RealNameInfo

interface AccountRealNameAuthContract {
    interface View : IViewKt {
        fun bindCode(success: Boolean)

        /**
         * Called with the seconds left on each tick of the countdown started by getTime.
         */
        fun bindTime(time: Long)
        fun authSuccess(realNameInfo: RealNameInfo?)
        fun authFail(throwable: Throwable?)
    }

    interface Presenter : IPresenter {
        fun sendVerificationCode(mobile: String)
        fun getTime(mobile: String)
        fun editRealNameInfo(
            identityCard: String?,
            realName: String?,
            phone: String?,
            smsCode: String?
        )
    }
}

/*
 * Pairs the presenter and view for editing profile fields: the presenter saves gender, birth date
 * and two flag settings, and the view is told which key finished saving.
 */
package com.lanridex.android.module.settings.editdata.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt

interface EditInfoContract {

    interface Presenter : IPresenter {

        fun setGender(gender: Int)

        fun setBirth(dateString: String?)

        fun setSex(sex: Boolean)

        fun setSign(sign: Boolean)
    }

    interface View : IViewKt {

        fun modifyComplete(key: String)
    }
}

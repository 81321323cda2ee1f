/*
 * Declares the empty view and presenter roles that link the activity and presenter through the
 * base MVP types.
 */
package com.lanridex.android.module.x5jpublisher.selectlocation

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt

interface SelectLocationContract {
    interface View : IViewKt

    interface Presenter : IPresenter
}

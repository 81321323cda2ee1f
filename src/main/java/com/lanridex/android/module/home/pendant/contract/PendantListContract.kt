/*
 * Pairs the pendant list presenter with its view: the presenter loads the full or the user's own
 * list for a tab and sets a pendant's status, passing the row position back with the result.
 */
package com.lanridex.android.module.home.pendant.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.PendantListBean

interface PendantListContract {
    interface Presenter : IPresenter {
        fun getPendantList(tab: String)
        fun getMyPendantList(tab: String)
        fun opPendant(id: String?, status: String, position: Int)
    }

    interface View : IViewKt {
        fun showPendantList(pendantListBean: PendantListBean?)
        fun opPendantResult(result: Boolean, position: Int)
    }
}

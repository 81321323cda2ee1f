/*
 * Declares the dresser list contract: the presenter fetches a page by uid and page number, and the
 * view receives its items and paging info, either possibly null.
 */
package com.lanridex.android.module.home.my.treasure

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.DressData
import com.lanridex.android.data.response.PageData

interface DressrListContract {
    interface Presenter : IPresenter {
        fun getDressList(uid: String, pageNo: Int)
    }

    interface View : IViewKt {
        fun onDresserList(list: MutableList<DressData>?, page: PageData.Page?)
    }
}

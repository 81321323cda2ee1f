package com.lanridex.android.module.home.my.digital

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.DigitalInfoContent
import com.lanridex.android.data.response.PageData

/**
 * Pairs the digital collectibles page with its presenter.
 */
interface DigitalContract {
    interface Presenter : IPresenter {
        /**
         * Loads one page of the signed-in user's collectibles (/collection/myList).
         */
        fun getDigitalList(pageNo: Int)
    }

    interface View : IViewKt {
        /**
         * result is null when the request failed; the page then shows its empty state.
         */
        fun showDigitalList(result: PageData<DigitalInfoContent>?, pageNo: Int)
    }
}

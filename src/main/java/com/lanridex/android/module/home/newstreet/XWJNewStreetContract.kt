/*
 * Pairs a view that shows the new-street page data, flagged as fresh or cached, with a presenter
 * that loads it.
 */
package com.lanridex.android.module.home.newstreet

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.ResNewJieQuEntity

/**
 * 功能介绍：新街
 */
interface XWJNewStreetContract {

    interface View : IViewKt {
        fun showNewJieQuInfo(infoData: ResNewJieQuEntity?, isCache: Boolean)
    }

    interface Presenter : IPresenter {
        fun getNewJieQuInfo()
    }
}

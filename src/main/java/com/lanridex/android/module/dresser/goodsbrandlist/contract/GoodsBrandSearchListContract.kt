/*
 * Defines the contract for keyword search of treasures: the presenter runs a paged search or a
 * suggestion lookup, and the view receives each result.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.SearchTreasurePageData
import com.lanridex.android.data.response.TreasureSearchMindInfo

interface GoodsBrandSearchListContract {
    interface View : IViewKt {
        /**
         * pageNo is handed back to the view together with the page of results.
         */
        fun showTreasureList(goods: SearchTreasurePageData?,pageNo:Int)
        fun showTreasureMindData(treasureSearchMindInfo: TreasureSearchMindInfo?)
    }

    interface Presenter : IPresenter {
        fun searchTreasureList(keyword: String?, pageNo: Int,sectionId:String?)
        fun searchTreasureMindData(keyword: String?)
    }
}

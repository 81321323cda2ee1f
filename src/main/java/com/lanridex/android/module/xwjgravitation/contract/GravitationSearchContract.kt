/*
 * Declares the search screen's view-presenter pair. searchThink(key) feeds suggestion words to
 * showSearchThink, and searchTreasureList(keyword, pageNo) feeds result pages to showSearchResult.
 * Both view methods accept null responses, so the view has to handle a missing payload.
 */
package com.lanridex.android.module.xwjgravitation.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.GravitationSearchThink
import com.lanridex.android.data.response.SearchTreasurePageData

interface GravitationSearchContract {
    interface View : IViewKt {
        /**
         * 展示商品搜索联想词
         */
        fun showSearchThink(response: GravitationSearchThink?)
        /**
         * 展示搜索结果
         */
        fun showSearchResult(response: SearchTreasurePageData?, pageNo : Int)
    }
    interface Presenter : IPresenter {
        /**
         * 获取商品搜索联想词
         */
        fun searchThink(key :String)
        /**
         * 获取搜索结果
         */
        fun searchTreasureList(keyword: String?, pageNo : Int)

    }
}

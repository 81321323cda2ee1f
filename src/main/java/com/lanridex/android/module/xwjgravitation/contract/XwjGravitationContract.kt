/*
 * Sets out the gravitation home screen's contract, where each of five presenter fetches feeds one
 * view method: trend boards, search-button words, a page of treasure lists, a list of goods, and
 * the extra tabs. Every view method accepts null, so each screen section must cope with a missing
 * payload.
 */
package com.lanridex.android.module.xwjgravitation.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.NewTrendsBoardBean
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.SearchButtonWordBean
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.data.response.TreasureListBean
import com.lanridex.android.data.response.XwjGravitationMoreTabBean

interface XwjGravitationContract {
    interface View : IViewKt {
        fun showNewTrendsBoardList(mNewTrendsBoardBean: NewTrendsBoardBean?)
        fun showSearchGravityButtonWord(list: List<SearchButtonWordBean>?)
        fun showTreasureList(treasureList: PageData<TreasureListBean>?)
        fun showWowGoodsList(list: List<TreasureInfo>?)
        fun showXwjGravitationMoreTab(list: List<XwjGravitationMoreTabBean>?)

    }

    interface Presenter : IPresenter {
        /**
         * 获取新的潮流列表
         */
        fun getNewTrendsBoardList(pageNo: Int, pageSize: Int , topId : String?)
        fun getSearchGravityButtonWord()
        /**
         * Takes the same filters as TreasureListContract.Presenter.getTreasureList and returns its
         * page through showTreasureList.
         */
        fun getTreasureList(pageNo: Int, pageSize: Int , type: String?, gid: String?, id: String?)
        fun getWowGoodsList()
        fun getXwjGravitationMoreTab()

    }
}

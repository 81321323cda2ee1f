/*
 * Describes the treasure-list screen contract. The presenter fetches pages filtered by type, gid
 * or id, fetches a total, creates a list from a title and description, and removes a collection.
 * The view shows pages, the total and the created list, and opens a list's detail.
 */
package com.lanridex.android.module.xwjgravitation.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.TreasureListBean

interface TreasureListContract {
    interface View : IViewKt {
        fun showTreasureList(treasureList: PageData<TreasureListBean>)
        fun showListTotal(treasureListBean: TreasureListBean)
        fun showAddResult(treasureListBean: TreasureListBean)
        /**
         * TreasureListController calls this when a row is tapped.
         */
        fun openTreasureHourseDetailActivity(info: TreasureListBean)
    }
    interface Presenter : IPresenter {
        fun getTreasureList(pageNo : Int, pageSize: Int , type: String?, gid:String? , id: String?)
        fun getListTotal()
        fun createListAdd(title: String, description: String)
        fun delCollect(id: String, type: Int)
    }
}

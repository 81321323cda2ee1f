/*
 * Defines the contract for one treasure list's detail screen. The presenter loads the list header
 * by id and its goods page by page. It can edit the title and description, edit one item's
 * description, add goods, delete the list, and add or remove a collection by id and type. The view
 * has a show method for each of these outcomes.
 */
package com.lanridex.android.module.xwjgravitation.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.data.response.TreasureListDetailBean

interface TreasureHourseDetailContract {
    interface View : IViewKt {
        fun showTopShowDetail(treasureListDetailBean: TreasureListDetailBean)
        fun showTreasureListDetailShop(pageData: PageData<TreasureInfo>)
        fun showEditResult(title: String, description: String)
        fun showEditGoodsResult(description: String, index: Int)
        fun showAddGoods(treasureInfo: TreasureInfo)
        fun showDeleteSuccess()
        fun showAddCollect()
        fun showDelCollect()
    }
    interface Presenter : IPresenter {
        fun doEdit(id: String,title: String, description: String)
        /**
         * The index passed here also appears in showEditGoodsResult, which ties the edited
         * description to a row position.
         */
        fun doEditGoods(id: String, gid: String,  description: String, index :Int)
        fun addGoods(idList: String, gid: String)
        fun deleteTreasure(id: String)
        fun getTopShowDetail(id: String)
        fun getGoodsList(pageNo: Int, id: String)

        fun addCollect(id: String, type: Int)

        fun delCollect(id: String, type: Int)
    }
}

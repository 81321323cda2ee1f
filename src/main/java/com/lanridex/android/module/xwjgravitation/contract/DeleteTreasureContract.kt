/*
 * Pairs a view and presenter for removing goods from a treasure list: the presenter fetches pages
 * of goods and deletes them by list id and gid string, and the view shows each page, a chosen item
 * or success.
 */
package com.lanridex.android.module.xwjgravitation.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.TreasureInfo

interface DeleteTreasureContract {
    interface View : IViewKt {
        /**
         * 展示宝库商品列表
         */
        fun showTreasureList(treasureList: PageData<TreasureInfo>)
        /**
         * DeleteTreasureListController calls this with the tapped row's TreasureInfo.
         */
        fun showDeleteList(info: TreasureInfo)
        fun showDeleteSuccess()
    }
    interface Presenter : IPresenter {
        /**
         * 获取宝库商品列表
         */
        fun getGoodsList(pageNo : Int, id: String)

        /**
         * 删除宝库商品
         */
        fun deleteGoods(id: String, gidList: String)
    }
}

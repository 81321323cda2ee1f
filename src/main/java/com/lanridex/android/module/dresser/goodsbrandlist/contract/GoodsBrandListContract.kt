/*
 * Defines the contract between the brand list screen and its presenter: presenter methods start
 * requests by category id or newest gid, and view methods receive their results.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.DresserCateListInfo
import com.lanridex.android.data.response.GoodsBrandListBean
import com.lanridex.android.data.response.TreasureInfo

interface GoodsBrandListContract {
    interface View : IViewKt {
        fun showGoodsBrandList(response: GoodsBrandListBean?)
        fun showHotGoodsList(response: List<TreasureInfo>?, totalNum: String?)
        fun showCategoryList(response: List<DresserCateListInfo>?)
        /**
         * In the shown presenter, both flags are set just before showHotGoodsList, which the dress
         * and like lists reuse for their items.
         */
        fun isHaveMyDressList(isHave: Boolean)
        fun isHaveUserLikeList(isHave: Boolean)
    }

    interface Presenter : IPresenter {
        fun getGoodsBrandList(catId: String?)
        fun getHotGoodsList(catId: String?)
        fun getCategoryList()
        fun getMyDressList(cateId: String?)
        fun getUserLikeList(newestGid: String?)

    }
}

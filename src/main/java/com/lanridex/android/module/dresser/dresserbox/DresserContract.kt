/*
 * Declares the two sides of the dresser box screen. The presenter fetches a user's category list
 * and paged goods, and the view receives each result, with pageNo passed back so the view knows
 * which page the data belongs to.
 */
package com.lanridex.android.module.dresser.dresserbox

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IView
import com.lanridex.android.data.response.DresserCateListInfo
import com.lanridex.android.data.response.DresserGoodsListPageData

interface DresserContract {
    interface View : IView {
        fun showDresserCateList(
            dresserCateListInfos: List<DresserCateListInfo>?
        )

        fun showDresserGoodsList(
            pageData: DresserGoodsListPageData?,
            pageNo: Int
        )


    }

    interface Presenter : IPresenter {
        fun getDresserCateList(uid: String?)

        fun getDresserGoodsList(cateId: String?, uid: String?, pageNo: Int)

    }

}

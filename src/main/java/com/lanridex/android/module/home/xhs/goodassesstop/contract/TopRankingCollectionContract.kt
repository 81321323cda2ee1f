/*
 * Pairs a paged request for the top reward collection list with a callback that gets the nullable
 * page data plus a page number.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.TopRewardCollectionListBean

interface TopRankingCollectionContract {
    interface Presenter :IPresenter {
        fun getTopRewardCollectionList(pageNo: Int, pageSize: Int)
    }

    interface View :IViewKt {
        fun showTopRewardCollectionList(pageData: PageData<TopRewardCollectionListBean>?, pageNum: Int)
    }
}

/*
 * Pairs a presenter request for the weekly top article list with the view callback that receives
 * it, which may be null.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.XhsWeektopDetailInfo

interface GoodsAssessTopContract {
    interface Presenter :IPresenter {
        fun getArticleWeeklyTop()
    }

    interface View :IViewKt {
        fun showArticleWeeklyTop(articleWeeklyTop: List<XhsWeektopDetailInfo>?)
    }
}

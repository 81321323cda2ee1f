/*
 * Links the paged trend-board list screen to its presenter: getNewTrendsBoardList takes page
 * number, page size and an optional topId, and the view receives a nullable NewTrendsBoardBean
 * plus the page number.
 */
package com.lanridex.android.module.xwjgravitation.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.NewTrendsBoardBean

interface NewTrendsMoreListContract {
    interface View : IViewKt {
        fun showNewTrendsBoardList(mNewTrendsBoardBean: NewTrendsBoardBean?,pageNo : Int)
    }

    interface Presenter : IPresenter {
        /**
         * 获取新的潮流列表
         */
        fun getNewTrendsBoardList(pageNo: Int, pageSize: Int , topId : String?)

    }
}

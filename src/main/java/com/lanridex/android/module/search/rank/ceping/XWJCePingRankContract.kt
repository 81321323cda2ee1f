/*
 * Pairs a view and a presenter for the hot-subject ranking screen. The presenter's loadHotSubjects
 * takes a page number, and the view receives the resulting SubjectInfo list, which may be null.
 */
package com.lanridex.android.module.search.rank.ceping

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IView
import com.lanridex.android.data.response.SubjectInfo

interface XWJCePingRankContract {
    interface View : IView{
        /**
         * 数据获取成功
         * @param dataList
         */
        fun showHotSubjects(dataList: List<SubjectInfo>?)
    }

    interface Presenter : IPresenter {
        /**
         * 获取热门合集列表
         */
        fun loadHotSubjects(pageNo: Int)
    }
}

/*
 * Defines the See Wow screen contract between the presenter, which loads header activities and
 * article pages and handles likes, and the view, which renders them. Results come back through
 * view callbacks, keyed by page number so the view can tell first-page loads from later ones.
 */
package com.lanridex.android.module.home.seewow

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IView
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.PageList
import com.lanridex.android.data.response.SeeWowActivityModel

interface SeeWowContract {

    interface Presenter : IPresenter {
        fun getSeeWowActivities()
        fun getListData(pageNo: Int)
        fun addLike(id: String, type: Int)
        fun cancleLike(id: String, type: Int)
    }

    interface View : IView {
        fun showHeaderDetail(pageData: PageList<SeeWowActivityModel>)
        fun showListContent(pageData: PageList<ArticleDetailInfo>, pageNo: Int, isCache: Boolean)
        fun showLikeResult(index: String, isLike: Boolean)
        fun jumpToMiniProgramWithActivityId(activityId: String)
        /**
         * pageNo lets the view choose between a full error view for page 1 and a retry footer for
         * later pages.
         */
        fun loadFailed(message: String?, pageNo: Int)
    }
}

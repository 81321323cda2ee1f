/*
 * Defines how the C5Tv block screen and its presenter talk: the view asks for one page of a
 * category's articles, and the presenter answers through showC5TvArticleList.
 */
package com.lanridex.android.module.video.c5tv.c5tvblock

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.PageData

interface C5TvBlockContract {

    interface Presenter: IPresenter {

        fun loadC5TvArticleList(cateId: Long, pageNo: Int)
    }

    interface View: IViewKt {

        /**
         * A null pageData means the load for that page failed.
         */
        fun showC5TvArticleList(pageData: PageData<ArticleDetailInfo>?, pageNo: Int)
    }
}

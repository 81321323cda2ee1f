/*
 * Pairs the screen's view and presenter: the presenter's page and like requests are answered
 * through the view's callbacks, which carry back the page number or item index they concern.
 */
package com.lanridex.android.module.home.teenager

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IView
import com.lanridex.android.data.response.BlockListPageData

interface XWJTeenagerContentContract {
    interface View: IView{
        fun showTeenagerContent(entity: BlockListPageData?, pageNo:Int, isCache:Boolean)
        fun loadFailed(message: String?, pageNo: Int)
        fun showLikeResult(index: String, isLike: Boolean)
    }

    interface Presenter: IPresenter{
        fun getTeenagerContent(pageNo:Int)
        fun addLike(id: String, type: Int)
        fun cancleLike(id: String, type: Int)
    }
}

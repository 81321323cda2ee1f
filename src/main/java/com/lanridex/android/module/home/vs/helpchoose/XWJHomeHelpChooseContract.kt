/*
 * Defines the contract for the help choose screen: the presenter fetches pages and adds or cancels
 * likes, and the view receives the pages and like outcomes.
 */
package com.lanridex.android.module.home.vs.helpchoose

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IView

interface XWJHomeHelpChooseContract {

    interface View : IView {
        fun showHelpTAChooseList(entity: XWJHomeHelpChooseEntity?, pageNo: Int,isCache:Boolean)
        fun showLikeResult(index: String, isLike: Boolean)
    }

    interface Presenter : IPresenter {
        fun getHelpTAChooseInfo(pageNo: Int)
        fun addLike(id: String, type: Int)
        fun cancleLike(id: String, type: Int)
    }
}

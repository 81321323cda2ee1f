/*
 * Pairs the more-categories screen with its presenter: the presenter fetches the extra channel
 * page and submits a chosen selection, and answers through showFeedChannelsMoreList and
 * selectNavResult.
 */
package com.lanridex.android.module.home.morecategories.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.FeedChannelInfo
import com.lanridex.android.data.response.PageData

interface MoreCategoriesContract {
    interface View: IViewKt {
        fun showFeedChannelsMoreList(data: PageData<FeedChannelInfo>?)
        fun selectNavResult(isSuccess: Boolean)
    }
    interface Presenter: IPresenter {
        fun getFeedChannelsMoreList()
        fun selectNav(jqids: String)
    }
}

/*
 * Declares the view and presenter sides of the follow-list screen. The presenter loads a user's
 * follow list by page, and the view receives each page with its page number and handles a tap on
 * an entry.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch.usersdefault

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IView
import com.lanridex.android.data.response.ContentInfo
import com.lanridex.android.data.response.UserFollowListInfo

/**
 * 合集默认数据合约
 */
interface XWJTagsSearchUsersDefaultContract {

    interface View: IView {
        /**
         * 显示用户关注列表
         * @param pageData 用户关注列表数据
         */
        fun showFollowUserList(pageData: UserFollowListInfo,pageNo:Int)

        /**
         * 用户关注列表点击，加入对应的内容
         * @param contentInfo 用户关注信息
         */
        fun clickPositionText(index:Int,contentInfo: ContentInfo)
    }

    interface Presenter: IPresenter{

        /**
         * 获取关注列表数据
         * @param userId 根据用户Id获取对应的关注列表
         */
        fun loadFollowList(userId:Long,pageNo:Int)

    }
}

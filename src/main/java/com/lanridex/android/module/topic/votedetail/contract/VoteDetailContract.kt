/*
 * Declares the presenter and view sides of the vote article detail screen. The presenter loads the
 * detail info and the ranked task list for a vote id. The view receives the detail bean, which may
 * be null, and the article list shown in the carousel.
 */
package com.lanridex.android.module.topic.votedetail.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.ActivityVoteInfo
import com.lanridex.android.data.response.VoteDetailBean

/**
 *@描述：投票文章详情
 */
interface VoteDetailContract {

    interface Presenter : IPresenter {

        /**
         * 获取投票文章详情
         * @param voteId 活动id
         */
        fun getVoteDetailInfo(voteId: String?)

        /**
         * 活动列表(投票榜)
         * @param voteId 活动id
         */
        fun taskResultList(voteId: String?)
    }

    interface View : IViewKt {

        /**
         * 投票基础信息
         * @param voteDetailBean 活动详情
         */
        fun showVoteDetailInfo(voteDetailBean: VoteDetailBean?)

        /**
         * 投票榜文章转盘
         * @param activityVoteInfo 文章列表
         */
        fun showTaskResultList(activityVoteInfo: ActivityVoteInfo)
    }
}

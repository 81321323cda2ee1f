package com.lanridex.android.module.topic.votedetail.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.ActivityVoteInfo
import com.lanridex.android.data.response.PageData

/**
 *@描述：投票Item页
 */
interface VoteListContract {

    /**
     * Pages through vote lists and submits vote operations for one activity id.
     */
    interface Presenter : IPresenter {

        /**
         * 获取投票列表
         * @param voteId 活动Id
         * @param type 榜单类型
         * @param pageNo 分页页码
         */
        fun taskList(
            voteId: String, type: String, pageNo: Int
        )

        /**
         * 投票
         * @param voteId 活动id
         * @param voteTaskId 任务id
         * @param index 位置
         * @param buttonType 投票操作
         */
        fun activityVote(voteId: String, voteTaskId: String, index: Int, buttonType: Int)
    }

    /**
     * Shows paged vote lists and confirms successful vote actions.
     */
    interface View : IViewKt {

        /**
         * 展示投票列表信息
         *
         * @param voteList 分页数据
         */
        fun showVoteListInfo(voteList: PageData<ActivityVoteInfo>)


        /**
         * 操作成功回调
         *
         */
        fun showActivityVoteSuccessResult(buttonType: Int, index: Int)
    }
}

/*
 * Defines the presenter calls and matching view callbacks for a reward ranking screen: a top list,
 * the user's reward detail, a paged rank list and like toggling. Each get call has a show
 * counterpart that takes a nullable result.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.contract

import androidx.fragment.app.FragmentManager
import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.RankListBean
import com.lanridex.android.data.response.TopSpListInfo
import com.lanridex.android.data.response.UserTopRewardDetail

interface MoneyRewardRankingContract {
    interface Presenter :IPresenter {
        fun getTopSpList(spid:String?)
        fun getUserTopRewardDetail(spid:String?,uId:String?)
        fun getRankList(pageNo: Int, pageSize: Int,spid:String?)
        fun switchLikeStatus(isLike: Boolean, id: String,type:Int,saProps:String)
    }

    interface View :IViewKt {
        fun showTopSpList(spListInfoList:MutableList<TopSpListInfo>?)
        fun showUserTopRewardDetail(userTopRewardDetail: UserTopRewardDetail?)
        fun showRankList(pageData: PageData<RankListBean>?, pageNum: Int)
        fun likeResult(isLike: Boolean, id: String, isItem: Boolean)
        /**
         * Gives code holding the View access to the view's FragmentManager.
         */
        fun getMyFragmentManager():FragmentManager
    }

}

/*
 * Declares the vote contract: the presenter votes using two ids, an item index and a button type.
 * The view gets the index and button type back with a GoodsContrastItemView to update, which may
 * be null.
 */
package com.lanridex.android.module.topic.topicdetail

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt

interface StyleFragmentContract {
    interface View: IViewKt {
        fun showActivityVoteSuccessResult(buttonType:Int,index:Int,goodsContrastItemView: GoodsContrastItemView?)
    }
    interface Presenter: IPresenter {
        fun activityVote(voteId:String,voteTaskId:String,index: Int,buttonType: Int)
    }
}

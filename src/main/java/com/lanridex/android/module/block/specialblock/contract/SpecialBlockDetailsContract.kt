/*
 * Declares the pair for a block details screen that loads a block by id and follows or unfollows
 * it; each follow callback receives the block id back.
 */
package com.lanridex.android.module.block.specialblock.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.BlockHomeModel

interface SpecialBlockDetailsContract {
    interface View : IViewKt {
        /**
         * bean is null when the response has no data body.
         */
        fun showBlockDetails(bean: BlockHomeModel?)

        /**
         * jqId may be null, matching the nullable id passed to the presenter.
         */
        fun showFollowResult(jqId: String?)

        fun showCancelFollowResult(jqId: String?)
    }

    interface Presenter : IPresenter {
        fun getBlockDetails(jqId: String?)
        //关注 取消关注
        fun tagsFollow(type: Int, jqId: String?)
        fun tagsFollowCancel(type: Int, jqId: String?)
    }
}

/*
 * Declares the pair for a block home page that loads one page of the block list and a tea party
 * list, each shown with a flag telling whether it came from cache.
 */
package com.lanridex.android.module.block.specialblock.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.BlockHomeListBean
import com.lanridex.android.data.response.BlockTeaPartyListBean

interface BlockHomePageContract {

    interface View: IViewKt{

        fun showBlockHomePageList(pageData: BlockHomeListBean?, pageNum: Int, isCache: Boolean)

        fun showBlockTeaPartyList(listBean: MutableList<BlockTeaPartyListBean>?, isCache: Boolean)

    }

    interface Presenter: IPresenter{

        fun getBlockHomePageList(pageNo: Int, inc: String?)

        fun getBlockTeaPartyList()

    }

}

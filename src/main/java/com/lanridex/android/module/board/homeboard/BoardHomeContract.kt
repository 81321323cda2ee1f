/*
 * Pairs a presenter, which is asked to fetch the board home list, with a view that receives the
 * resulting page of TreasureBoardHomeInfo, which may be null.
 */
package com.lanridex.android.module.board.homeboard

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IView
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.TreasureBoardHomeInfo

interface BoardHomeContract {

    interface Presenter : IPresenter {
        /**
         * 获取宝贝排行榜列表
         */
        fun getBoardHomeList()
    }

    interface View : IView {
        /**
         * 显示宝贝排行榜列表数据
         */
        fun showBoardHomeList(treasureBoardHomeInfoList: PageData<TreasureBoardHomeInfo>?)
    }
}

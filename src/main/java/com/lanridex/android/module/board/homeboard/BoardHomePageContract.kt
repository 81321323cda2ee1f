/*
 * Pairs the board home page view with its presenter: the activity calls Presenter to query or
 * finish the browse task by actId, and the presenter reports back through View.
 */
package com.lanridex.android.module.board.homeboard

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.DigitalTaskStatusBean

interface BoardHomePageContract {

    interface View : IViewKt {
        fun showDigitalTaskStatus(digitalTaskStatusBean: DigitalTaskStatusBean?)
        fun showFinishBoardDigitalTaskStatus(status: Boolean)
    }

    interface Presenter : IPresenter {
        fun getDigitalTaskStatus(actId: String, type: String)
        fun finishBoardDigitalTask(actId: String)
    }
}

/*
 * Declares the pair for a screen that asks a presenter for a digital task status by activity id
 * and type, then hands the possibly null result to its view.
 */
package com.lanridex.android.module.block.specialblock.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.DigitalTaskStatusBean

interface BlockHomePageActivityContract {

    interface View : IViewKt {

        fun showDigitalTaskStatus(digitalTaskStatusBean: DigitalTaskStatusBean?)

    }

    interface Presenter : IPresenter {

        fun getDigitalTaskStatus(actId: String, type: String)

    }

}

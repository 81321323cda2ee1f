/*
 * Pairs the presenter and view for interest selection: the presenter loads the subtitles, taking
 * an extra props string, and submits the chosen ids and trend word ids, and the view shows the
 * result or a success flag.
 */
package com.lanridex.android.module.settings.editdata.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.InterestSubtitle

interface SelectInterestContract {

    interface Presenter : IPresenter {

        fun getInterestSubtitle(saProps: String?)

        fun submitInterestSubtitle(ids: String?, trendwordIds: String?)
    }

    interface View : IViewKt {

        fun showSubtitle(key: InterestSubtitle?)

        fun onSubmitResult(success:Boolean)
    }
}

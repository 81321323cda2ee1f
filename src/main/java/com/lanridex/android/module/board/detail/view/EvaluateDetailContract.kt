package com.lanridex.android.module.board.detail.view

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.EvaluateDetailBean

/**
 * The full rating report of a product: the page asks for it by product id and is handed it.
 */
interface EvaluateDetailContract {

    interface View : IViewKt {
        fun showEvaluationDetail(detailBean: EvaluateDetailBean)
    }

    interface Presenter : IPresenter {
        fun evaluationInfo(gid: String)
    }
}

/*
 * Pairs a presenter that fetches the user's medal list with a view that shows it, and that list
 * may be null.
 */
package com.lanridex.android.module.settings.editdata.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.MyMedalListBean

interface MyMedalContract {

    interface Presenter : IPresenter {

        fun getMyMedalList()
    }

    interface View : IViewKt {

        fun showMyMedalList(myMedalList: List<MyMedalListBean>?)
    }
}

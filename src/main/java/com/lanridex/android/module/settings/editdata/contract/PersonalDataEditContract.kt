/*
 * Pairs the presenter and view for the profile edit screen: the presenter fetches a list of
 * welfare lists and uploads or cancels an avatar file, and the view gets progress messages with a
 * percent value and a key once an edit completes.
 */
package com.lanridex.android.module.settings.editdata.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.WelfareListBean
import java.io.File

interface PersonalDataEditContract {

    interface Presenter : IPresenter {

        fun getWelfareList()

        fun uploadAvatar(image: File?)

        fun cancelUpload()
    }

    interface View : IViewKt {

        fun showWelfareList(list: List<List<WelfareListBean>>)

        fun modifyComplete(key: String?)

        fun updateUploadProgress(msg: String?, percent: Double)
    }
}

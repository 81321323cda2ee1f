/*
 * Defines the calls between the pet screen and its presenter: the presenter starts or cancels an
 * avatar upload and requests or finishes digital tasks, while the view receives upload progress,
 * completion, task status and finish results.
 */
package com.lanridex.android.module.block.pets

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.DigitalTaskStatusBean
import java.io.File

interface PetsContract {
    interface View : IViewKt {
        fun modifyComplete(key: String?)
        fun showDigitalTaskStatus(digitalTaskStatusBean: DigitalTaskStatusBean?)
        fun showFinishBoardDigitalTaskStatus(status: Boolean)
        fun updateUploadProgress(msg: String?, percent: Double)
    }

    interface Presenter : IPresenter {
        fun getDigitalTaskStatus(actId: String?, type: String?)
        fun finishBoardDigitalTask(actId: String?)
        fun uploadAvatar(image: File?)
        fun cancelUpload()
    }
}

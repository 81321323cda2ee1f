/*
 * Runs the screen for adding a pet: it lets the user pick an image by tapping the avatar view,
 * crops it to 1024x1024 and hands the cropped file to the presenter for upload. Taps are throttled
 * and then open a PhotoPicker that is created once per screen. The picker's listener checks that
 * each selected or cropped file exists before going on, and shows an upload-failure message if it
 * does not. The presenter reports back through the PetsContract.View callbacks, and the base
 * activity takes the layout and status-bar settings from the overrides here.
 */
package com.lanridex.android.module.block.pets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.common.view.photo.OnResultListener
import com.lanridex.android.common.view.photo.PhotoPicker
import com.lanridex.android.data.response.DigitalTaskStatusBean
import java.io.File
import java.util.concurrent.TimeUnit

class PetsAddActivity : BaseKtMvpActivity<PetsContract.View, PetsPresenter>(), PetsContract.View {

    /**
     * Created lazily on the first avatar tap and reused on later taps, so a crop started by one
     * tap still reports to the same picker.
     */
    private var photoPicker: PhotoPicker? = null

    /**
     * Compared against the request code in onActivityResult.
     */
    private val REQUEST_CODE_SELECT = 238

    override fun createPresenter(): PetsPresenter {
        return PetsPresenter()
    }

    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.title_name).text = "添加宠物"
        findViewById<TextView>(R.id.title_btn).visibility = View.GONE
        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap opens the picker once, and bindToLifecycle drops the subscription when the
        // activity's lifecycle ends.
        RxView.clicks(findViewById<AvatarVipView>(R.id.avatarIv))
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log {
                    clickAvatar()
                })

    }

    private fun clickAvatar() {
        if (photoPicker == null) {
            photoPicker = PhotoPicker(this as AppCompatActivity, null, true)
        }
        // The listener is assigned again on every tap and replaces the previous one on the shared
        // picker.
        photoPicker?.setOnResultListener(object : OnResultListener {
            override fun onRequestPermission(isRequestCamera: Boolean, endRequest: Boolean) {
                TODO("Not yet implemented")
            }

            override fun onSelectSuccess(imageFile: File) {
                logger.log(Logger.Level.I, "imagePath is {0}", imageFile)
                if (!imageFile.exists()) {
                    showMsg(R.string.upload_avatar_failed)
                    return
                }
                // Selection and cropping are two steps: the crop result arrives later through
                // onCropSuccess on this same listener.
                photoPicker?.crop(imageFile, 1024, 1024)
            }

            override fun onCropSuccess(cropFile: File) {
                if (!cropFile.exists()) {
                    showMsg(R.string.upload_avatar_failed)
                    return
                }
                // The loading indicator stays up until the presenter's callbacks call hideLoading
                // on the view.
                loading(R.string.start_upload_avatar, false)
                presenter.uploadAvatar(cropFile)
            }

            override fun onCancel() {
                logger.log(Logger.Level.W, "PhotoPicker canceled")
            }
        })
        photoPicker?.showAvatarOperationPicker(true)
    }

    override fun modifyComplete(key: String?) {
        TODO("Not yet implemented")
    }

    override fun updateUploadProgress(msg: String?, percent: Double) {
        TODO("Not yet implemented")
    }

    override fun showDigitalTaskStatus(digitalTaskStatusBean: DigitalTaskStatusBean?) {
        TODO("Not yet implemented")
    }

    override fun showFinishBoardDigitalTaskStatus(status: Boolean) {
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }

    override fun getContentViewLayout(): Int {
        return R.layout.activity_pets_add
    }

    override fun isVisibilityStatusBar(): Boolean {
        return true
    }

    /**
     * The inner branch is reached only when the result is RESULT_OK and the request code equals
     * REQUEST_CODE_SELECT.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    REQUEST_CODE_SELECT -> {

                    }
                }
            }
        }
    }

    companion object {
        const val ROUTE_PATH: String = "/pets/PetsAddActivity"
    }
}

/*
 * Uploads a new avatar in three chained steps. It fetches an upload token, uploads the file as
 * JPEG to Qiniu storage with UploadManager, then registers the key that storage returns with the
 * avatar endpoint and caches the updated user. Upload progress is forwarded to the view, and
 * cancelUpload sets a flag that the upload's cancellation signal reads. It also fetches the
 * welfare list for display.
 */
package com.lanridex.android.module.settings.editdata.presenter

import com.lanridex.android.R
import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.base.MimeType
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.utils.UploadUtils
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.ResUserInfo
import com.lanridex.android.module.settings.editdata.contract.PersonalDataEditContract
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import java.io.File

class PersonalDataEditPresenter : BasePresenter<PersonalDataEditContract.View>(), PersonalDataEditContract.Presenter {

    /**
     * Created on the first upload and reused for later ones.
     */
    private var uploadManager: UploadManager? = null
    private var apis: Apis = ApiHelper.getApis()
    /**
     * Read by the UploadOptions cancellation signal, and reset to false at the start of each
     * upload so an earlier cancel does not stop a new one.
     */
    private var isCancelUpload = false

    override fun uploadAvatar(image: File?) {
        isCancelUpload = false
        if (uploadManager == null) {
            uploadManager = UploadManager(Configuration.Builder().build())
        }
        apis.getUploadToken().compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log({
                    val token = it.data.token
                    val mimeType = MimeType.JPEG.toString()
                    // The storage key is built by UploadUtils from the file path, the JPEG mime
                    // type and the "avatar" prefix.
                    val key = UploadUtils.getUploadKey(image!!.absolutePath, mimeType, "avatar")
                    // The arguments are no extra params, the mime type, no CRC check, a progress
                    // handler that labels the percentage with the uploading_avatar string, and a
                    // cancellation signal that returns the current flag.
                    val options = UploadOptions(null, mimeType, false,
                            { key, percent ->
                                view { it.updateUploadProgress(it.context.getString(R.string.uploading_avatar), percent) }
                            }) { isCancelUpload }
                    UploadUtils.uploadFile(uploadManager, image, token, key,
                            { k, info, response ->
                                if (info != null && info.isOK && response != null) {
                                    val serverKey = response.optString("key")
                                    ApiHelper.getApis().uploadAvatar(serverKey, 0, null)
                                            .compose(PaiRxScheduler.netToMain())
                                            .subscribe(ErrorSubscriber.log({
                                                val info = it.data as ResUserInfo
                                                UserHelper.getInstance().resetUserInfo(info)
                                                // k is the key reported by the upload completion
                                                // callback, and it is passed on to the view.
                                                view { it.modifyComplete(k) }
                                            }) { throwable ->
                                                view { it.showErrorView(throwable.message, R.mipmap.error_not_found) }
                                            })
                                } else {
                                    // If info itself is null, the view receives a null message.
                                    view { it.showErrorView(info?.error, R.mipmap.error_not_found) }
                                }
                            }, options)
                }))
    }

    override fun cancelUpload() {
        // This only takes effect when the uploader next checks the cancellation signal, and it
        // does not dispose the token request.
        isCancelUpload = true
    }

    override fun getWelfareList() {
        apis.getWelfareList()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log({ res ->
                    view { it.showWelfareList(res.data) }
                }))
    }
}

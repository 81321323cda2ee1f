/*
 * Uploads a cropped avatar image and requests or finishes digital tasks, passing each result to
 * the view. An upload is a chain: fetch an upload token, send the file through the Qiniu
 * UploadManager with progress reporting and a cancel check, then send the key from the storage
 * response's JSON to the uploadAvatar API and store the returned user info. The isCancelUpload
 * flag links cancelUpload to an upload already in progress, because the upload options read it as
 * their cancellation signal. Every failure path reports to the view, either through hideLoading
 * alone or together with showErrorView.
 */
package com.lanridex.android.module.block.pets

import com.lanridex.android.R
import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.base.MimeType
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.utils.UploadUtils
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.DigitalTaskStatusBean
import com.lanridex.android.data.response.ResUploadToken
import com.lanridex.android.data.response.ResUserInfo
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import io.reactivex.functions.Consumer
import java.io.File

class PetsPresenter : BasePresenter<PetsContract.View>(), PetsContract.Presenter {

    /**
     * Built on first use by the lazy delegate, then shared by all requests from this presenter.
     */
    private val apis: Apis by lazy { ApiHelper.getApis() }

    /**
     * Created on the first upload and reused for later ones.
     */
    private var uploadManager: UploadManager? = null

    private var isCancelUpload: Boolean = false

    override fun uploadAvatar(image: File?) {
        if (uploadManager == null) {
            uploadManager = UploadManager(Configuration.Builder().build())
        }
        apis.uploadToken
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log { tokenResponse: BaseResponse<ResUploadToken> ->
                    val token = tokenResponse.data.token
                    // The MIME type is fixed to JPEG whatever the file holds, and the same string
                    // is used for both the upload key and the upload options.
                    val imageMimeType: MimeType = MimeType.JPEG
                    val mimeType: String = imageMimeType.toString()
                    // Callers must pass a non-null file, because the !! throws inside the token
                    // callback otherwise.
                    val uploadKey = UploadUtils.getUploadKey(image!!.absolutePath, mimeType, "avatar")
                    // Qiniu calls the progress handler with a fraction, which is forwarded to the
                    // view, and polls the cancellation lambda, which returns the current
                    // isCancelUpload value.
                    val options = UploadOptions(null, mimeType, false, { key, percent -> view { it.updateUploadProgress("正在上传照片", percent) } }) { isCancelUpload }

                    // The completion handler receives the storage key, the response info and the
                    // parsed JSON body, and only an OK info with a body goes on to the avatar API.
                    UploadUtils.uploadFile(uploadManager, image, token, uploadKey, { key: String?, info: ResponseInfo?, json ->
                        if (info != null && info.isOK) {
                            // A successful response without a JSON body ends here, and the view
                            // gets an error callback.
                            if (json == null) {
                                view { it.hideLoading(); it.showErrorView(info.error, R.mipmap.error_not_found) }
                                return@uploadFile
                            }
                            // optString returns an empty string when the JSON has no key field,
                            // and that empty value is still sent on.
                            val serverKey = json.optString("key")
                            ApiHelper.getApis().uploadAvatar(serverKey, 0, null)
                                    .compose(PaiRxScheduler.netToMain())
                                    .subscribe(ErrorSubscriber.log(Consumer<BaseResponse<ResUserInfo>> { res ->
                                        val data = res.data
                                        // The user info stored here is replaced before the view is
                                        // told the upload is complete.
                                        UserHelper.getInstance().resetUserInfo(data)
                                        // The view gets the key from the storage callback, not
                                        // serverKey.
                                        view { it.modifyComplete(key) }
                                    }, Consumer<Throwable> { throwable -> view { it.showErrorView(throwable.message, R.mipmap.error_not_found) } }))

                        } else {
                            // info can be null on this branch, so its error is read with a safe
                            // call.
                            view { it.hideLoading(); it.showErrorView(info?.error, R.mipmap.error_not_found) }
                        }
                    }, options)

                })


    }

    override fun cancelUpload() {
        // Only ever set to true here, and the Qiniu upload reads it on its next cancellation
        // check.
        isCancelUpload = true
    }

    override fun getDigitalTaskStatus(actId: String?, type: String?) {
        // A failure only hides the loading indicator, with no message sent to the view.
        apis.getDigitalTaskStatus(actId, type)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(Consumer<BaseResponse<DigitalTaskStatusBean?>?> { result ->
                    view {
                        it.showDigitalTaskStatus(result?.data)
                        it.hideLoading()
                    }
                }, Consumer<Throwable> { view { it.hideLoading() } }))
    }

    override fun finishBoardDigitalTask(actId: String?) {
        // Any successful response tells the view true without reading the body, and errors go
        // through ErrorSubscriber.toast, not log.
        apis.finishBoard(actId)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.toast(Consumer<BaseResponse<Any?>?> { result -> view { it.showFinishBoardDigitalTaskStatus(true); it.hideLoading() } }, Consumer<Throwable> { view { it.hideLoading() } }))
    }
}

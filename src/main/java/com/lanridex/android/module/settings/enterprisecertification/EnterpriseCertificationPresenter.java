/*
 * Carries out the network requests of the enterprise certification screen and passes the results
 * back to the view through the contract's callbacks. Most requests are composed with
 * bindToLifecycle and netToMain and report results on the main thread. The two email-code requests
 * skip lifecycle binding and show their errors as a toast. uploadImage is a two-step chain: it
 * fetches an upload token from the API, then sends the file to Qiniu storage with a shared
 * UploadManager.
 */
package com.lanridex.android.module.settings.enterprisecertification;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.data.http.ApiHelper;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;

public class EnterpriseCertificationPresenter
        extends BasePresenter<EnterpriseCertificationContract.View>
        implements EnterpriseCertificationContract.Presenter {

    /**
     * Created on the first uploadImage call and reused by every later upload from this presenter.
     */
    private UploadManager uploadManager = null;

    @Override
    public void userEpAuth() {
        // Loads the user's current authentication state. Only a successful response reaches the
        // view; a failure goes through the logging subscriber and the view gets no callback.
        ApiHelper.getApis().userEpAuth()
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(r -> view(v -> v.showAuth(r.data))));
    }

    @Override
    public void epCate() {
        ApiHelper.getApis().epCate()
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(r -> view(v -> v.showCate(r.data))));
    }

    @Override
    public void uploadImage(String filePath) {
        // Lazy creation, so screens that never upload never build the manager. The upload
        // callbacks run on no lock, so this lazy check is only meant for calls made on one thread.
        if (null == uploadManager) {
            Configuration config = new Configuration.Builder().build();
            uploadManager = new UploadManager(config);
        }
        // A new token is requested for every upload. If the token request fails, the error
        // subscriber shows its message and the file is never sent.
        ApiHelper.getApis().getUploadToken()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(r -> view(v -> {
                    String token = r.data.token;
                    // The JPEG MIME type is set no matter which file format the path points to.
                    String mimeType = MimeType.JPEG.toString();
                    // The storage key is derived from the local path, the MIME type and the "auth"
                    // prefix. The key the server later returns is what reaches showImg.
                    String uploadKey = UploadUtils.getUploadKey(filePath, mimeType, "auth");
                    // Only the MIME type is set here; every other option is left null or false.
                    UploadOptions options = new UploadOptions(null, mimeType, false, null, null);
                    UploadUtils.uploadFile(uploadManager, new File(filePath), token, uploadKey,
                            (key, info, response) -> {
                                // showImg runs only when the upload succeeds and returns a
                                // response. A failed upload is reported through showErrorView.
                                if (null != info && info.isOK() && null != response) {
                                    v.showImg(response.optString("key"));
                                } else {
                                    // A code of 0 is passed with both upload failures and request
                                    // failures, so the view cannot tell the two apart by that
                                    // number.
                                    v.showErrorView(null != info ? info.error : null, 0);
                                }
                            }, options);
                }), e -> view(v -> v.showErrorView(e.getMessage(), 0))));
    }

    @Override
    public void submitEp(int submitType, String opName, String opPhone, String opEmail, String code, String ivEmail, String openBank, String bankCard, String epAddress, int shop, String epPhone, String epName, String authInfo, String userName, String idCardFront, String idCardBack, String qualification, String otherQualification, String remark) {
        // Forwards all 19 arguments to the API in the same order. On success the view gets
        // commitSuccess; on any error it gets the error message through showErrorView.
        ApiHelper.getApis().submitEp(submitType, opName, opPhone, opEmail, code, ivEmail, openBank, bankCard, epAddress, shop, epPhone, epName, authInfo, userName, idCardFront, idCardBack, qualification, otherQualification, remark)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(r -> view(v -> v.commitSuccess()), e -> view(v -> v.showErrorView(e.getMessage(), 0))));
    }

    @Override
    public void epInfo(String submitType) {
        // The submitType string is passed through unchanged, and only a successful response
        // reaches showEpInfo.
        ApiHelper.getApis().epInfo(submitType)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(r -> view(v -> v.showEpInfo(r.data))));
    }

    @Override
    public void sendVerificationCode(String email) {
        // This request is not bound to the lifecycle and its errors are shown as a toast. The
        // referrer is sent as Base64-encoded JSON.
        ApiHelper.getApis().sendVerificationCode(email, 0, SaDataHelper.jsonToBase64(j -> j.put("$referrer", getSaReferrer())))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(r -> view(v -> v.sendSuccess())));
    }

    @Override
    public void verifyCodeToResetPwd(String email, String code) {
        // Checks the emailed code against the server through checkCode. Like sendVerificationCode,
        // it is not tied to the lifecycle, so the response can still arrive after the screen has
        // closed.
        ApiHelper.getApis().checkCode(email, code)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(r -> view(v -> v.verificationSuccess())));
    }
}

/*
 * Presenter for profile editing. Each field setter sends one value to the server and, on success,
 * caches the returned user info and tells the view which field finished. Avatar upload runs in
 * three stages: fetch an upload token, push the file to Qiniu storage with progress and a cancel
 * check, then register the stored key with the server. The cancel flag is shared by cancelUpload
 * and the uploader's cancel check, and every new upload resets it.
 */
package com.lanridex.android.module.settings.profile;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ResUserInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

class SettingProfilePresenter extends BasePresenter<SettingProfileContract.View> implements SettingProfileContract.Presenter {

    private UploadManager uploadManager;
    /**
     * Volatile so a write from cancelUpload is seen by the uploader's cancel check when that check
     * runs on another thread.
     */
    private volatile boolean isCancelUpload;

    @Override
    public void uploadAvatar(final File f) {
        // 新的上传不应被之前的取消操作中断
        isCancelUpload = false;
        // Built lazily on the first avatar upload and reused for later ones.
        if(uploadManager == null) {
            uploadManager = new UploadManager(new Configuration.Builder().build());
        }
        // Only this token request is bound to the lifecycle, so its callback is disposed once the
        // view goes away; the token authorizes the single upload below.
        ApiHelper.getApis().getUploadToken()
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log(resBaseTokenResponse -> {
                String token = resBaseTokenResponse.data.token;
                final String mineType = MimeType.JPEG.toString();
                final String key = UploadUtils.getUploadKey(f.getAbsolutePath(), mineType, "avatar");
                // Progress callbacks forward the percentage to the view with an uploading label.
                // The last argument is polled as the cancel signal and returns the current flag.
                UploadOptions uploadOptions = new UploadOptions(null, mineType, false,
                    (k, percent) -> view(v -> {
                        v.updateUploadProgress(v.getContext().getString(R.string.uploading_avatar), percent);
                    }), () -> isCancelUpload);
                UploadUtils.uploadFile(uploadManager, f, token, key, (k, info, jsonObject) -> {
                    // Only a successful upload with a response body goes on to register the
                    // avatar. Any other outcome is reported to the view as an error.
                    if(info != null && info.isOK()) {
                        if (jsonObject != null) {
                            // The key to register is read from the storage response JSON, not
                            // reused from the local key built above.
                            String keyUrl = jsonObject.optString("key");
                            // The server answers with updated user info, which replaces the cached
                            // copy before the view is told, using the upload key.
                            ApiHelper.getApis().uploadAvatar(keyUrl, 0, null)
                                .compose(PaiRxScheduler.netToMain())
                                .subscribe(ErrorSubscriber.log(resUserInfoResponse -> {
                                    ResUserInfo info1 = resUserInfoResponse.data;
                                    UserHelper.getInstance().resetUserInfo(info1);
                                    view(v -> v.modifyComplete(k));
                                }, e -> view(v -> v.showErrorView(e.getMessage(), com.lanridex.android.R.mipmap.error_not_found))));
                            return;
                        }
                    }
                    // Reached when the upload failed or returned no body; info.error is passed, or
                    // null when info itself is null.
                    view(v -> v.showErrorView(info != null ? info.error : null, R.mipmap.error_not_found));
                }, uploadOptions);
            }));
    }

    @Override
    public void setNickName(String name) {
        setUserInfo("nick", name);
    }

    @Override
    public void setBirth(String birthday) {
        setUserInfo("birthday", birthday);
    }

    @Override
    public void setGender(int gender) {
        setUserInfo("sex", String.valueOf(gender));
    }

    @Override
    public void setDesc(String desc) {
        setUserInfo("signature", desc);
    }

    @Override
    public void setCity(String cityId){
        setUserInfo("cityId", cityId);
    }

    @Override
    public void cancelUpload() {
        isCancelUpload = true;
    }

    /**
     * Shared by all field setters. It sends a single-entry map keyed by the server's field name,
     * so setGender(1) sends {"sex": "1"}. On success the view gets that same key back.
     */
    private void setUserInfo(final String param, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(param, value);
        ApiHelper.getApis().perfectUserInfo(map)
            .compose(PaiRxScheduler.netToMain())
            .subscribe(ErrorSubscriber.log(resUserInfoResponse -> {
                UserHelper.getInstance().resetUserInfo(resUserInfoResponse.data);
                view(v -> v.modifyComplete(param));
            }, e -> showMsg(e.getMessage())));
    }
}

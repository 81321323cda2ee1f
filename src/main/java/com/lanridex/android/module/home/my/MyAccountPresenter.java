/*
 * Presenter for the account screen: each public method starts one request, moves it onto the main
 * thread through PaiRxScheduler.netToMain, and hands the unpacked result to the attached view
 * through view(...). Most methods pass null to the view on failure so it can hide or reset a
 * section. Avatar upload is a two-step chain: get an upload token, push the file with the upload
 * manager, then tell the API the stored key and cache the returned user info. uploadAvatar and
 * cancelUpload share the cancel flag and the lazily built upload manager.
 */
package com.lanridex.android.module.home.my;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.MediaAdUtils;
import com.lanridex.android.common.utils.MediaAdxAdUtils;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.imagepicker.bean.MimeType;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.AdContentList;
import com.lanridex.android.data.response.AppGrayConfigInfo;
import com.lanridex.android.data.response.MediaAdxAdInfoBean;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;

import okhttp3.RequestBody;

public class MyAccountPresenter extends BasePresenter<MyAccountContract.View> implements MyAccountContract.Presenter {

    /**
     * Fetched once in the constructor and used by most requests; uploadAvatar and
     * switchFollowStatus call ApiHelper.getApis() again instead.
     */
    private Apis apis;

    MyAccountPresenter() {
        this.apis =  ApiHelper.getApis();
    }

    @Override
    public void loadUserInfo(String userId) {
        // When no user is logged in, no request is made and the view gets no callback at all; the
        // same gate guards the auth, ad and gray-config loads.
        if (UserHelper.getInstance().checkLogin()) {
            apis.getUserHomeData(userId)
                    .compose(PaiRxScheduler.netToMain())
                    .compose(bindToLifecycle())
                    .subscribe(ErrorSubscriber.log(res -> {
                        // The payload is taken directly, so the response for this endpoint must
                        // carry a ResUserInfo in data.
                        ResUserInfo userInfo = res.data;
                        view(view -> view.showUserInfo(userInfo));
                    }));
        }
    }

    @Override
    public void loadUserAuthInfo(String userId) {
        if (UserHelper.getInstance().checkLogin()) {
            apis.getUserAuthList(userId)
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(res -> {
                        UserAuthShowTagsInfo authInfo = res.data;
                        view(view -> view.showUserAuthInfo(authInfo));
                    }));
        }
    }

    @Override
    public void getUserCenterAds(long versionNo) {
        if (UserHelper.getInstance().checkLogin()) {
            // On success the second argument to showUserCenterAds is false, marking the list as
            // fresh from the server rather than read from the cache.
            apis.getAdList(2, versionNo)
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(res -> {
                        AdContentList adList = res.data;
                        view(view -> view.showUserCenterAds(adList,false));
                    },err -> {
                        if (err instanceof ApiException) {
                            // 1002: no update since the last request, fall back to the cached ads
                            if (((ApiException) err).getCode() == 1002) {
                                view(view -> {
                                    Context context = view.getContext();
                                    if (context != null) {
                                        RxSharedPreferences rxSharedPreferences =
                                                RxSharedPreferences.create(context.getSharedPreferences("splashAd", Context.MODE_PRIVATE));
                                        // The cached list is stored per user, so the key is the
                                        // fixed prefix plus the current user id; another account's
                                        // cached ads are never read.
                                        String mineAdLastUpdateJson = rxSharedPreferences.getString("mineAdLastUpdateJson_" + UserHelper.getInstance().getUserId()).get();
                                        AdContentList adContentList = NBSGsonInstrumentation.fromJson(new Gson(), mineAdLastUpdateJson, AdContentList.class);
                                        // Passing true tells the view this list came from the
                                        // cache; when the view has no context, nothing is shown
                                        // for this error.
                                        view.showUserCenterAds(adContentList,true);
                                    }
                                });
                            } else {
                                // Any other API error code, or any non-API error below, clears the
                                // section by passing a null list.
                                view(view -> view.showUserCenterAds(null,false));
                            }
                        } else {
                            view(view -> view.showUserCenterAds(null,false));
                        }
                    }));
        }
    }

    @Override
    public void submitSign() {
        // Unlike the loaders above, this has no login check.
        apis.submitSign()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(res -> res.data)
                .subscribe(ErrorSubscriber.log(res -> view(view -> view.showSignSuccess(res)),err->view(view->{
                    // An error with a null or empty message is dropped without any feedback to the
                    // view.
                    if(!TextUtils.isEmpty(err.getMessage())){
                        view.showMsg(err.getMessage());
                    }
                })));
    }


    @Override
    public void uploadAvatar(File file) {
        // Reset before each upload so that a cancel from an earlier upload does not abort this
        // one.
        isCancelUpload = false;
        // Built on the first upload and reused by later ones.
        if (uploadManager == null) {
            uploadManager = new UploadManager(new Configuration.Builder().build());
        }
        // The file is only sent once the token arrives, so a failed token request ends the upload
        // before any bytes go out.
        ApiHelper.getApis().getUploadToken()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(res -> {
                    final String token = res.data.token;
                    final String mime = MimeType.JPEG.toString();
                    // The storage key is derived from the file's absolute path, the JPEG mime type
                    // and the "avatar" argument.
                    final String key = UploadUtils.getUploadKey(file.getAbsolutePath(), mime, "avatar");

                    // The progress callback forwards the percent with the uploading label; the
                    // last lambda is polled by the upload as its cancel signal and returns the
                    // flag set by cancelUpload.
                    UploadOptions uploadOptions = new UploadOptions(null, mime, false, (progressKey, percent) -> {
                        view(view -> view.updateUploadProgress(view.getContext().getString(R.string.uploading_bg), percent));
                    }, () -> isCancelUpload);
                    UploadUtils.uploadFile(uploadManager, file, token, key, (uploadedKey, info, response) -> {
                        // A failed upload, or one without a response body, ends here; the view is
                        // shown an error unless the upload was cancelled.
                        if (info == null || !info.isOK() || response == null) {
                            // A cancelled upload ends silently; any other failure, including a
                            // null info, shows the error view with info's error text if there is
                            // one.
                            if (info == null || !info.isCancelled()) {
                                view(view -> view.showErrorView(info != null ? info.error : null, R.mipmap.error_not_found));
                            }
                            return;
                        }
                        // The "key" field of the upload response is what gets registered as the
                        // new avatar.
                        final String headerPic = response.optString("key");
                        ApiHelper.getApis().uploadAvatar(headerPic, 1, null)
                                .compose(PaiRxScheduler.netToMain())
                                .subscribe(ErrorSubscriber.log(result -> {
                                    ResUserInfo userInfo = result.data;
                                    // The cached user info is replaced before modifyComplete runs,
                                    // so the view already sees the new avatar in UserHelper.
                                    UserHelper.getInstance().resetUserInfo(userInfo);

                                    view(view -> view.modifyComplete(uploadedKey));
                                }, err ->
                                        view(view -> view.showErrorView(err.getMessage(), R.mipmap.error_not_found))));

                    }, uploadOptions);
                }));
    }

    /**
     * Shared between uploadAvatar, which resets and reads them, and cancelUpload, which sets the
     * flag.
     */
    private UploadManager uploadManager;
    private boolean isCancelUpload;

    @Override
    public void cancelUpload() {
        // Only affects an upload in progress, through the cancel signal set in uploadAvatar.
        isCancelUpload = true;
    }

    @Override
    public void getAppGrayConfig() {
        if (UserHelper.getInstance().checkLogin()) {
            apis.getAppGrayConfig()
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(res -> {
                        AppGrayConfigInfo config = res.data;
                        view(view -> view.setAppGrayConfig(config));
                    }));
        }
    }

    @Override
    public void switchFollowStatus(boolean isFollow, String userId) {
        (isFollow
                ? ApiHelper.getApis().addFollowUser(userId, "3902", getSaProps())
                : ApiHelper.getApis().removeFollowUser(userId, getSaProps()))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(res -> {
                    // The locally cached follow count is adjusted by one in the matching direction
                    // only after the server call succeeds.
                    if (isFollow) {
                        UserHelper.getInstance().updateFollowNum(1);
                    } else {
                        UserHelper.getInstance().updateFollowNum(-1);
                    }
                    view(view -> view.changeFollowStatus(isFollow));
                }));
    }

    @Override
    public void getMediaAdInfoList(SaPageInfo saPageInfo) {
        //构建请求体
        RequestBody requestBody = MediaAdUtils.getAdRequestBody(MediaAdUtils.MediaAdType.BANNER);
        // Taken before the request so both the success and the failure tracking calls get the same
        // start time.
        long requestStartTime = System.currentTimeMillis();
        apis.getMediaAdInfoList(requestBody)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(res -> {
                    AdContentInfo adContentInfo = null;
                    // A response without data still reaches tracking and the view, both with a
                    // null ad.
                    if (res.data != null) {
                        adContentInfo = MediaAdUtils.mediaAdInfoToAdContentInfo(MediaAdUtils.MediaAdType.BANNER, res.data);
                    }
                    SaDataHelper.trackSdpApiCall(saPageInfo, requestStartTime, MediaAdUtils.MediaAdType.BANNER, res, adContentInfo);
                    // Copied into a final local because adContentInfo is reassigned above and the
                    // lambda can only capture an effectively final variable.
                    AdContentInfo finalAdContentInfo = adContentInfo;
                    view(view -> view.showMediaAdInfo(finalAdContentInfo));
                }, err -> {
                    // Failures are tracked with the error and then clear the banner.
                    SaDataHelper.trackSdpApiErrorCall(saPageInfo, requestStartTime, MediaAdUtils.MediaAdType.BANNER, err);
                    view(view -> view.showMediaAdInfo(null));
                }));
    }

    //聚合获取ADX广告
    @Override
    public void getMediaAdxAdInfoList(SaPageInfo saPageInfo) {
        // The ADX result arrives as an Object; only a non-empty String is parsed as ad JSON, and
        // anything else clears the banner.
        AppUtils.getMediaAdxAd(MediaAdxAdUtils.MediaAdType.BANNER)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(res -> {
                    if (res != null) {
                        if (res instanceof String && !TextUtils.isEmpty((String) res)) {
                            String adInfoJson = (String) res;
                            Log.i("=======", "ADX BANNER SUCCESS:" + adInfoJson);
                            MediaAdxAdInfoBean adInfoBean = NBSGsonInstrumentation.fromJson(new Gson(), adInfoJson, MediaAdxAdInfoBean.class);
                            // Only a parsed bean with code 0 is converted; a null bean or another
                            // code clears the banner.
                            if (adInfoBean != null && adInfoBean.getCode() == 0) {
                                AdContentInfo adContentInfo = MediaAdxAdUtils.mediaAdInfoToAdContentInfo(adInfoBean);
                                // When conversion yields null the view is not called, so the
                                // banner keeps whatever it showed before.
                                if (adContentInfo != null) {
                                    view(view -> view.showMediaAdInfo(adContentInfo));
                                }
                            } else {
                                view(view -> view.showMediaAdInfo(null));
                            }
                        } else {
                            view(view -> view.showMediaAdInfo(null));
                        }
                    } else {
                        view(view -> view.showMediaAdInfo(null));
                    }

                }, e -> {
                    Log.i("=======", "ADX BANNER FAIL:" + (e != null ? e.getMessage() : ""));
                    view(view -> view.showMediaAdInfo(null));
                }));
    }

    @Override
    public void setMedalShow() {
        // The response is ignored; errors go only to the logging subscriber.
        apis.setMedalShow("p")
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(res -> {
                }));
    }

    @Override
    public void getOrderNumInfo() {
        // The data payload is unwrapped before subscribing; on error the view gets null order
        // counts.
        apis.getOrderNumInfo()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(res -> res.data)
                .subscribe(ErrorSubscriber.log(orderNumInfo -> view(view -> view.setOrderNumInfo(orderNumInfo)),err->view(view -> view.setOrderNumInfo(null))));
    }

    @Override
    public void getInviteList() {
        // The payload is cast to PageData and only its pageContent reaches the view; on error the
        // list is set to null.
        apis.getInviteList()
                .compose(bindToLifecycle())
                .map(res -> (PageData) res.data)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(data -> view(view -> view.showInviteList(data.pageContent)),err->view(view -> view.showInviteList(null))));

    }
}

/*
 * Refreshes the splash-screen ads stored on the device for the logged-in user, running as a queued
 * background job. onHandleWork fetches the ad list from the server, sending a per-user last-update
 * timestamp. It caches the response JSON in the "splashAd" preferences and falls back to that
 * cache when the server answers with code 1002. getDspAd may put one extra ad, built locally or
 * fetched from another source, in front of that list before calling saveImage. saveImage either
 * wipes the stored ads and the image folder, or deletes ads that are no longer listed and hands
 * the list to downloadImages, which upserts each ad through addImgListToDB and downloads missing
 * images via DownListener.
 */
package com.lanridex.android.module.welcome;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.MyJobIntentService;

import com.annimon.stream.Stream;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.gson.Gson;
import com.lanridex.android.common.download.DownloadListener;
import com.lanridex.android.common.download.DownloadUtils;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AdContentsUtil;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.MediaAdUtils;
import com.lanridex.android.common.utils.MediaAdxAdUtils;
import com.lanridex.android.common.utils.MediaPddAdUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.AdContentList;
import com.lanridex.android.data.response.AdContentsExtra;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.MediaAdxAdInfoBean;
import com.lanridex.android.data.response.MediaPddAdInfoBean;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmError;
import io.realm.exceptions.RealmFileException;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SplashImageService extends MyJobIntentService {
    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * Schedules this service under the fixed JOB_ID with an empty intent; any exception thrown
     * while scheduling is logged and swallowed, so callers never see it.
     */
    public static void enqueueWork(Context context) {
        try {
            enqueueWork(context, SplashImageService.class, JOB_ID, new Intent());
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "enqueueWork");
        }
    }

    private static final String SPLASH_IMAGE = "splash_ad";
    private static final String KEY_IS_DOWN = "isDown";
    private static final int JOB_ID = 52224;
    public static final String AD_SPLASH_LAST_UPDATE_TIME = "splashAdLastUpdateTime";
    public static final String AD_SPLASH_LAST_UPDATE_JSON = "splashAdLastUpdateJson";
    public static final String AD_MINE_LAST_UPDATE_TIME = "mineAdLastUpdateTime";
    public static final String AD_MINE_LAST_UPDATE_JSON = "mineAdLastUpdateJson";
    public static final String AD_HOME_DIALOG_LAST_UPDATE_TIME = "homeDialogAdLastUpdateTime";
    public static final String AD_HOME_DIALOG_LAST_UPDATE_JSON = "homeDialogAdLastUpdateJson";
    public static final String AD_XHS_LAST_UPDATE_JSON = "xhsAdLastUpdateJson";

    /**
     * Opened once per service instance and shared by every step below; it stays null when the
     * Realm file cannot be opened, and onHandleWork then skips all work, so the later methods use
     * it without their own null checks.
     */
    private Realm realm;

    public SplashImageService() {
        try {
            realm = Realm.getDefaultInstance();
        } catch (RealmFileException | RealmError ignored) {
        }
    }

    @Override
    protected void onHandleWork(Intent intent) {
        logger.log(Logger.Level.I, "onStartCommand splashImageService");
        // Work runs only with an open Realm and a logged-in user, because every preference key
        // used below ends with "_" plus the user id.
        if (realm != null && UserHelper.getInstance().checkLogin()) {
            getSplashImage();
        }
    }

    private void getSplashImage() {
        // The timestamp saved after the previous successful fetch goes with the request, so the
        // server can answer relative to it; a user who has never fetched sends the preference's
        // default.
        RxSharedPreferences rxPreferences = RxSharedPreferences.create(getSharedPreferences("splashAd", Context.MODE_PRIVATE));
        long lastUpdateTime = rxPreferences.getLong(AD_SPLASH_LAST_UPDATE_TIME + "_" + UserHelper.getInstance().getUserId()).get();
        ApiHelper.getApis().getAdList(1, lastUpdateTime)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(adResponse -> {
                    AdContentList info = adResponse.data;
                    // A response without data still reaches getDspAd, with null, so the
                    // config-driven extra ad can still be added, and saveImage still runs and
                    // clears storage if nothing ends up in the list.
                    if (info == null) {
                        logger.log(Logger.Level.W, "数据为空");
                        getDspAd(null);
                        return;
                    }
                    //获取数据成功就保存本次获取时间戳
                    rxPreferences.getLong(AD_SPLASH_LAST_UPDATE_TIME + "_" + UserHelper.getInstance().getUserId()).set(info.lastUpdateTime);
                    //开屏广告数据转化成jsonStr
                    Gson gson = new Gson();
                    String jsonStr = !(gson instanceof Gson) ? gson.toJson(info) : NBSGsonInstrumentation.toJson(gson, info);
                    // Stores an empty string when serialization yields nothing; this cached JSON
                    // is what the 1002 error branch below and saveImageToSp read back.
                    rxPreferences.getString(AD_SPLASH_LAST_UPDATE_JSON + "_" + UserHelper.getInstance().getUserId()).set(TextUtils.isEmpty(jsonStr) ? "" : jsonStr);

                    // adSortList orders the server ads before any extra ad is put in front of
                    // them.
                    getDspAd(AdContentsUtil.adSortList(info.ads));
                }, e -> {
                    //异常缓存判断
                    if (e instanceof ApiException) {
                        // Only an ApiException with code 1002 falls back to the cached JSON for
                        // this user; any other failure continues with null, which leads to
                        // clearing the stored ads unless getDspAd adds one.
                        if (((ApiException) e).getCode() == 1002) {
                            String adContentsSplashJsonCache = rxPreferences.getString(AD_SPLASH_LAST_UPDATE_JSON + "_" + UserHelper.getInstance().getUserId()).get();
                            Gson gson = new Gson();
                            // Gson returns null for an empty cached string, so a user with no
                            // cache takes the null branch below.
                            AdContentList infoSplash = !(gson instanceof Gson) ? gson.fromJson(adContentsSplashJsonCache, AdContentList.class) : NBSGsonInstrumentation.fromJson(gson, adContentsSplashJsonCache, AdContentList.class);
                            if (null == infoSplash) {
                                logger.log(Logger.Level.W, "数据为空");
                                getDspAd(null);
                                return;
                            }
                            getDspAd(AdContentsUtil.adSortList(infoSplash.ads));
                        } else {
                            logger.log(Logger.Level.W, "数据异常");
                            getDspAd(null);
                        }
                    } else {
                        getDspAd(null);
                    }
                }));
    }

    /**
     * 获取dsp广告
     */
    private void getDspAd(List<AdContentInfo> adContentListTemp) {
        // The config value for ad type 1 selects one of four sources for an extra ad placed at
        // index 0 ahead of the server list; any other value passes the list on unchanged, and
        // every branch ends in saveImage except where noted.
        int mediaConfig = MediaAdUtils.getDSPConfigWithADType(1);
        if (mediaConfig == 4) {
            List<AdContentInfo> adContentList = new ArrayList<>();
            RequestBody body = MediaAdUtils.getAdRequestBody(MediaAdUtils.MediaAdType.SPLASH);
            long startTime = System.currentTimeMillis();

            // Built locally, with no network call: an ad of type 1 with dspStatus "4", valid from
            // now for 24*60*60*1000 = 86,400,000 ms. downloadImages recognises dspStatus "4" and
            // stores this ad without fetching an image.
            AdContentInfo model = new AdContentInfo();
            model.realmSet$id(10000192L);
            model.realmSet$isDsp(true);
            model.realmSet$adType(1);
            model.realmSet$dspStatus("4");
            model.realmSet$model(1);
            model.realmSet$position(-1);
            model.realmSet$startTime(System.currentTimeMillis());
            model.realmSet$endTime(System.currentTimeMillis() + (24*60*60*1000L));
            adContentList.add(model);

            // Appending the server ads after the extra one keeps the extra ad first in the list
            // handed to saveImage.
            if (ListHelper.hasData(adContentListTemp)) {
                adContentList.addAll(adContentListTemp);
            }
            saveImage(adContentList);

        } else if (mediaConfig == 1) {
            //显示自有广告sdp
            List<AdContentInfo> adContentList = new ArrayList<>();

            RequestBody body = MediaAdUtils.getAdRequestBody(MediaAdUtils.MediaAdType.SPLASH);
            long startTime = System.currentTimeMillis();
            // saveImage is reached on every outcome: with the converted ad in front when data
            // arrives, with the original list when the response has no data, and likewise on
            // error.
            ApiHelper.getApis().getMediaAdInfoList(body)
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(adInfo -> {
                        AdContentInfo model = null;
                        if (null != adInfo && null != adInfo.data) {
                            model = MediaAdUtils.mediaAdInfoToAdContentInfo(MediaAdUtils.MediaAdType.SPLASH, adInfo.data);
                            if (null != model) {
                                adContentList.add(model);
                            }
                            if (ListHelper.hasData(adContentListTemp)) {
                                adContentList.addAll(adContentListTemp);
                            }
                            saveImage(adContentList);
                        } else {
                            saveImage(adContentListTemp);
                        }
                        // model is null here when there was no data or the conversion returned
                        // null, so tracking records those calls as having produced no ad.
                        SaDataHelper.trackSdpApiCall(null, startTime, MediaAdUtils.MediaAdType.SPLASH, adInfo, model);
                    }, e -> {
                        SaDataHelper.trackSdpApiErrorCall(null, startTime, MediaAdUtils.MediaAdType.SPLASH, e);
                        saveImage(adContentListTemp);
                    }));
        } else if (mediaConfig == 2) {
            //让app来获取dsp广告
            List<AdContentInfo> adContentList = new ArrayList<>();
            // The reply is parsed by hand from the raw HTTP body. A missing body, blank JSON,
            // unparsable JSON or a failed call each fall back to saveImage with the original list,
            // so stored ads are still refreshed when this source yields nothing.
            AppUtils.getMediaPddAd(MediaPddAdUtils.MediaAdType.SPLASH)
                    .subscribe(ErrorSubscriber.log(res -> {
                        // When res is not a Response, neither branch calls saveImage, so storage
                        // is left as it was for this run.
                        if (null != res && res instanceof Response) {
                            ResponseBody body = ((Response) res).body();
                            if(body != null) {
                                String adJsonStr = body.string();
                                if (!TextUtils.isEmpty(adJsonStr)) {
                                    Gson gson = new Gson();
                                    MediaPddAdInfoBean infoBean = !(gson instanceof Gson) ? gson.fromJson(adJsonStr, MediaPddAdInfoBean.class) : NBSGsonInstrumentation.fromJson(gson, adJsonStr, MediaPddAdInfoBean.class);
                                    if (null != infoBean) {
                                        AdContentInfo model = MediaPddAdUtils.mediaAdInfoToAdContentInfo(infoBean);
                                        if (null != model) {
                                            adContentList.add(model);
                                        }
                                        if (ListHelper.hasData(adContentListTemp)) {
                                            adContentList.addAll(adContentListTemp);
                                        }
                                        saveImage(adContentList);
                                    } else {
                                        saveImage(adContentListTemp);
                                    }
                                } else {
                                    saveImage(adContentListTemp);
                                }
                            } else {
                                saveImage(adContentListTemp);
                            }
                        }
                    }, e -> {
                        Log.i("=======", "fail:" + ((null == e) ? "" : e.getMessage()));
                        saveImage(adContentListTemp);
                    }));
        } else if (mediaConfig == 3) {
            //让app来获取ADX广告系列
            List<AdContentInfo> adContentList = new ArrayList<>();
            // The reply arrives as a JSON string; an ad is taken from it only when the parsed
            // bean's code is 0, and every other outcome saves the original list.
            AppUtils.getMediaAdxAd(MediaAdxAdUtils.MediaAdType.SPLASH)
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(res -> {
                        if (null != res && res instanceof String) {
                            String adJsonStr = (String) res;
                            if (!TextUtils.isEmpty(adJsonStr)) {
                                Log.i("=======", "ADX SPLASH SUCCESS:" + adJsonStr);
                                Gson gson = new Gson();
                                MediaAdxAdInfoBean infoBean = !(gson instanceof Gson) ? gson.fromJson(adJsonStr, MediaAdxAdInfoBean.class) : NBSGsonInstrumentation.fromJson(gson, adJsonStr, MediaAdxAdInfoBean.class);
                                if (null != infoBean && infoBean.getCode().intValue() == 0) {
                                    AdContentInfo model = MediaAdxAdUtils.mediaAdInfoToAdContentInfo(infoBean);
                                    if (null != model) {
                                        adContentList.add(model);
                                    }
                                    if (ListHelper.hasData(adContentListTemp)) {
                                        adContentList.addAll(adContentListTemp);
                                    }
                                    saveImage(adContentList);
                                } else {
                                    saveImage(adContentListTemp);
                                }
                            } else {
                                saveImage(adContentListTemp);
                            }
                        } else {
                            saveImage(adContentListTemp);
                        }
                    }, e -> {
                        Log.i("=======", "ADX SPLASH FAIL:" + ((null == e) ? "" : e.getMessage()));
                        saveImage(adContentListTemp);
                    }));
        } else {
            saveImage(adContentListTemp);
        }
    }

    /**
     * An empty or null list means no ads remain. One async transaction then empties both the
     * AdContentInfo and AdContentsExtra tables and deletes the splash_ad cache directory inside
     * the external cache dir.
     */
    private void saveImage(List<AdContentInfo> adContentList) {
        if (ListHelper.isEmpty(adContentList)) {
            realm.executeTransactionAsync((realm) -> {
                realm.where(AdContentInfo.class)
                        .findAll()
                        .deleteAllFromRealm();
                realm.where(AdContentsExtra.class)
                        .findAll()
                        .deleteAllFromRealm();
                FileUtils.deleteDir(new File(getExternalCacheDir(), SPLASH_IMAGE));
            }, () -> {
                logger.log(Logger.Level.W, "splash del success");
            }, (e) -> {
                logger.log(Logger.Level.W, "splash del error");
            });
        } else {
            File path = new File(getExternalCacheDir(), SPLASH_IMAGE);
            if (!path.exists()) {
                path.mkdirs();
            }

            // Finds the stale ads. copyData starts as a detached copy of every stored ad, and each
            // id present in the new list is removed from it. Example: stored ids {1,2,3} and new
            // ids {2,4} leave {1,3}.
            realm.executeTransactionAsync((realm) -> {
                RealmResults<AdContentInfo> adResultList = realm.where(AdContentInfo.class).findAll();
                List<AdContentInfo> copyData = realm.copyFromRealm(adResultList);
                Stream.ofNullable(adContentList)
                        .forEach(adContentInfo -> {
                            if (adContentInfo == null) {
                                return;
                            }

                            if (ListHelper.hasData(copyData)) {
                                Iterator<AdContentInfo> iterator = copyData.iterator();
                                while (iterator.hasNext()) {
                                    AdContentInfo info = iterator.next();
                                    if (info != null && info.realmGet$id() == adContentInfo.realmGet$id()) {
                                        iterator.remove();
                                    }
                                }
                            }
                        });

                // Each stale ad's managed record with the same id is deleted, together with the
                // file its pic src points to; after a download that src is the local path set by
                // downloadImages or DownListener.
                Stream.ofNullable(copyData)
                        .forEach(adContentInfo -> {
                            if (adContentInfo == null) {
                                return;
                            }

                            if (ListHelper.hasData(adResultList)) {
                                for (AdContentInfo info : adResultList) {
                                    if (info != null && info.realmGet$id() == adContentInfo.realmGet$id()) {
                                        ImageInfo pic = adContentInfo.realmGet$pic();
                                        if (pic != null && !TextUtils.isEmpty(pic.realmGet$src())) {
                                            File file = new File(pic.realmGet$src());
                                            if (file.exists()) {
                                                file.delete();
                                            }
                                        }

                                        info.deleteFromRealm();
                                    }
                                }
                            }
                        });
            });
            // The whole new list goes on, including ads already stored, so their records are
            // refreshed rather than only new ones added.
            downloadImages(adContentList);
        }
    }

    private void downloadImages(List<AdContentInfo> adContentList) {
        if (null == adContentList) {
            return;
        }

        File path = new File(getExternalCacheDir(), SPLASH_IMAGE);
        if (!path.exists()) {
            path.mkdirs();
        }

        Stream.ofNullable(adContentList)
                .forEach(adContentInfo -> {
                    if (adContentInfo == null) {
                        return;
                    }
                    ImageInfo pic = adContentInfo.realmGet$pic();
                    // Ads of type 1 with dspStatus "4" have no image to fetch. A new one is
                    // inserted; for one already stored, only the in-memory object takes the stored
                    // isShow, and nothing is written.
                    if (adContentInfo.realmGet$adType() == 1 &&
                            adContentInfo.realmGet$dspStatus() != null &&
                            adContentInfo.realmGet$dspStatus().equals("4")) {
                        AdContentInfo existAds = realm.where(AdContentInfo.class).equalTo("id", adContentInfo.realmGet$id()).findFirst();
                        if (null != existAds) {
                            adContentInfo.realmSet$isShow(existAds.realmGet$isShow());
                        } else {
                            addImgListToDB(adContentInfo);
                        }
                    } else if (pic == null || TextUtils.isEmpty(pic.realmGet$src())) {
                        return;
                    } else {
                        // originPic keeps the remote address, because pic src is overwritten with
                        // the local file path once the image exists on disk.
                        adContentInfo.realmSet$originPic(new ImageInfo(adContentInfo.realmGet$pic().realmGet$src(),
                                adContentInfo.realmGet$pic().realmGet$w(),
                                adContentInfo.realmGet$pic().realmGet$h(),
                                adContentInfo.realmGet$pic().realmGet$mimeType()));
                        // The suffix is ".gif" when the mime type contains "gif", and ".jpg"
                        // otherwise, including when the mime type is missing.
                        String suffix = (TextUtils.isEmpty(pic.realmGet$mimeType())) ? ".jpg" : pic.realmGet$mimeType().contains("gif") ? ".gif" : ".jpg";
                        //去掉地址中的 / ，以免被当作目录分隔符
                        String fileName = (pic.realmGet$src() + suffix).replaceAll("/", "");
                        File file = new File(path, fileName);
                        // The image is already on disk, so the ad is marked downloaded and pointed
                        // at the local file. It keeps the stored isShow, so the display rotation
                        // in SplashPresenter is not reset, and it is upserted.
                        if (file.exists()) {
                            adContentInfo.realmSet$isDown(0);
                            if (adContentInfo.realmGet$pic() != null) {
                                adContentInfo.realmGet$pic().realmSet$src(file.getAbsolutePath());
                            }
                            AdContentInfo existAds = realm.where(AdContentInfo.class).equalTo("id", adContentInfo.realmGet$id()).findFirst();
                            if (null != existAds) {
                                adContentInfo.realmSet$isShow(existAds.realmGet$isShow());
                            }
                            addImgListToDB(adContentInfo);
                        } else {
                            // isDown 1 marks the image as pending. A new ad is inserted right away
                            // so it exists before the download ends, while a stored one keeps its
                            // record until DownListener writes the result.
                            adContentInfo.realmSet$isDown(1);
                            AdContentInfo existAds = realm.where(AdContentInfo.class).equalTo("id", adContentInfo.realmGet$id()).findFirst();
                            if (null == existAds) {
                                addImgListToDB(adContentInfo);
                            } else {
                                adContentInfo.realmSet$isShow(existAds.realmGet$isShow());
                            }
                            new DownloadUtils(new DownListener(adContentInfo, file.getAbsolutePath())).download(pic.realmGet$src(), file);
                        }
                    }
                });
    }

    /**
     * Carries one ad and its target path through a download. On finish it sets isDown 0 and points
     * pic src at the local file; on failure it sets isDown 1. Both upsert the ad, so the stored
     * record reflects the outcome.
     */
    private class DownListener implements DownloadListener {
        private AdContentInfo adContentInfo;
        private String filePath;

        public DownListener(AdContentInfo adContentInfo, String filePath) {
            this.adContentInfo = adContentInfo;
            this.filePath = filePath;
        }

        @Override
        public void onStartDownload() {
            Log.i("======", "start   " + filePath);
        }

        @Override
        public void onProgress(int fraction) {
        }

        @Override
        public void onFinishDownload() {
            adContentInfo.realmSet$isDown(0);
            if (null != adContentInfo && adContentInfo.realmGet$pic() != null) {
                adContentInfo.realmGet$pic().realmSet$src(filePath);
            }
            addImgListToDB(adContentInfo);
            Log.i("======", "success   " + filePath);
        }

        @Override
        public void onFail(String errorInfo) {
            adContentInfo.realmSet$isDown(1);
            addImgListToDB(adContentInfo);
            Log.i("======", "fail   " + filePath);
        }
    }

    /**
     * 将相关信息添加到DB中
     */
    private void addImgListToDB(AdContentInfo adContentInfo) {
        // copyToRealmOrUpdate replaces any record with the same primary key, so upserting the same
        // ad twice, once before and once after its download, leaves a single record.
        realm.executeTransactionAsync(
                (realm -> {
                    realm.copyToRealmOrUpdate(adContentInfo);
                }), () -> {
                    logger.log(Logger.Level.W, "Add img list success");
                }, (e) -> {
                    logger.log(Logger.Level.W, e, "Add img list failed");
                });
    }

    /**
     * 用sp缓存中的同id广告替换传入的广告，预取图片后写回sp
     */
    private void saveImageToSp(List<AdContentInfo> adContentList) {
        // Rebuilds the cached splash JSON from the given list. An ad whose id is also in the
        // cached list is replaced by the cached copy, and the others are kept as given. Images not
        // yet in Fresco's main disk cache are prefetched into the bitmap cache, and the resulting
        // list overwrites the per-user JSON preference.
        RxSharedPreferences rxPreferences = RxSharedPreferences.create(getSharedPreferences("splashAd", Context.MODE_PRIVATE));
        if (null != rxPreferences) {
            List<AdContentInfo> localSpAdList = new ArrayList<>();
            String adContentsSplashJsonCache = rxPreferences.getString(AD_SPLASH_LAST_UPDATE_JSON + "_" + UserHelper.getInstance().getUserId()).get();
            if (!TextUtils.isEmpty(adContentsSplashJsonCache)) {
                Gson gson = new Gson();
                AdContentList infoSplash = !(gson instanceof Gson) ? gson.fromJson(adContentsSplashJsonCache, AdContentList.class) : NBSGsonInstrumentation.fromJson(gson, adContentsSplashJsonCache, AdContentList.class);
                if (null != infoSplash) {
                    List<AdContentInfo> adContents = infoSplash.ads;
                    localSpAdList = AdContentsUtil.adSortList(adContents);
                }
            }
            List<AdContentInfo> adList = new ArrayList<>();
            for (AdContentInfo item : adContentList) {
                if (item != null) {
                    AdContentInfo adContentObject = Stream.ofNullable(localSpAdList).filter(value -> value != null && value.realmGet$id() == item.realmGet$id()).findFirst().orElse(null);
                    if (null != adContentObject) {
                        adList.add(adContentObject);
                    } else {
                        adList.add(item);
                    }
                    ImageInfo image = null;
                    if (null != adContentObject) {
                        image = adContentObject.realmGet$pic();
                    } else {
                        image = item.realmGet$pic();
                    }
                    if (image != null && !TextUtils.isEmpty(image.realmGet$src())) {
                        // The disk-cache key is the image source string itself, so prefetching
                        // happens only when that exact source has not been cached.
                        if (!Fresco.getImagePipelineFactory().getMainFileCache().hasKey(new SimpleCacheKey(image.realmGet$src()))) {
                            Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(image.realmGet$src()), this);
                        }
                    }
                }
            }
            Preference<String> adContentsJsonPreference = rxPreferences.getString(AD_SPLASH_LAST_UPDATE_JSON + "_" + UserHelper.getInstance().getUserId());
            Gson gson = new Gson();
            String adJson = !(gson instanceof Gson) ? gson.toJson(adList) : NBSGsonInstrumentation.toJson(gson, adList);
            adContentsJsonPreference.set(adJson);
        }
    }
}

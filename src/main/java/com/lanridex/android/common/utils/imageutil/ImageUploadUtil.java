/*
 * Uploads local images to Qiniu storage using a token fetched from the app API, and reports the
 * resulting storage keys through an UploadListener. Every upload path first requests a token, then
 * lazily creates the single UploadManager that the shared instance keeps for all later calls.
 * Single images go up asynchronously from a file path or a byte array, and the result is the "key"
 * field of the upload response. Batches are compressed and uploaded one after another on a
 * background scheduler by convertUpload2ImageInfo. For a batch, the listener gets either the whole
 * converted list or one failure message.
 */
package com.lanridex.android.common.utils.imageutil;

import android.app.Activity;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.App;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.exception.PaiUploadException;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResUploadToken;
import com.lanridex.android.module.x5jpublisher.X5jPublishManager;
import com.luck.picture.lib.config.PictureConfig;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public class ImageUploadUtil {
    private static ImageUploadUtil imageUploadUtil;
    private UploadManager uploadManager;
    // 压缩默认配置-最大宽高
    public int PIC_MAX_WIDTH = 3000;
    public int PIC_MAX_HEIGHT = 4000;
    // 报告图片上传缓存
    private String DIR_CACHE_IMAGE = "report";

    /**
     * Creates the instance on the first call and returns that same one afterwards, so
     * uploadManager and the size limits are common to every caller.
     */
    public static ImageUploadUtil getInstance() {
        if (imageUploadUtil == null) {
            imageUploadUtil = new ImageUploadUtil();
        }
        return imageUploadUtil;
    }

    /**
     * Passes PictureConfig.CHOOSE_REQUEST as the request code, so the caller's result handling has
     * to match that code.
     */
    public void openGalley(Activity context, int num) {
        X5jPublishManager.getInstance().openPictureSelector(context, num, PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 上传头像
     *
     * @param photo
     * @param callBack
     */
    public void uploadOneImage(String photo, UploadListener callBack) {
        // An empty path returns without calling the listener at all, so the caller gets neither
        // success nor failure.
        if (TextUtils.isEmpty(photo)) {
            return;
        }
        // The manager is built once with the default configuration and reused by every later
        // upload path.
        if (uploadManager == null) {
            uploadManager = new UploadManager(new Configuration.Builder().build());
        }
        ApiHelper.getApis().getUploadToken()
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    String uploadToken = response.data.token;
                    String mimeType = MimeType.JPEG.toString();
                    // The file is tagged as JPEG whatever its real format, and "auth" is passed to
                    // the key builder.
                    String fileKey = UploadUtils.getUploadKey(photo, mimeType, "auth");
                    UploadOptions uploadOptions = new UploadOptions(null, mimeType, false, null, null);
                    UploadUtils.uploadFile(uploadManager, new File(photo), uploadToken, fileKey,
                            (request, info, response1) -> {
                                // Success needs an OK response info and a JSON body, and the
                                // listener gets the stored key rather than the local path. Any
                                // other outcome, like a token request error below, gives the same
                                // retry message.
                                if (info != null && info.isOK() && response1 != null) {
                                    String finallyKey = response1.optString("key");
                                    callBack.onSuccess(finallyKey);
                                } else {
                                    callBack.onFail("图片上传失败，请重试");
                                }
                            }, uploadOptions);
                }, throwable -> {
                    callBack.onFail("图片上传失败，请重试");
                }));
    }

    //byte[] 上传
    public void uploadOneImage(byte[] photo, String fileName, UploadListener callBack) {
        if (uploadManager == null) {
            uploadManager = new UploadManager(new Configuration.Builder().build());
        }
        ApiHelper.getApis().getUploadToken()
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    String uploadToken = response.data.token;
                    String mimeType = ".data";
                    // The key is built from the bytes and the caller's fileName instead of from a
                    // path.
                    String fileKey = UploadUtils.getUploadKey(photo, mimeType, fileName);
                    UploadOptions uploadOptions = new UploadOptions(null, mimeType, false, null, null);
                    UploadUtils.uploadFile(uploadManager, photo, uploadToken, fileKey,
                            (request, info, response1) -> {
                                if (info != null && info.isOK() && response1 != null) {
                                    String finallyKey = response1.optString("key");
                                    callBack.onSuccess(finallyKey);
                                } else {
                                    callBack.onFail("图片上传失败，请重试");
                                }
                            }, uploadOptions);
                }, throwable -> {
                    callBack.onFail("图片上传失败，请重试");
                }));
    }

    /**
     * 处理返回的图片
     *
     * @param imageList
     */
    public void onScreenShotSelect(List<ImageInfo> imageList, UploadListener imageListener) {
        // A null or empty list does nothing and never calls the listener.
        if (ListHelper.hasData(imageList)) {
            if (uploadManager == null) {
                uploadManager = new UploadManager(new Configuration.Builder().build());
            }
            ApiHelper.getApis().getUploadToken()
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(response -> {
                        // The token is re-emitted on the network scheduler because compressing and
                        // uploading each image below blocks, and the finished list is moved back
                        // to the main thread for the listener.
                        Observable.just(response.data)
                                .compose(PaiRxScheduler.network())
                                .map(uploadToken -> {
                                    ListHelper.size(imageList);
                                    // Images are converted in list order. A throw for any one
                                    // image ends the map with an error, so the listener gets
                                    // onFail instead of a partial list.
                                    return Stream.ofNullable(imageList)
                                            .mapIndexed((i, info) -> convertUpload2ImageInfo(uploadToken, info))
                                            .filter(ObjectUtils::nonNull)
                                            .collect(Collectors.toList());
                                })
                                .compose(PaiRxScheduler.toMain())
                                .subscribe(ErrorSubscriber.log(imageInfoList -> {
                                    imageListener.onSuccess(imageInfoList);
                                }, throwable -> {
                                    imageListener.onFail("图片上传失败，请重试");
                                }));
                    }, throwable -> {
                        imageListener.onFail("图片上传失败，请重试");
                    }));
        }
    }

    //异步转同步 构成链式
    private ImageInfo convertUpload2ImageInfo(ResUploadToken uploadToken, ImageInfo anchor) {
        // Blocks on the calling thread until the upload ends, which lets the batch stream map each
        // image straight to its result. A null image or an empty src throws.
        if (anchor == null || TextUtils.isEmpty(anchor.realmGet$src())) {
            throw new PaiException("图片不存在");
        }
        // Images that already point to a remote URL are returned unchanged and are not compressed
        // or uploaded again.
        if (ImageInfo.isRemoteUrl(anchor.realmGet$src())) {
            return anchor;
        }

        // Compression uses the current PIC_MAX_WIDTH and PIC_MAX_HEIGHT and the report cache
        // directory, and the compressed file, not the original, is what gets uploaded.
        ImageInfo result = ImageUtils.compressImageFile(App.getApp(), anchor, PIC_MAX_WIDTH, PIC_MAX_HEIGHT, DIR_CACHE_IMAGE);
        if (result == null) {
            throw new PaiException("处理图片失败");
        }
        String fileKey = UploadUtils.getUploadKey(result.realmGet$src(), anchor.realmGet$mimeType(), "article");
        // The progress handler ignores updates and the cancellation signal always answers false,
        // so the upload is never cancelled. CRC checking is off.
        ResponseInfo info = UploadUtils.uploadFileSync(uploadManager, new File(result.realmGet$src()), fileKey, uploadToken.token,
                new UploadOptions(null, anchor.realmGet$mimeType(), false, (key, percent) -> {
                }, () -> false));
        if (info != null && info.isOK() && info.response != null) {
            String finallyKey = info.response.optString("key");
            // The result takes the stored key and the compressed width and height, but keeps the
            // original mime type and tag.
            return new ImageInfo(finallyKey, result.realmGet$w(), result.realmGet$h(), anchor.realmGet$mimeType(), anchor.realmGet$tag());
        } else {
            // The exception carries the response info, which can be null here.
            throw new PaiUploadException("图片上传失败", info);
        }
    }
}

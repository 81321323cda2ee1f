/*
 * Publishes a treasure item with a title, content, brand id and a cover image, and searches brands
 * for the form. startUploadAndPublish fetches an upload token, then prepares the cover: a remote
 * image is kept as it is, and a local file is compressed and uploaded synchronously through the
 * Qiniu SDK. It then hands the resulting cover to publish, which serializes it to JSON and sends
 * it to the API. Results and errors go back to the contract's View via view(...).
 */
package com.lanridex.android.module.home.my.treasure.submit;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.exception.PaiUploadException;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResUploadToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

class SubmitTreasurePresenter extends BasePresenter<SubmitTreasureContract.View> implements SubmitTreasureContract.Presenter {
    /**
     * The API facade is fetched once, when the presenter is constructed, and is shared by every
     * request below.
     */
    private final Apis apis = ApiHelper.getApis();

    private void publish(String title, String content, String brandId, ImageInfo cover) {
        // A null cover ends the call here, with no request and no view callback.
        if (cover == null) {
            return;
        }
        // The cover is sent as a Gson JSON string in the article content argument, not as separate
        // fields.
        String articleContentJson = NBSGsonInstrumentation.toJson(new Gson(), cover);
        // bindToLifecycle ties the request to the view's lifecycle. On success the view gets
        // submitSuccess; on failure it gets showErrorView with the error message and 0.
        apis.publishCommodity(title, content, brandId, articleContentJson).compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(r -> view(v -> v.submitSuccess()), e -> view(v -> v.showErrorView(e.getMessage(), 0))));
    }

    @Override
    public void searchBrand(String name) {
        // The response data is cast to PageData and passed straight to showBrandList.
        apis.getBrandList(name).compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .map(response -> (PageData) response.data)
                .subscribe(ErrorSubscriber.log(list -> view(v -> v.showBrandList(list))));
    }

    @Override
    public void startUploadAndPublish(Context context,String title, String content, String brandId,List<ImageInfo> list) {
        // The token request is not lifecycle-bound. Inside it, the conversion runs in a nested
        // Observable so that exceptions thrown by convertUpload2ImageInfo reach that inner
        // subscriber's error path. The stream is lazy, and the converter either returns non-null
        // or throws, so findFirst stops at the first list element: only that image is converted
        // and published.
        if (ListHelper.hasData(list)) {
            apis.getUploadToken().compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.toast(response ->
                    Observable.just(response.data).map(t -> Stream.ofNullable(list).mapIndexed((i, info) ->convertUpload2ImageInfo(context,t, info))
                            .filter(ObjectUtils::nonNull).findFirst().orElse(null))
                            .compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.toast(info->publish(title,content,brandId,info)))
            ));
        }else {
            // An empty or null list reaches publish with a null cover, which returns immediately.
            publish(title,content,brandId,null);
        }

    }



    /**
     * Runs synchronously on whatever thread calls it. It returns a non-null ImageInfo or throws,
     * and never returns null.
     */
    private ImageInfo convertUpload2ImageInfo(Context context,ResUploadToken token, ImageInfo image) {
        logger.log(Logger.Level.I, "upload token: {0} ; image: {1}", token, image);
        if (image == null || TextUtils.isEmpty(image.realmGet$src())) {
            throw new PaiException("图片不存在");
        }
        // Remote URLs are returned unchanged and skip compression and upload.
        if (ImageInfo.isRemoteUrl(image.realmGet$src())) {
            return image;
        }
        // Compresses against the 3000 by 4000 bounds and the "publishPhoto" label; the upload
        // below uses the compressed file's path.
        ImageInfo info = ImageUtils.compressImageFile(context, image, 3000, 4000, "publishPhoto");
        if (info == null) {
            throw new PaiException("处理图片失败");
        }
        // The key is derived from the compressed path, the original mime type and the "article"
        // category.
        String uploadKey = UploadUtils.getUploadKey(info.realmGet$src(), image.realmGet$mimeType(), "article");
        // A fresh UploadManager with default configuration is built for each call. The progress
        // callback only logs the key and percent.
        ResponseInfo responseInfo = UploadUtils.uploadFileSync(
                new UploadManager(new Configuration.Builder().build()), new File(info.realmGet$src()),
                uploadKey, token.token,
                new UploadOptions(null, image.realmGet$mimeType(), false,
                        (key, percent) -> logger.log(Logger.Level.D, "上传图片: {0} -- {1}", key, Double.valueOf(percent)),
                        null));
        // Success needs an OK status and a JSON body. The stored "key" becomes the new src, paired
        // with the compressed width and height and the original mime type and tag.
        if (responseInfo != null && responseInfo.isOK() && responseInfo.response != null) {
            String key = responseInfo.response.optString("key");
            return new ImageInfo(key, info.realmGet$w(), info.realmGet$h(), image.realmGet$mimeType(), image.realmGet$tag());
        }
        // The response info, possibly null, is carried on the exception for the error handler.
        throw new PaiUploadException("图片上传失败", responseInfo);
    }
}

/*
 * Drives posting or editing an evaluation: it loads the form's tag groups and fields, prefilled
 * from an earlier evaluation when one was published, then uploads any local pictures and submits.
 * startUploadAndPublish is the submit entry point; with pictures it first fetches an upload token,
 * uploads each one through convertUpload2ImageInfo, and only then calls publish with the results.
 * publish packs scores and pictures into one JSON string and selected tag ids into a
 * comma-separated string, then creates or updates depending on whether an evaluation id is given.
 */
package com.lanridex.android.module.evaluation.publish;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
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
import com.lanridex.android.data.response.EvaluationInfo;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResUploadToken;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

/**
 * 功能描述：发帖评价
 */
class PublishEvaluationPresenter extends BasePresenter<PublishEvaluationContract.View> implements PublishEvaluationContract.Presenter
{
    /**
     * API client fetched once per presenter and shared by every request below.
     */
    private final Apis apis = ApiHelper.getApis();

    /**
     * Loads the form for an evaluation id, marks the user's earlier tags selected by id and copies
     * their earlier text into fields with the same field name, then binds it; any error binds null
     * instead.
     */
    @Override
    public void loadInitPublish(String evaluationId)
    {
        apis.initEvaluationPublish(evaluationId)
                .compose(bindToLifecycle())
                .map(response -> Optional.ofNullable(response.data).map(data -> {
                    // Only a published evaluation (isPublish equal to 1) prefills; otherwise
                    // evaluation is null and both steps below change nothing.
                    EvaluationInfo evaluation = data.isPublish == 1 ? data.myEvaData : null;
                    // 若是修改发评时，对已评价的tasgroup的tag的select重新设置
                    Stream.ofNullable(data.tagList).flatMap(tagGroup -> Stream.ofNullable(tagGroup.tags)).forEach(tag -> Optional.ofNullable(evaluation).map(e -> e.tags).ifPresent(tags ->
                            Stream.ofNullable(tags).filter(tagInfo -> TextUtils.equals(tagInfo.id, tag.id)).forEach(tagInfo -> tag.selected = true)));
                    // 若修改发评时，对已评价的field设置内容
                    Optional.ofNullable(evaluation).map(e -> e.content).ifPresent(contents -> Stream.ofNullable(data.fieldList).forEach(field ->
                            Stream.ofNullable(evaluation.content).filter(content -> TextUtils.equals(content.field, field.field)).forEach(content -> field.content = content.content)));
                    // A null response.data becomes null here, and RxJava 2 turns a null from map
                    // into an error, which hands the view null so it reports the failure and closes.
                    return data;
                }).orElse(null))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(info -> view(view -> view.bindInitPublishInfo(info)), e -> view(view -> view.bindInitPublishInfo(null))));
    }

    /**
     * pics must already be uploaded images, since they are serialized as given.
     */
    private void publish(String targetId, String evaluationId, List<EvaluationTagInfo> selectTags, List<PubEvaScoreItem> evaScoreList,
                         List<ImageInfo> pics, String content)
    {
        // Scores and pictures share one JSON object: scores f1=4 and f2=0 with one picture give
        // {"f1":"4","pic":[...]}, the zero score dropped.
        JSONObject scoreObj = new JSONObject();
        Stream.ofNullable(evaScoreList).map(PubEvaScoreItem::getFieldAndNum).forEach(pair -> {
            try
            {
                // Blank field names and zero scores are left out; scores are stored as strings.
                if (!TextUtils.isEmpty(pair.first) && pair.second != 0)
                    scoreObj.put(pair.first, String.valueOf(pair.second));
            }
            catch (JSONException ignored)
            {
            }
        });
        try
        {
            // The round trip through a JSON string stores the pictures as a JSONArray of plain
            // objects; with no pictures the key is omitted.
            if (ListHelper.hasData(pics))
                scoreObj.put("pic", JSONArray.parseArray(JSON.toJSONString(pics)));
        }
        catch (JSONException ignored)
        {
        }
        String scoreStr = scoreObj.toJSONString();
        // 获取选择的tags
        StringBuilder tags = new StringBuilder();
        // Only tags flagged selected are sent, joined without a trailing comma: ids 3 and 7 give
        // "3,7", no selection gives an empty string.
        Stream.ofNullable(selectTags).filter(tag -> tag.selected).map(tag -> tag.id).forEachIndexed((index, id) -> {
            if (index != 0)
                tags.append(',');
            tags.append(id);
        });
        String tagsStr = tags.toString();
        // A null or empty id posts a new evaluation against targetId, otherwise the existing one
        // is updated; both branches pass the converted response data, possibly null, to
        // publishSuccess.
        if (TextUtils.isEmpty(evaluationId))
        {
            apis.publishEvaluation(targetId, tagsStr, scoreStr, content, this.getSaProps())
                    .compose(bindToLifecycle())
                    .map(response -> Optional.ofNullable(response).map(response1 -> response1.data).map(EvaluationInfo::convertSpanContent).orElse(null))
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(info -> view(view -> view.publishSuccess(info)), e -> view(view -> view.showErrorView(e.getMessage(), 0))));
        }
        else
        {
            apis.updateEvaluation(evaluationId, tagsStr, scoreStr, content, this.getSaProps())
                    .compose(bindToLifecycle())
                    .map(response -> Optional.ofNullable(response).map(response1 -> response1.data).map(EvaluationInfo::convertSpanContent).orElse(null))
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(info -> view(view -> view.publishSuccess(info)), e -> view(view -> view.showErrorView(e.getMessage(), 0))));
        }
    }

    /**
     * Without local pictures this publishes at once; otherwise publishing waits until every
     * picture is processed.
     */
    @Override
    public void startUploadAndPublish(Context context, String targetId, String evaluationId, List<EvaluationTagInfo> selectTags, List<PubEvaScoreItem> evaScoreList,
                                      List<ImageInfo> localPics, String content)
    {
        if (ListHelper.hasData(localPics))
        {
            apis.getUploadToken()
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast(response -> Observable.just(response.data).map(token -> {
                        ListHelper.size(localPics);
                        return Stream.ofNullable(localPics)
                                .mapIndexed((index, local) -> convertUpload2ImageInfo(context, token, local))
                                .filter(ObjectUtils::nonNull)
                                .collect(Collectors.toList());
                    }).compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.toast(pics -> publish(targetId, evaluationId, selectTags, evaScoreList, pics, content)))));
        }
        else
        {
            publish(targetId, evaluationId, selectTags, evaScoreList, null, content);
        }
    }

    /**
     * Returns remote images untouched and uploads local files, blocking until the upload finishes.
     */
    private ImageInfo convertUpload2ImageInfo(Context context, ResUploadToken token, ImageInfo local)
    {
        logger.log(Logger.Level.I, "upload token: {0} ; image: {1}", token, local);
        // A missing image or source path aborts the whole batch rather than being skipped.
        if (local == null || TextUtils.isEmpty(local.realmGet$src()))
            throw new PaiException("图片不存在");

        if (ImageInfo.isRemoteUrl(local.realmGet$src()))
            return local;

        // The compressed copy, not the original file, is uploaded, and its width and height are
        // the ones reported.
        ImageInfo compressedImage = ImageUtils.compressImageFile(context, local, 3000, 4000, "publishPhoto");
        if (compressedImage == null)
            throw new PaiException("处理图片失败");

        String key = UploadUtils.getUploadKey(compressedImage.realmGet$src(), local.realmGet$mimeType(), "article");
        // A new upload manager with default configuration is built for each image.
        UploadManager uploadManager = new UploadManager(new Configuration.Builder().build());
        com.qiniu.android.http.ResponseInfo result = UploadUtils.uploadFileSync(uploadManager, new File(compressedImage.realmGet$src()),
                key, token.token, new UploadOptions(null, local.realmGet$mimeType(), false, (s, v) -> logger.log(Logger.Level.D, "上传图片: {0} -- {1}", s, v), null));

        // Failure is no result, a non-OK status or no response body; the result rides along in the
        // exception.
        if (result == null || !result.isOK() || result.response == null)
            throw new PaiUploadException("图片上传失败", result);

        // The key returned by the upload service becomes the image's source, while mime type and
        // tag come from the original image.
        String ossKey = result.response.optString("key");
        return new ImageInfo(ossKey, compressedImage.realmGet$w(), compressedImage.realmGet$h(), local.realmGet$mimeType(), local.realmGet$tag());
    }
}

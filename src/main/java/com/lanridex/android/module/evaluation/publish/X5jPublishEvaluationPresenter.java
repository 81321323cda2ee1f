/*
 * Loads an evaluation's detail for the view and submits a goods evaluation, either as a new one or
 * as an update to an existing one. Submission starts in publishGoodsEvaluation. When images are
 * attached, it first fetches an upload token, then compresses and uploads each local image and
 * turns the resulting image list into JSON. publish then picks the create or the update API and
 * encodes the option scores and question answers as JSON strings. Results and errors go back
 * through the view held by the base presenter.
 */
package com.lanridex.android.module.evaluation.publish;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.App;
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
import com.lanridex.android.data.response.EvaluationPublishDetail;
import com.lanridex.android.data.response.EvaluationPublishQuestion;
import com.lanridex.android.data.response.EvaluationPublishScore;
import com.lanridex.android.data.response.EvaluationQuestion;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.QuestionTag;
import com.lanridex.android.data.response.ResUploadToken;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class X5jPublishEvaluationPresenter extends BasePresenter<X5jPublishEvaluationContract.View> implements X5jPublishEvaluationContract.Presenter {

    /**
     * API client used for every request made here; it is fetched once from ApiHelper in the
     * constructor.
     */
    private final Apis apis;

    X5jPublishEvaluationPresenter() {
        apis = ApiHelper.getApis();
    }

    @Override
    public void getEvaluationDetail(String evaluationId) {
        // The request is bound to the view's lifecycle. A failure goes to onMainApiError with an
        // empty message, so the view supplies the wording.
        apis.evaluationDetail(evaluationId)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(baseResponse -> view(view -> view.onEvaluationDetail(baseResponse.data)), throwable -> {
                    view(view -> view.onMainApiError("", throwable));
                }));
    }

    @Override
    public void publishGoodsEvaluation(String goodsId, List<ImageInfo> imageInfos, EvaluationPublishDetail publishDetail) {
        // With no detail to publish, nothing is sent and the view gets no callback.
        if (publishDetail == null) {
            return;
        }
        if (!ListHelper.isEmpty(imageInfos)) {
            // Every upload needs this token, so the image work can only start inside its success
            // callback.
            apis.getUploadToken()
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast((baseResponse) -> {
                        // Each image goes through convertUpload2ImageInfo inside a map step of a
                        // new Observable with its own scheduler transform, so the blocking uploads
                        // run in that stream rather than directly in the token callback. If any
                        // image throws, the error reaches the toast subscriber and publish is not
                        // called.
                        Observable.just(baseResponse.data)
                                .map((token) -> {
                                    return Stream.ofNullable(imageInfos)
                                            .mapIndexed((index, it) -> {
                                                return convertUpload2ImageInfo(App.getApp(), token, it);
                                            })
                                            .filter(ObjectUtils::nonNull)
                                            .collect(Collectors.toList());
                                })
                                .compose(PaiRxScheduler.netToMain())
                                .subscribe(ErrorSubscriber.toast(v -> {
                                    // If JSON serialisation fails, the evaluation is still
                                    // published, with an empty image string.
                                    String images = "";
                                    try {
                                        images = JSON.toJSONString(v);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    publish(goodsId, publishDetail.content, images, publishDetail);
                                }));

                    }, (throwable) -> {
                        view(view -> view.onMainApiError("", throwable));
                    }));
        } else {
            // Without images, the image field is sent as an empty string.
            publish(goodsId, publishDetail.content, "", publishDetail);
        }
    }

    private void publish(String goodsId, String content, String images, EvaluationPublishDetail publishDetail ) {
        // A positive eid marks an evaluation that already exists, so it is updated and the view
        // gets onUpdateRes. A null or zero eid creates a new one and the view gets onPublishRes.
        // Both paths send the same score and question JSON.
        if (publishDetail.eid != null && publishDetail.eid > 0) {
            apis.updateGoodsEvaluation(goodsId, publishDetail.eid + "", getOptionScoreStr(publishDetail),
                    content, images, getQuestionStr(publishDetail))
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(v -> {
                        view(view -> view.onUpdateRes());
                    }, throwable -> {
                        view(view -> view.onMainApiError("", throwable));
                    }));
        } else {
            apis.publishGoodsEvaluation(goodsId, getOptionScoreStr(publishDetail),
                    content, images, getQuestionStr(publishDetail))
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(v -> {
                        view(view -> view.onPublishRes());
                    }, throwable -> {
                        view(view -> view.onMainApiError("", throwable));
                    }));
        }
    }

    /**
     * Turns one picked image into an entry that points at stored content. Remote URLs pass through
     * unchanged. Local files are compressed, uploaded synchronously with the token, and replaced
     * by a new ImageInfo whose src is the key the storage service returned; it keeps the
     * compressed size and the original mime type and tag. Every failure throws, so the caller's
     * stream errors out instead of publishing a partial list.
     */
    private ImageInfo convertUpload2ImageInfo(Context context, ResUploadToken token, ImageInfo image) {
        logger.log(Logger.Level.I, "image: {0}", image);

        if (image == null || TextUtils.isEmpty(image.realmGet$src())) {
            throw new PaiException("图片不存在");
        }
        //远程图片
        if (ImageInfo.isRemoteUrl(image.realmGet$src())) {
            return image;
        }


        ImageInfo imageInfo = ImageUtils.compressImageFile(context, image, 3000, 4000, "publishPhoto");

        if (imageInfo == null) {
            throw new PaiException("处理图片失败");
        }

        // The key is built from the compressed file's path but the original image's mime type,
        // under the article prefix.
        String key = UploadUtils.getUploadKey(imageInfo.realmGet$src(), image.realmGet$mimeType(), "article");

        // A fresh upload manager with default configuration is created for each image.
        UploadManager manager = new UploadManager(new Configuration.Builder().build());
        File file = new File(imageInfo.realmGet$src());

        ResponseInfo ret = UploadUtils.uploadFileSync(manager, file, key, token.token, new UploadOptions(null, image.realmGet$mimeType(), false, (k, p) -> {
            logger.log(Logger.Level.D, "上传图片: {0} -- {1}", k, p);
        }, null));
        // Success needs an OK status and a response body; otherwise the response info travels with
        // the thrown upload exception.
        if (ret != null && ret.isOK() && ret.response != null) {
            String imageUrl = ret.response.optString("key");
            return new ImageInfo(imageUrl, imageInfo.realmGet$w(), imageInfo.realmGet$h(), image.realmGet$mimeType(), image.realmGet$tag());
        }
        throw new PaiUploadException("图片上传失败", ret);
    }

    /**
     * Encodes option scores as a JSON object from field to whole-number score. For example, field
     * taste with score "4.5" parses to 4.5f, is cast down to 4, and gives {"taste":4}. A repeated
     * field keeps its last score, and a null or empty list gives an empty string.
     */
    private String getOptionScoreStr(EvaluationPublishDetail detail) {
        if (detail != null && !ListHelper.isEmpty(detail.opScores)) {
            HashMap<String, Integer> opScoreMap = new HashMap<>();
            for (EvaluationPublishScore score : detail.opScores) {
                opScoreMap.put(score.field, (int) Float.parseFloat(score.score));
            }
            return JSON.toJSONString(opScoreMap);
        }
        return "";
    }

    /**
     * Flattens every question of every question group into a JSON array of maps, skipping null
     * groups, groups without questions and null questions. A null detail or an empty group list
     * gives an empty string.
     */
    private String getQuestionStr(EvaluationPublishDetail detail) {
        if (detail != null && !ListHelper.isEmpty(detail.questions)) {
            List<Map<String, Object>> questionService = new ArrayList<>();
            for (EvaluationPublishQuestion publishQuestion : detail.questions) {
                if (publishQuestion == null || ListHelper.isEmpty(publishQuestion.question)) {
                    continue;
                }
                for (EvaluationQuestion question : publishQuestion.question) {
                    if (question != null) {
                        Map<String, Object> questionMap = new HashMap<>();
                        // Example: question 7 with tags 1 and 2, where only tag 2 has isSelect 1,
                        // and type "3" with slideScore 5, becomes a map holding id 7, a tag list
                        // containing only tag 2's id, and slide_score 5.
                        questionMap.put("evaluation_question_id", question.id);
                        // The tag key is present only when the question has tags; it can then hold
                        // an empty list if none is selected.
                        if (!ListHelper.isEmpty(question.tags)) {
                            List<String> tagIds = new ArrayList<>();
                            for (QuestionTag tag : question.tags) {
                                if (tag.isSelect == 1) {
                                    tagIds.add(tag.id);
                                }
                            }
                            questionMap.put("evaluation_tags_id", tagIds);
                        }
                        // Only questions of type "3" carry a slide score.
                        if ("3".equals(question.type)) {
                            questionMap.put("slide_score", question.slideScore);
                        }
                        questionService.add(questionMap);
                    }
                }
            }


            return JSON.toJSONString(questionService);
        }
        return "";
    }
}

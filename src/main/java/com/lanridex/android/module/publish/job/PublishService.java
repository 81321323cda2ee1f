/*
 * Runs a note publish job in the background. It reads the shared TimelineData draft, uploads any
 * local images, video and cover to cloud storage, then posts the note's fields to the publish or
 * update API. Work arrives as an Intent that carries a work name and a draft id. Upload work picks
 * video, image, vsDetail-only or plain-text handling, and each of these ends in publishArticle,
 * editArticle or confirmText. Progress, failure and success go to static outputs that UI code
 * observes, with progress mapped into fixed bands up to 99 and negative codes for start and end
 * states. Errors route to throwableConsumer and completed publishes to publishSuccess; both finish
 * with release, which resets per-job fields, stops the speed timer and clears TimelineData.
 */
package com.lanridex.android.module.publish.job;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.MyJobIntentService;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.IndexedFunction;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonSyntaxException;
import com.lanridex.android.App;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.exception.PaiUploadException;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.rx.PairOutput;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LocalLoggerUtils;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.TopicEditText;
import com.lanridex.android.data.db.DraftInfo;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.request.ReqVideoPublish;
import com.lanridex.android.data.request.VideoUploadInfo;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.NormalImageInfo;
import com.lanridex.android.data.response.NormalOriginalInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.ResPublish;
import com.lanridex.android.data.response.ResUploadToken;
import com.lanridex.android.data.response.TopicBoardPublishInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.data.response.TopicPublishInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.data.response.X5jPoiItem;
import com.lanridex.android.module.x5jpublisher.X5jPublishManager;
import com.lanridex.android.module.x5jpublisher.bean.MiMoLocalData;
import com.lanridex.android.module.x5jpublisher.bean.NvMedia;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherMediaType;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherModel;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherType;
import com.lanridex.android.module.x5jpublisher.main.X5jPublishDraftHelper;
import com.lanridex.android.module.x5jpublisher.main.X5jPublisherDataConvert;
import com.lanridex.android.module.x5jpublisher.main.X5jPublisherHelper;
import com.lanridex.android.module.x5jpublisher.util.ExifUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.Etag;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Work is queued through the base class's static enqueueWork with this class and JOB_ID.
 * onHandleWork only starts asynchronous Rx chains and upload callbacks, then returns. Because of
 * that, the instance fields such as mDraftId, progress, isUploadCancelled and mCurArticleId stay
 * live across callbacks on other threads until release resets them.
 */
public class PublishService extends MyJobIntentService {
    private static final String DIR_CACHE_IMAGE = "publish";
    /**
     * KEY_WORK and KEY_ID are the Intent extra names that enqueueWork writes and onHandleWork
     * reads back. The WORK_ values are the work names onHandleWork dispatches on.
     * WORK_CANCEL_PUBLISH is also the one value that the publishStateOutput listener in onCreate
     * reacts to.
     */
    public static final String KEY_WORK = "work",
            KEY_ID = "draftId",
            COLUMN_ID = "id",
            WORK_UPLOAD_PUBLISH = "uploadPublish",
            WORK_REMOVE_PUBLISH = "removePublish",
            WORK_CANCEL_PUBLISH = "cancelPublish",
            WORK_CONTINUE_PUBLISH = "continuePublish"; //继续上传

    // 进度在0-45，45为完成压缩，通知UI层从45上传。
    public static final int
            ZIP_VIDEO_MAX_PROGRESS = 45;

    /**
     * Pattern used by formatPrePublishTime for the pre_publish_time request field: 24-hour clock,
     * formatted in the device's default time zone.
     */
    public static final String PRE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"; //格式化预发布时间的格式

    // 出错
    public static final int
            PROGRESS_CANCEL = -3;
    /**
     * These codes are sent in PublishProgress in place of a percentage. All are negative, so they
     * cannot be mistaken for the 0 to 99 values that updateUploadProgress produces. Observers tell
     * start, success and each failure kind apart by the exact value.
     */
    public static final int
            PROGRESS_START = -1,
            PROGRESS_SUCCESS = -2,
            PROGRESS_FAILED_UNKNOWN = -9,
            PROGRESS_FAILED_API = -10,
            PROGRESS_FAILED_UPLOAD = -11,
            PROGRESS_FAILED_TRANSCODER = -12,
            PROGRESS_FAILED_WEAK_NETWORK = -13;//网速太慢
    /**
     * Static stream shared by every instance and by static callers such as updatePublishProgress.
     * It carries start, percentage, weak-network, success and failure events for the current job.
     */
    public static final Output<PublishProgress> progressOutput = Output.create();

    /**
     * Static channel for publish state commands. Each instance subscribes to it in onCreate and
     * only acts on WORK_CANCEL_PUBLISH.
     */
    public static final Output<String> publishStateOutput = Output.create();
    /**
     * Emitted once per successful job with the server response and the DraftInfo converted from
     * the published data. The response is null after an edit, because the updateContent reply is
     * not passed on.
     */
    public static final PairOutput<BaseResponse<ResPublish>, DraftInfo> publishSuccess = PairOutput.createPair();

    /**
     * Fixed job id handed to enqueueWork. Every enqueue for this service uses the same value.
     */
    private static final int JOB_ID = 8207;

    /**
     * Process-wide flag. startPublish and updatePublishProgress set it true; release and
     * throwableConsumer set it false.
     */
    private static boolean isPublishing = false;

    /**
     * Packs the work name and draft id as Intent extras and queues them. Any exception from
     * queueing is logged and swallowed, so the caller gets no signal that the work was never
     * queued.
     */
    public static void enqueueWork(Context context, @NonNull String work, String draftId) {
        try {
            Intent intent = new Intent();
            intent.putExtra(KEY_WORK, work);
            intent.putExtra(KEY_ID, draftId);
            enqueueWork(context, PublishService.class, JOB_ID, intent);
            LocalLoggerUtils.i(TAG + "enqueueWork mDraftId " + draftId);
        } catch (Exception e) {
            LocalLoggerUtils.e(TAG + "enqueueWork mDraftId " + draftId + " work " + work + " e msg " + e.getMessage() + " e" + e.toString());
            logger.log(Logger.Level.W, e, "work: {0}; draftId: {1}", work, draftId);
        }
    }


    public static boolean isPublishing() {
        return isPublishing;
    }

    private static void setPublishing(boolean publishing) {
        isPublishing = publishing;
    }

    /**
     * The latest service's cancel subscription. A new service replaces it, so only one instance
     * handles a cancel and older ones are let go; the latest stays subscribed after its job so a
     * cancel sent while no job runs (a failed compile) is still handled.
     */
    private static Disposable stateDisposable;

    public PublishService() {

    }

    /**
     * A WORK_CANCEL_PUBLISH value on publishStateOutput becomes a PaiException passed to
     * throwableConsumer, which emits PROGRESS_CANCEL and releases the job at once. The
     * WORK_CANCEL_PUBLISH Intent in onHandleWork is different: it only sets isUploadCancelled and
     * waits for the next cancel check.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        if (stateDisposable != null) {
            stateDisposable.dispose();
        }
        stateDisposable = publishStateOutput.valueChange()
                .subscribe(action -> {
                    switch (action) {
                        case WORK_CANCEL_PUBLISH:
                            throwPaiException("取消发布");
                            break;
                    }
                });
    }

    private static final Logger logger = LoggerHelper.getLoggerSet();


    /**
     * Ends with a space so it can be put straight in front of log text.
     */
    public static final String TAG = PublishService.class.getName() + " ";
    /**
     * Upload SDK settings with HTTPS on and a connect timeout of 90. getUploadManager builds the
     * shared UploadManager from this object.
     */
    private Configuration mHttpsConfig = new Configuration.Builder()
            .connectTimeout(90) // 连接超时
            .useHttps(true)
            .build();

    /**
     * Last overall percentage written by updateUploadProgress. UploadSpeedTimerTask reads it on
     * the Timer's thread, and release sets it back to 0.
     */
    private int progress;

    /**
     * Created lazily by getUploadManager. release sets it to null, so the next job builds a fresh
     * manager.
     */
    private UploadManager uploadManager;

    /**
     * Copied from the publisher model in startPublish and attached to progress, failure and
     * success events. release sets it back to 0.
     */
    private long mCurArticleId;

    /**
     * Overwritten by each onHandleWork call, including cancel and remove work. Callbacks of a job
     * that is still running therefore log and report whatever id arrived last.
     */
    private String mDraftId;
    /**
     * Set by the WORK_CANCEL_PUBLISH Intent. The upload SDK reads it through the () ->
     * isUploadCancelled lambdas, and the confirm steps check it before sending the request.
     * release resets it to false.
     */
    private boolean isUploadCancelled;

    /**
     * Central failure handler; the first matching branch wins. ApiException becomes
     * PROGRESS_FAILED_API with the server code. PaiUploadException becomes PROGRESS_FAILED_UPLOAD
     * with its status code. Any other PaiException, including those from throwPaiException,
     * becomes PROGRESS_CANCEL carrying the message. Anything else becomes PROGRESS_FAILED_UNKNOWN
     * with an empty message. It then clears the publishing flag, reports to the crash reporter,
     * calls release, clears autosave data and clears TimelineData.
     */
    private final Consumer<Throwable> throwableConsumer = throwable -> {
        String errorMsg = throwable.getMessage();

        logger.log(Logger.Level.W, throwable, "发布出现错误");
        LocalLoggerUtils.e(TAG + "throwableConsumer 发布出现错误 msg " + errorMsg + " draftid " + mDraftId);
        BuglyLog.e(TAG, "发布笔记异常", throwable);
        // enterFrom falls back to "" when the shared model is missing, and only the PaiException
        // and unknown branches include it in their event.
        String enterFrom = "";
        if (TimelineData.instance().getPublisherModel() != null) {
            enterFrom = TimelineData.instance().getPublisherModel().enterFrom;
        }
        if (throwable instanceof ApiException) {
            progressOutput.modify(new PublishProgress(PROGRESS_FAILED_API,
                    ((ApiException) throwable).getCode(),
                    errorMsg, mCurArticleId).setDraftId(mDraftId));
        } else if (throwable instanceof PaiUploadException) {
            PaiUploadException exc = (PaiUploadException) throwable;
            progressOutput.modify(new PublishProgress(PROGRESS_FAILED_UPLOAD, exc.getStatusCode(), errorMsg, mCurArticleId).setDraftId(mDraftId));
        } else if (throwable instanceof PaiException) {
            progressOutput.modify(new PublishProgress(PROGRESS_CANCEL, errorMsg, mCurArticleId, enterFrom).setDraftId(mDraftId));
        } else {
            progressOutput.modify(new PublishProgress(PROGRESS_FAILED_UNKNOWN, "", mCurArticleId, enterFrom).setDraftId(mDraftId));
        }
        setPublishing(false);
        CrashReport.setUserId(UserHelper.getInstance().getUserId());
        CrashReport.postCatchedException(throwable);

        //发布失败后释放资源
        release();
        //发布失败后autoSave置空
        X5jPublishManager.getInstance().autoSavePublishData("");
        //发布失败后清空数据
        TimelineData.instance().clear();
    };

    /**
     * Turns a message into a PaiException and hands it to throwableConsumer, so calling this ends
     * the job as PROGRESS_CANCEL. Callers return right after it because the job state has already
     * been released.
     */
    private void throwPaiException(String message) {
        BuglyLog.e(TAG, "发布笔记异常-throwPaiException", new PaiException(message));
        throwException(new PaiException(message));
    }

    /**
     * Runs the failure handler synchronously on the calling thread. An exception thrown by the
     * handler is printed and dropped.
     */
    private void throwException(Throwable t) {
        if (throwableConsumer != null) {
            try {
                throwableConsumer.accept(t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 上传前检查上传速度
     */
    private Timer mTimer;
    private TimerTask mTask;
    /**
     * 60,000 ms, used both as the initial delay and as the repeat interval. The first speed check
     * therefore runs one minute after startCheckNetSpeed.
     */
    public static final int CHECK_UPLOAD_SPEED_PERIOD = 60 * 1000; //60秒

    /**
     * Compares progress with its value at the previous tick. If it rose by less than one point
     * during the period, it emits PROGRESS_FAILED_WEAK_NETWORK and stops the timer, but it neither
     * cancels the upload nor releases the job. Example: lastProgress 32 and progress still 32 at
     * the next tick gives 0 < 1, so the warning is sent once.
     */
    private class UploadSpeedTimerTask extends TimerTask {

        /**
         * Starts at 0 for each new task. If nothing has been uploaded by the first tick, 0 - 0 < 1
         * triggers the warning.
         */
        private int lastProgress;

        @Override
        public void run() {
            try {
                // Reads the shared field once, so the comparison and the log line see the same
                // value.
                int progressVar = progress;
                logger.log(Logger.Level.W, "检查进度：progressVar: {0}; lastProgress: {1}; draftInfo: {2}", progressVar, lastProgress, null);
                if (progressVar - lastProgress < 1) {
                    logger.log(Logger.Level.W, "上传网速较慢");
                    progressOutput.modify(new PublishProgress(PROGRESS_FAILED_WEAK_NETWORK, "网速较慢", null));
                    stopTimer();
                }
                lastProgress = progress;
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "无法检查上传进度");
            }

        }
    }

    /**
     * Each Intent first replaces mDraftId, then dispatches on the work name. A missing or empty
     * work name is ignored, and an unknown name matches no case and does nothing. Upload work
     * returns as soon as its asynchronous chains are started.
     */
    @Override
    protected void onHandleWork(Intent intent) {
        String work = intent.getStringExtra(KEY_WORK);
        mDraftId = intent.getStringExtra(KEY_ID);

        logger.log(Logger.Level.I, "work: {0}; draftId: {1}", work, mDraftId);
        LocalLoggerUtils.i(TAG + "onHandleWork mDraftId " + mDraftId + " work " + work);

        if (TextUtils.isEmpty(work)) {
            return;
        }

        switch (work) {
            case WORK_CANCEL_PUBLISH:
                // 取消上传
                isUploadCancelled = true;
                // The flag alone does not end the job. The next upload-SDK cancel check, or the
                // isUploadCancelled check before a confirm step, raises the cancel through
                // throwPaiException.
                stopTimer();
                break;
            case WORK_CONTINUE_PUBLISH:
                //检测上传速度
                startCheckNetSpeed();
                // Only restarts the speed check. A new task is created, so its lastProgress counts
                // from 0 again.
                break;
            case WORK_UPLOAD_PUBLISH:
                startPublish();
                break;
            case WORK_REMOVE_PUBLISH:
                // Deletes cached media and the stored draft without touching a job that may still
                // be uploading.
                deleteDraftAndRes(mDraftId);
                break;
        }

    }

    /**
     * Branch order decides the path. A video draft wins over local images, local images win over
     * vsDetail, and plain text comes last. For example, a draft that has both vsDetail and local
     * images goes to publishPhotos, not the vsDetail branch.
     */
    private void startPublish() {
        setPublishing(true);

        TimelineData data = TimelineData.instance();
        if (data == null) {
            logger.log(Logger.Level.W, "无法开始上传任务");
            LocalLoggerUtils.e(TAG + "startPublish 数据异常 draftid " + mDraftId);
            CrashReport.postCatchedException(new Throwable("无法开始上传任务，发布数据为空"));
            throwPaiException("数据异常");
            return;
        }
        mCurArticleId = data.getPublisherModel().articleId;
        logger.log(Logger.Level.I, "startPublish PublishInfo: {0}", data);
        LocalLoggerUtils.i(TAG + "startPublish draftid " + mDraftId + " timelinedata" + X5jPublisherHelper.getTimelineDataStr(data));
        if (data.isHasVideo()) {
            // 视频类型
            LocalLoggerUtils.i(TAG + "startPublish video type ");
            publishVideo(data);
        } else if (ListHelper.hasData(data.getLocalMedia())) {
            // 图文类型
            LocalLoggerUtils.i(TAG + "startPublish image type ");
            publishPhotos(data);
        } else if (data.getPublisherModel().vsDetail != null) {
            //vs
            if (data.getPublisherModel().mIsEditor) {
                X5jPublisherModel model = data.getPublisherModel();
                // When a vsDetail-only note is edited, its type is forced to 4 before the request
                // is built. processMediaType keeps it at 4, because no images are passed.
                data.getPublisherModel().mediaType.type = 4;
                // updateContent (editArticle) is used when there is no preArticleId, or when the
                // note is not own-visible and has a scheduled time. Any other edited note is sent
                // through publishContent. confirmPhotos and confirmVideo repeat the same test.
                if (TextUtils.isEmpty(model.preArticleId) || (!model.ownVisible && model.scheduledTimeMillis > 0)) {
                    editArticle("", "", data);
                } else {
                    publishArticle("", "", data);
                }
            } else {
                publishArticle("", "", data);
            }
        } else {
            // 纯文字类型
            LocalLoggerUtils.i(TAG + "startPublish text type ");
            confirmText(data);
        }
    }


    /**
     * Builds a one-key JSON object with "$referrer" set to the given value and returns
     * SaDataHelper's base64 form of it, which is sent as saProps.
     */
    private String getSaReferrer(String referrer) {
        return SaDataHelper.jsonToBase64(json -> {
            json.put("$referrer", referrer);
            return json;
        });
    }


    /**
     * Image path: emit PROGRESS_START with a cover, start the speed timer, fetch an upload token,
     * upload every image in order on the network scheduler, then confirm on the main thread. A
     * token or upload error reaches throwableConsumer through the ErrorSubscriber error handlers,
     * so no partial publish is sent.
     */
    private void publishPhotos(TimelineData data) {
        if (data == null || ListHelper.isEmpty(data.getLocalMedia())) {
            LocalLoggerUtils.e(TAG + "publishPhotos 图片信息异常 draftid " + mDraftId);
            throwPaiException("图片信息异常");
            return;
        }
        String enterFrom = data.getPublisherModel().enterFrom;
        final List<ImageInfo> imageList = X5jPublisherDataConvert.dataListNvMedia2ImageInfo(getApplicationContext(), data.getLocalMedia());
        // Only the first converted image's src is used, as the thumbnail in the start event. An
        // empty list gives "".
        String cover = ListHelper.isEmpty(imageList) ? "" : imageList.get(0).realmGet$src();
        progressOutput.modify(new PublishProgress(PROGRESS_START, cover, mCurArticleId, data.getPublisherModel().enterFrom));

        //检测上传速度
        startCheckNetSpeed();

        // 1. 获取七牛云授权
        ApiHelper.getApis().getUploadToken()
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(resp -> {
                    // A percent of 1 over the band 0 to 10 sets progress to 10 once the token has
                    // arrived.
                    updateUploadProgress(0, 10, 1, "获取授权", enterFrom);
                    LocalLoggerUtils.i(TAG + "publishPhotos get token");
                    // 2. 循环上传图片
                    Observable.just(resp.data)
                            .compose(PaiRxScheduler.network())
                            .map(uploadToken -> {
                                // count is the full list size, including entries that fail, so
                                // each image moves the 10 to 99 band by an equal share.
                                final int count = ListHelper.size(imageList);
                                return Stream.ofNullable(imageList)
                                        .mapIndexed((index, image) -> {
                                            ImageInfo realmResult = convertUpload2ImageInfo(uploadToken, image);
                                            LocalLoggerUtils.i(TAG + "publishPhotos 图片上传成功 src " + realmResult.realmGet$src());
                                            // With count 4 and index 1, percent is 0.5, so
                                            // progress becomes (int)(10 + 89 * 0.5) = 54. The last
                                            // image always lands on 99.
                                            double percent = (index + 1.0f) * 1.0f / count;
                                            updateUploadProgress(10, 99, percent, "上传图片", enterFrom);
                                            return realmResult;
                                        })
                                        .filter(ObjectUtils::nonNull)
                                        .collect(Collectors.toList());
                            })
                            .compose(PaiRxScheduler.toMain())
                            // 3. 图片处理完
                            .subscribe(ErrorSubscriber.log(images -> {
                                        // 4. 确认上传
                                        if (isUploadCancelled || data == null) {
                                            // A cancel recorded while images were uploading stops
                                            // the job here, before the publish request is sent.
                                            LocalLoggerUtils.e(TAG + "publishPhotos 取消上传 draftid " + mDraftId + " isUploadCancelled " + isUploadCancelled);
                                            throwPaiException("取消上传");
                                            return;
                                        }
                                        confirmPhotos(images, data);
                                    }, throwableConsumer
                            ));
                }, throwableConsumer));
    }

    /**
     * Builds the manager only on first use in a job, so every image, the cover and the video of
     * one job share it.
     */
    private UploadManager getUploadManager() {
        if (uploadManager == null) {
            uploadManager = new UploadManager(mHttpsConfig);
        }
        return uploadManager;
    }

    /**
     * Stops any running timer first, so only one speed check exists at a time. The fresh task also
     * resets the no-progress baseline to 0.
     */
    private void startCheckNetSpeed() {
        stopTimer();
        mTimer = new Timer();
        mTask = new UploadSpeedTimerTask();
        mTimer.schedule(mTask, CHECK_UPLOAD_SPEED_PERIOD, CHECK_UPLOAD_SPEED_PERIOD);
    }

    /**
     * Converts the uploaded ImageInfo list into NormalImageInfo entries and serializes them with
     * Gson as a JSON array. That array goes in the banner field, then the same edit-or-publish
     * rule as startPublish applies. An empty result ends the job as a cancel.
     */
    private void confirmPhotos(List<ImageInfo> images, TimelineData data) {
        if (isUploadCancelled || data == null) {
            LocalLoggerUtils.e(TAG + "confirmPhotos 数据异常 draftid " + mDraftId + " isUploadCancelled " + isUploadCancelled);
            throwPaiException("数据异常");
            return;
        }
        if (!ListHelper.hasData(images)) {
            LocalLoggerUtils.e(TAG + "confirmPhotos 没有图片 draftid " + mDraftId);
            throwPaiException("没有图片");
            return;
        }
        List<NormalImageInfo> normalImages = Stream.ofNullable(images)
                .mapIndexed(new IndexedFunction<ImageInfo, NormalImageInfo>() {
                    @NonNull
                    @Override
                    public NormalImageInfo apply(int i, ImageInfo imageInfo) {
                        return new NormalImageInfo(imageInfo);
                    }
                })
                .toList();
        Gson gson = new Gson();
        String imagesStr = gson.toJson(normalImages);

        if (data.getPublisherModel().mIsEditor) {
            X5jPublisherModel model = data.getPublisherModel();
            if (TextUtils.isEmpty(model.preArticleId) || (!model.ownVisible && model.scheduledTimeMillis > 0)) {
                editArticle(imagesStr, "", data);
            } else {
                publishArticle(imagesStr, "", data);
            }
        } else {
            publishArticle(imagesStr, "", data);
        }
    }

    /**
     * Handles one image. A remote URL is returned unchanged, with no upload. A local file is
     * compressed to fit PIC_MAX_WIDTH by PIC_MAX_HEIGHT in the publish cache directory, uploaded
     * synchronously on the calling network thread, and replaced by the server's key. Every failure
     * is thrown, not returned, so the surrounding map fails the whole photo chain.
     */
    private ImageInfo convertUpload2ImageInfo(ResUploadToken uploadToken, ImageInfo image) {
        logger.log(Logger.Level.I, "upload token: {0} ; image: {1}", uploadToken, image);
        if (image == null || TextUtils.isEmpty(image.realmGet$src())) {
            throw new PaiException("图片不存在");
        }

        if (ImageInfo.isRemoteUrl(image.realmGet$src())) {
            return image;
        }

        ImageInfo processedImage = ImageUtils.compressImageFile(getApplicationContext(), image, PIC_MAX_WIDTH, PIC_MAX_HEIGHT, DIR_CACHE_IMAGE);
        if (processedImage == null) {
            LocalLoggerUtils.e(TAG + "convertUpload2ImageInfo 处理图片失败 draftid " + mDraftId);
            throw new PaiException("处理图片失败");
        }
        File file;

        // The compressed src may be a content URI or a plain path, and the file is resolved
        // differently for each.
        if (com.lanridex.android.module.x5jpublisher.util.Util.isUriPath(processedImage.realmGet$src())) {
            file = com.lanridex.android.module.x5jpublisher.util.Util.uriToFile(Uri.parse(processedImage.realmGet$src()), getApplicationContext());
        } else {
            file = new File(processedImage.realmGet$src());
        }

        // UploadUtils builds the key from the file, the image's original mime type and the
        // "article" prefix.
        final String key = UploadUtils.getUploadKey2(file, image.realmGet$mimeType(), "article");

        // The progress callback here only logs. The job's percentage moves after each whole image,
        // in publishPhotos. The last argument lets a cancel stop this upload.
        ResponseInfo response = UploadUtils.uploadFileSync(
                getUploadManager(),
                file,
                key,
                uploadToken.token,
                new UploadOptions(null, image.realmGet$mimeType(), false, (s, v) -> {
                    logger.log(Logger.Level.D, "上传图片: {0} -- {1}", s, v);
                }, () -> isUploadCancelled));

        // A null response, a non-OK status or a missing JSON body all count as failure. The
        // PaiUploadException keeps the response, so throwableConsumer can report its status code.
        if (response == null || !response.isOK() || response.response == null) {
            LocalLoggerUtils.e(TAG + "convertUpload2ImageInfo 图片上传失败 draftid " + mDraftId + " path " + image.realmGet$src() + " responseInfo " + ((response == null) ? "null" : response.toString()));
            throw new PaiUploadException("图片上传失败", response);
        }

        // The stored src is the key the server echoes back. Width and height come from the
        // compressed image, while mime type, tag and original info come from the source image.
        final String returnKey = response.response.optString("key");
        return new ImageInfo(returnKey, processedImage.realmGet$w(), processedImage.realmGet$h(), image.realmGet$mimeType(), image.realmGet$tag(), image.realmGet$original_info());
    }

    /**
     * Returns "", not "[]", for a null or empty list. Null entries map to null and appear as JSON
     * null in the array.
     */
    private String getTopicBoardsJson(List<ActivityVoteInfo> topicProducts) {
        if (ListHelper.isEmpty(topicProducts)) {
            return "";
        }
        List<TopicBoardPublishInfo> topicBoards = Stream.ofNullable(topicProducts)
                .map(new Function<ActivityVoteInfo, TopicBoardPublishInfo>() {
                    @Override
                    public TopicBoardPublishInfo apply(ActivityVoteInfo info) {
                        if (info != null) {
                            return new TopicBoardPublishInfo(info.getTaskId(), info.getTitle());
                        }
                        return null;
                    }
                })
                .toList();
        Gson gson = new Gson();
        return gson.toJson(topicBoards);
    }

    /**
     * Plain-text path. It needs non-empty content after getSpecialTextForCeping; empty text or an
     * earlier cancel ends the job as a cancel. Editing sends updateContent with the articleId and
     * discards the reply. A new note sends publishContent and passes its reply to publishSuccess.
     */
    private void confirmText(TimelineData data) {
        if (isUploadCancelled || data == null || TextUtils.isEmpty(TopicEditText.getSpecialTextForCeping(data.getPublisherModel().content))) {
            LocalLoggerUtils.e(TAG + "confirmText 数据异常 draftid " + mDraftId);
            throwPaiException("数据异常");
            return;
        }
        X5jPublisherModel model = data.getPublisherModel();
        String tags = getTopicCodes(model.getTopicInfos());
        Long jqid = getFirstBlockId(model.getBlockInfos());
        String topicBoards = getTopicBoardsJson(model.getTopicProduct());
        String content = TopicEditText.getSpecialTextForCeping(model.content);
        String treasureIds = getTreasureIds(model.getTreasureInfos());
        Map<String, Object> message = new HashMap<>();
        message.put("title", model.title);
        message.put("content", content);
        message.put("type", X5jPublisherMediaType.PLAINTEXT.type);
        message.put("topic", tags);
        // Coordinates are concatenated with "" so they are sent as strings.
        message.put("lng", "" + X5jPublishManager.getInstance().getLongitude());
        message.put("lat", "" + X5jPublishManager.getInstance().getLatitude());
        // jqid is null when there is no first block. checkParamsNull later turns that into "".
        message.put("jqid", jqid);
        message.put("egid", treasureIds);

        // articleindex is 1 only for the BLOCK publisher type and 0 for every other type.
        message.put("articleindex", model.publisherType == X5jPublisherType.BLOCK ? 1 : 0);
        message.put("saProps", getSaReferrer(model.referrer));
        message.put("jsJson", model.jsJson);
        //vs话题榜
        message.put("topicboard", topicBoards);
        //edit
        if (model.mIsEditor) {
            message.put("articleId", model.articleId);

            if (model.vsDetail != null) {
                String userId = model.vsDetail.getOriginUid();
                // The user counts as the author when the origin uid is empty or equals the current
                // user. For example, origin "42" with current user "7" gives false, so the
                // participate title is used.
                boolean author = !(!TextUtils.isEmpty(userId) && !TextUtils.equals(userId, UserHelper.getInstance().getUserId()));
                String title = "";
                if (author) {
                    title = model.vsDetail.getOriginTitle();
                } else {
                    title = model.vsDetail.getParticipateTitle();
                }

                try {
                    JSONObject challenge_data = new JSONObject();
                    challenge_data.put("title", title);
                    challenge_data.put("subject_id", model.vsDetail.getSubjectId());
                    challenge_data.put("race_track", model.vsDetail.getRaceTrack());
                    challenge_data.put("challenge_id", model.vsDetail.getChallengeId());
                    challenge_data.put("challenge_subject", model.vsDetail.getChallengeSubject());
                    // is_delete stays "1" unless the edited text still contains the "[##VS"
                    // marker. Removing the marker from the text therefore marks the challenge as
                    // deleted.
                    String delete = "1";
                    if (!TextUtils.isEmpty(content) && content.contains("[##VS")) {
                        delete = "0";
                    }
                    challenge_data.put("is_delete", delete);
                    message.put("challenge_data", challenge_data.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            checkParamsNull(message);
            ApiHelper.getApis().updateContent(message)
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(resp ->
                            {
                                publishSuccess(null, data);
                            }
                            , throwableConsumer));
        } else {
            message.put("ident_time", model.currentTimeMillis + "");
            message.put("isclock", model.isClock);
            message.put("clock_date", model.clockDate);
            message.put("position", model.position);
            message.put("music", "");
            message.put("ident_duration", model.contentChangeNum);
            message.put("is_from_paste", model.contentPasteNum);
            message.put("entryType", model.enterFrom);

            message.put("jsJson", model.jsJson);
            try {
                // total is the elapsed time since startTimleMillions, in whole seconds. For
                // example, 90500 ms becomes 90, and zero or negative differences become 0. Any
                // exception, such as a missing behavior object, sends "" instead.
                long tt = System.currentTimeMillis() - model.behavior.startTimleMillions;
                if (tt > 0) {
                    tt = tt / 1000;
                } else {
                    tt = 0;
                }
                model.behavior.duration.total = tt;
                Gson gs = new Gson();
                String behaviorStr = gs.toJson(model.behavior);
                message.put("behavior", behaviorStr);
            } catch (Exception e) {
                e.printStackTrace();
                message.put("behavior", "");
            }
            // On a new publish, challenge_data is only sent while the marker is present. Origin is
            // decided by a challenge id of "0" here, not by comparing uids as the edit branch
            // does.
            if (!TextUtils.isEmpty(content) && content.contains("[##VS")) {
                if (model.vsDetail != null) {
                    String challengeId = model.vsDetail.getChallengeId();
                    boolean isOrigin = TextUtils.equals("0", challengeId);
                    String title = "";
                    if (isOrigin) {
                        title = model.vsDetail.getOriginTitle();
                    } else {
                        title = model.vsDetail.getParticipateTitle();
                    }
                    try {
                        JSONObject challenge_data = new JSONObject();
                        challenge_data.put("title", title);
                        challenge_data.put("subject_id", model.vsDetail.getSubjectId());
                        challenge_data.put("race_track", model.vsDetail.getRaceTrack());
                        challenge_data.put("challenge_id", challengeId);
                        challenge_data.put("challenge_subject", model.vsDetail.getChallengeSubject());
                        message.put("challenge_data", challenge_data.toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            checkParamsNull(message);
            ApiHelper.getApis().publishContent(message)
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(resp ->
                            {
                                publishSuccess(resp, data);
                            }
                            , throwableConsumer));
        }
    }

    /**
     * 把值为空的参数替换为空字符串
     */
    private void checkParamsNull(Map<String, Object> params) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                params.put(entry.getKey(), "");
            }
        }
    }


    /**
     * Joins the gids, with a comma after each one. For example, gids 12 and 34 give "12,34,", and
     * a null or empty list gives "".
     */
    private String getTreasureIds(List<TreasureInfo> treasureInfoList) {
        StringBuilder builder = new StringBuilder();
        Stream.ofNullable(treasureInfoList)
                .map(value -> value.gid)
                .forEach(gid -> {
                    builder.append(gid);
                    builder.append(',');
                });
        return builder.toString();

    }

    /**
     * 转成服务端需要的tag
     */
    private String getTopicCodes(List<TopicInfo> tags) {
        List<TopicPublishInfo> list = new ArrayList<>();
        Stream.ofNullable(tags).forEach(tag -> {
            if (tag != null) {
                long code = 0;
                if (!TextUtils.isEmpty(tag.code)) {
                    code = Long.parseLong(tag.code);
                } else if (!TextUtils.isEmpty(tag.id)) {
                    code = Long.parseLong(tag.id);
                }
                long parentId = 0;
                if (tag.parentSubject != null && !TextUtils.isEmpty(tag.parentSubject.code)) {
                    parentId = Long.parseLong(tag.parentSubject.code);
                }

                TopicPublishInfo info = new TopicPublishInfo(code, tag.subjectType, parentId, tag.isGood);
                info.setTagString(tag.left_tag, tag.right_tag);
                list.add(info);
            }
        });
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    /**
     * Video path, with progress bands: up to 45 is reported from outside through
     * updatePublishProgress, 45 to 55 is the token, 55 to 60 the cover and 60 to 99 the video.
     * After the token, upload keys are computed on the network thread. The uploads then start from
     * the main thread, with confirmVideo as the success callback and throwableConsumer for errors.
     */
    private void publishVideo(TimelineData data) {
        final List<ImageInfo> imageList = X5jPublisherDataConvert.dataListNvMedia2ImageInfo(App.getApp(), data.getLocalMedia());
        String cover = ListHelper.isEmpty(imageList) ? "" : imageList.get(0).realmGet$src();
        String enterFrom = TimelineData.instance().getPublisherModel().enterFrom;
        // When a challenge id exists it is added to the start event, matching the success event in
        // publishSuccess.
        if (data.getPublisherModel().vsDetail != null && data.getPublisherModel().vsDetail.getChallengeId() != null) {
            progressOutput.modify(new PublishProgress(PROGRESS_START, cover, data.getPublisherModel().articleId, data.getPublisherModel().vsDetail.getChallengeId(), enterFrom));
        } else {
            progressOutput.modify(new PublishProgress(PROGRESS_START, cover, data.getPublisherModel().articleId, enterFrom));
        }

        //检测上传速度
        startCheckNetSpeed();

        // 1. 获取七牛云授权
        ApiHelper.getApis().getUploadToken()
                .compose(PaiRxScheduler.network())
                //( 45-55 )上报进度
                .map(uploadToken -> {
                    // percent 1 sets progress to 55, the end of the token band.
                    updateUploadProgress(45, 55, 1, "获取授权", data.getPublisherModel().enterFrom);
                    return getVideoUploadInfo(data, uploadToken);
                })
                .compose(PaiRxScheduler.toMain())
                // 2. 上传视频
                .subscribe(ErrorSubscriber.log(uploadInfo -> uploadVideoAndCover(data, data.getVideoInfo(), uploadInfo, (cover1, video) -> confirmVideo(video, cover1, data), throwableConsumer), throwableConsumer));
    }

    @NonNull
    private VideoUploadInfo getVideoUploadInfo(TimelineData data, BaseResponse<ResUploadToken> uploadTokenRes) {
        String uploadToken = Optional.ofNullable(uploadTokenRes.data)
                .map(d -> d.token)
                .orElseThrow(() -> new PaiException("没有上传权限"));

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

        String cover = data.getVideoInfo().getCoverImageInfo().realmGet$src();
        // 远程封面直接使用原地址
        String jpgKey = cover;
        try {
            if (!ImageInfo.isRemoteUrl(cover)) {
                jpgKey = String.format("video/%s/%s.%s",
                        format.format(new Date()),
                        Etag.file(com.lanridex.android.module.x5jpublisher.util.Util.getFileByPath(cover, getApplicationContext())),
                        "jpg"
                );
            }
        } catch (Exception e) {
            jpgKey = null;
        }

        String videoKey = null;
        try {
            String videoPath = data.getVideoInfo().getVideoPath();
            if (ImageInfo.isRemoteUrl(videoPath)) {
                videoKey = videoPath;
            } else {
                videoKey = String.format("video/%s/%s.%s",
                        format.format(new Date()),
                        Etag.file(com.lanridex.android.module.x5jpublisher.util.Util.getFileByPath(data.getVideoInfo().getVideoPath(), getApplicationContext())),
                        "mp4"
                );
            }
        } catch (Exception e) {
            videoKey = null;
        }

        return new VideoUploadInfo(jpgKey, videoKey, uploadToken);
    }


    /**
     * A cancel or missing data ends the job. The error text names the first missing piece, checked
     * as video, then src, then cover. The request body is a Gson-serialized ReqVideoPublish, sent
     * as the video field, with its cover resized to a fixed aspect ratio.
     */
    private void confirmVideo(VideoInfo video, ImageInfo cover, TimelineData data) {
        if (isUploadCancelled || data == null) {
            LocalLoggerUtils.e(TAG + "confirmVideo 数据异常 draftid " + mDraftId);
            throwPaiException("数据异常");
            return;
        }

        if (video == null || TextUtils.isEmpty(video.src) || cover == null) {
            LocalLoggerUtils.e(TAG + "confirmVideo 数据异常2 draftid " + mDraftId);
            String extra = "数据异常";
            if (video == null) {
                extra = "视频内容为空";
            }else if(TextUtils.isEmpty(video.src)){
                extra = "视频路径为空";
            }else if(cover == null){
                extra = "封面为空";
            }
            throwPaiException(extra);
            return;
        }

        ReqVideoPublish realmResult = new ReqVideoPublish(video, cover);

        // 视频封面都按照 4:3 展示
        //-----  主要针对视频封面，不针对视频本身  -----
        if (video.w != 0 && video.h != 0) {
            // ssp is the video's width over height. For a 1920x1080 video (ssp > 1) and a cover
            // height of 300, the cover width becomes (int)(300 * 1.3333334) = 400, a 4:3 shape.
            // For a portrait video and a cover width of 300, the height becomes 400. A square
            // video copies the height into the width. A zero dimension on either side skips the
            // change.
            float ssp = video.w * 1.0f / video.h;
            if (realmResult.cover != null && realmResult.cover.realmGet$w() != 0 && realmResult.cover.realmGet$h() != 0) {
                ImageInfo info = realmResult.cover;
                //若宽高比是 1:1 固定返回为正方形
                if (ssp == 1) {
                    info.realmSet$w(info.realmGet$h());
                } else if (ssp > 1.0f) {
                    //宽高比为 横屏  固定返回为 4:3,为 横屏,  4:3 的宽为4，高为3   裁剪方向为：裁剪高
                    info.realmSet$w((int) (info.realmGet$h() * 1.3333334F));
                } else {
                    //宽高比为 竖屏   固定返回为 3:4,为 竖屏,    3:4 的宽为3，高为4   裁剪方向为：裁剪宽
                    info.realmSet$h((int) (info.realmGet$w() * 1.3333334F));
                }
            }

        }


        Gson gson = new Gson();
        String postJson = gson.toJson(realmResult);

        //判断发布/编辑文章
        if (data.getPublisherModel().mIsEditor) {
            X5jPublisherModel model = data.getPublisherModel();
            if (TextUtils.isEmpty(model.preArticleId) || (!model.ownVisible && model.scheduledTimeMillis > 0)) {
                editArticle("", postJson, data);
            } else {
                publishArticle("", postJson, data);
            }
        } else {
            publishArticle("", postJson, data);
        }
    }

    /**
     * First deletes the cache files for every local media path in the current TimelineData, using
     * "" for null media, even when draftId is empty. Then it deletes the stored draft for the
     * current user. Because it reads TimelineData, it has to run before that data is cleared.
     */
    public static void deleteDraftAndRes(String draftId) {
        X5jPublishDraftHelper.deleteDraftCacheFile(Stream.ofNullable(TimelineData.instance().getLocalMedia()).map(media -> {
            if (media != null) {
                return media.getPath();
            }
            return "";
        }).toList());

        if (TextUtils.isEmpty(draftId)) {
            return;
        }

        X5jPublishDraftHelper.delDraft(UserHelper.getInstance().getUserId(), draftId);
    }

    /**
     * 编辑文章
     * <p>
     * 该接口为更新内容，与上传内容不同
     */
    private void editArticle(String images, String video, TimelineData data) {
        X5jPublisherModel model = data.getPublisherModel();
        String tags = getTopicCodes(model.getTopicInfos());
        Long jqid = getFirstBlockId(model.getBlockInfos());

        String topicBoards = getTopicBoardsJson(model.getTopicProduct());
        String treasureIds = getTreasureIds(model.getTreasureInfos());
        String content = TopicEditText.getSpecialTextForCeping(model.content);
        processMediaType(model, images, content, video);

        Map<String, Object> message = new HashMap<>();
        message.put("title", model.title);
        message.put("content", content);
        message.put("type", model.mediaType.type);
        message.put("banner", images);
        message.put("video", video);

        message.put("topic", tags);
        message.put("lng", "" + X5jPublishManager.getInstance().getLongitude());
        message.put("lat", "" + X5jPublishManager.getInstance().getLatitude());
        message.put("jqid", jqid);
        message.put("egid", treasureIds);

        message.put("articleindex", model.publisherType == X5jPublisherType.BLOCK ? 1 : 0);

        message.put("saProps", getSaReferrer(model.referrer));
        message.put("articleId", model.articleId);
        //vs话题榜
        message.put("topicboard", topicBoards);
        // preArticleId and own_visible, sent as 1 or 0, are the same fields that decide between
        // edit and publish in the callers.
        message.put("preArticleId", model.preArticleId);
        message.put("own_visible", model.ownVisible ? 1 : 0);
        addPositionInfoParam(message, model);
        addPrePublishTimeParam(message, model);

        // pk_data is sent only while the content keeps the "[##PK" marker and pkDetail exists.
        // subject_id is added only for a non-empty pkId. At most the first two option titles go
        // into content, as a JSON array string, with null options skipped. A failure while
        // building it, such as a non-numeric pkId, is printed and leaves pk_data out.
        if (!TextUtils.isEmpty(content) && content.contains("[##PK") && model.pkDetail != null) {
            try {
                JSONObject pk_data = new JSONObject();
                String pkId = model.pkDetail.getPkId();
                if (!TextUtils.isEmpty(pkId)) {
                    pk_data.put("subject_id", Long.valueOf(pkId));
                }
                pk_data.put("title", model.pkDetail.getTitle());

                if (ListHelper.hasData(model.pkDetail.getOption())) {
                    JsonArray jsonArray = new JsonArray();
                    Stream.ofNullable(model.pkDetail.getOption()).limit(2).forEachIndexed((i, tag) -> {
                        if (tag != null) {
                            jsonArray.add(tag.getTitle());
                        }
                    });
                    pk_data.put("content", jsonArray.toString());
                }
                pk_data.put("race_track", model.pkDetail.getRaceTrackId());

                message.put("pk_data", pk_data.toString());


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // challenge_data is sent whenever vsDetail exists. is_delete is "1" once the "[##VS"
        // marker has been removed from the text.
        if (model.vsDetail != null) {
            String userId = model.vsDetail.getOriginUid();
            boolean isOrigin = !(!TextUtils.isEmpty(userId) && !TextUtils.equals(userId, UserHelper.getInstance().getUserId()));

            String titleStr = isOrigin ? model.vsDetail.getOriginTitle() : model.vsDetail.getParticipateTitle();
            try {
                JSONObject challenge_data = new JSONObject();
                challenge_data.put("title", titleStr);
                challenge_data.put("subject_id", model.vsDetail.getSubjectId());
                challenge_data.put("race_track", model.vsDetail.getRaceTrack());
                challenge_data.put("challenge_id", model.vsDetail.getChallengeId());
                challenge_data.put("challenge_subject", model.vsDetail.getChallengeSubject());
                String delete = "1";
                if (!TextUtils.isEmpty(content) && content.contains("[##VS")) {
                    delete = "0";
                }
                challenge_data.put("is_delete", delete);
                message.put("challenge_data", challenge_data.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        checkParamsNull(message);
        LocalLoggerUtils.i(TAG + "editArticle updateContent");
        ApiHelper.getApis().updateContent(message)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(resp ->
                        {
                            publishSuccess(null, data);
                        }
                        , throwableConsumer));
    }


    /**
     * 发布文章入口
     */
    private void publishArticle(String images, String video, TimelineData data) {
        if (data == null) {
            LocalLoggerUtils.e(TAG + "publishArticle 数据异常 draftid " + mDraftId);
            throwPaiException("数据异常");
            return;
        }
        X5jPublisherModel model = data.getPublisherModel();
        String tags = getTopicCodes(model.getTopicInfos());
        Long jqid = getFirstBlockId(model.getBlockInfos());
        //vs话题榜
        String topicBoards = getTopicBoardsJson(model.getTopicProduct());
        String treasureIds = getTreasureIds(model.getTreasureInfos());
        String content = TopicEditText.getSpecialTextForCeping(model.content);
        processMediaType(model, images, content, video);
        Map<String, Object> message = new HashMap<>();
        message.put("title", model.title);
        message.put("content", content);
        message.put("type", model.mediaType.type);
        message.put("banner", images);
        message.put("video", video);

        message.put("topic", tags);
        message.put("lng", "" + X5jPublishManager.getInstance().getLongitude());
        message.put("lat", "" + X5jPublishManager.getInstance().getLatitude());
        message.put("jqid", jqid);
        message.put("egid", treasureIds);

        message.put("articleindex", model.publisherType == X5jPublisherType.BLOCK ? 1 : 0);
        message.put("saProps", getSaReferrer(model.referrer));
        message.put("ident_time", model.currentTimeMillis + "");
        message.put("isclock", model.isClock);
        message.put("clock_date", model.clockDate);
        message.put("position", model.position);
        message.put("music", "");
        message.put("ident_duration", model.contentChangeNum);
        message.put("is_from_paste", model.contentPasteNum);
        message.put("entryType", TextUtils.isEmpty(model.enterFrom) ? "publish_entryType1" : model.enterFrom);

        message.put("jsJson", model.jsJson);
        //vs话题榜
        message.put("topicboard", topicBoards);

        // Template fields stay "" unless the selected template data has a non-empty id or name.
        String template_uuid = "";
        String template_name = "";
        if (TimelineData.instance().getSelectedMimoData() != null) {
            MiMoLocalData selectedMimoData = TimelineData.instance().getSelectedMimoData();
            if (!TextUtils.isEmpty(selectedMimoData.getId())) {
                template_uuid = selectedMimoData.getId();
            }
            if (!TextUtils.isEmpty(selectedMimoData.getName())) {
                template_name = selectedMimoData.getName();
            }
        }
        message.put("template_uuid", template_uuid);
        message.put("template_name", template_name);

        // Same seconds calculation as in confirmText. For example, 4200 ms since start gives 4,
        // and a clock that went backwards gives 0.
        try {
            long tt = System.currentTimeMillis() - model.behavior.startTimleMillions;
            if (tt > 0) {
                tt = tt / 1000;
            } else {
                tt = 0;
            }
            model.behavior.duration.total = tt;
            Gson gs = new Gson();
            String behaviorStr = gs.toJson(model.behavior);
            message.put("behavior", behaviorStr);
        } catch (Exception e) {
            e.printStackTrace();
            message.put("behavior", "");
        }

        message.put("preArticleId", model.preArticleId);
        message.put("own_visible", model.ownVisible ? 1 : 0);
        addPositionInfoParam(message, model);
        addPrePublishTimeParam(message, model);

        if (!TextUtils.isEmpty(content) && content.contains("[##PK") && model.pkDetail != null) {
            try {
                JSONObject pk_data = new JSONObject();
                String pkId = model.pkDetail.getPkId();
                if (!TextUtils.isEmpty(pkId)) {
                    pk_data.put("subject_id", Long.valueOf(pkId));
                }
                pk_data.put("title", model.pkDetail.getTitle());

                if (ListHelper.hasData(model.pkDetail.getOption())) {
                    JsonArray jsonArray = new JsonArray();
                    Stream.ofNullable(model.pkDetail.getOption()).limit(2).forEachIndexed((i, tag) -> {
                        if (tag != null) {
                            jsonArray.add(tag.getTitle());
                        }
                    });
                    pk_data.put("content", jsonArray.toString());
                }
                pk_data.put("race_track", model.pkDetail.getRaceTrackId());

                message.put("pk_data", pk_data.toString());


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(content) && content.contains("[##VS") && model.vsDetail != null) {
            String challengeId = model.vsDetail.getChallengeId();
            boolean isOrigin = TextUtils.equals("0", challengeId);
            String titleStr = isOrigin ? model.vsDetail.getOriginTitle() : model.vsDetail.getParticipateTitle();
            try {
                JSONObject challenge_data = new JSONObject();
                challenge_data.put("title", titleStr);
                challenge_data.put("subject_id", model.vsDetail.getSubjectId());
                challenge_data.put("race_track", model.vsDetail.getRaceTrack());
                challenge_data.put("challenge_id", challengeId);
                challenge_data.put("challenge_subject", model.vsDetail.getChallengeSubject());
                message.put("challenge_data", challenge_data.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        checkParamsNull(message);
        LocalLoggerUtils.i(TAG + "publishArticle publishContent");
        ApiHelper.getApis().publishContent(message)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(resp ->
                        {

                            publishSuccess(resp, data);
                        }
                        , throwableConsumer));
    }

    /**
     * 统计发笔记
     * noteType	文章(0)/视频(1)
     * noteValue	普通/pk/vs
     * ifTopic	是/否
     * topicName	如果是话题的话话题名称，多个逗号”,”隔开
     * topicType	话题类型
     * noteID	笔记id
     * noteName	笔记标题
     */
    public void gioPublishSuccess(ResPublish resp, TimelineData data) {
        String noteId = "-";
        int noteType = 0;
        if (resp != null) {
            noteId = String.valueOf(resp.articleId);
            noteType = resp.articleType;
        }
        if (data != null && data.getPublisherModel() != null) {
            X5jPublisherModel model = data.getPublisherModel();
            String noteTypeVal = (noteType == 0) ? "文章" : "视频";
            if (model.articleId != 0) {
                noteId = String.valueOf(model.articleId);
            }
            String noteName = (TextUtils.isEmpty(model.title)) ? String.valueOf(noteType) : model.title;
            String noteValue = "普通";
            String content = model.content;
            if (!TextUtils.isEmpty(content) && content.contains("[##PK")) {
                if (model.pkDetail != null) {
                    noteValue = "pk";
                }
            }
            if (!TextUtils.isEmpty(content) && content.contains("[##VS")) {
                if (model.vsDetail != null) {
                    noteValue = "vs";
                }
            }
            String ifTopic = "否";
            String topicName = "-";
            if (ListHelper.hasData(model.getTopicInfos())) {
                ifTopic = "是";
                topicName = "";
                int size = model.getTopicInfos().size();
                for (int i = 0; i < size; i++) {
                    TopicInfo info = model.getTopicInfos().get(i);
                    if (info != null) {
                        topicName += info.title + ((i + 1 == size) ? "" : ",");
                    }
                }
            }

            try {
                JSONObject paiParamete = new JSONObject();
                paiParamete.put("noteType_var", noteTypeVal);
                paiParamete.put("noteValue_var", noteValue);
                paiParamete.put("ifTopic_var", ifTopic);
                paiParamete.put("topicName_var", topicName);
                paiParamete.put("topicType_var", "-");
                paiParamete.put("noteID_var", noteId);
                paiParamete.put("noteName_var", noteName);
                GioDataHelper.track("postNotes", paiParamete);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Only the first block is used. The result is null for a null or empty list or a null first
     * entry.
     */
    private Long getFirstBlockId(List<ResBlockInfo> infos) {
        if (ListHelper.isEmpty(infos)) {
            return null;
        }
        ResBlockInfo resBlockInfo = infos.get(0);
        if (resBlockInfo == null) {
            return null;
        }


        return resBlockInfo.jqId;
    }

    // 根据图片、正文和视频调整发布类型
    private void processMediaType(X5jPublisherModel model, String images, String content, String video) {

        if (model.mediaType.type == 2) {
            return;
        }
        if (!TextUtils.isEmpty(images)) {
            if (model.mediaType.type == 4) {
                model.mediaType.type = 0;
            }
        } else if (model.vsDetail != null && contentContainsHeader(content, "[##VS") && TextUtils.isEmpty(video)) {
            model.mediaType.type = 4;
        }
    }


    //-----------------------通用
    private boolean contentContainsHeader(String value, String header) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        return value.contains(header);
    }


    /**
     * 添加位置信息参数
     */
    private void addPositionInfoParam(Map<String, Object> message, X5jPublisherModel model) {
        try {
            Gson gs = new Gson();
            X5jPoiItem poi = model.location;
            message.put("position_info", gs.toJson(poi));
        } catch (Exception e) {
            logError("addPositionInfoParam", e.getMessage());
        }
    }

    /**
     * 值不为空才添加
     */
    private void addPrePublishTimeParam(Map<String, Object> message, X5jPublisherModel model) {
        if (model.scheduledTimeMillis > 0) {
            try {
                message.put("pre_publish_time", formatPrePublishTime(model.scheduledTimeMillis));
            } catch (Exception e) {
                logError("addPrePublishTimeParam", e.getMessage());
            }
        }
    }

    /**
     * A new SimpleDateFormat is built per call, because SimpleDateFormat instances are not
     * thread-safe to share.
     */
    private String formatPrePublishTime(long millis) {
        SimpleDateFormat sf = new SimpleDateFormat(PRE_TIME_FORMAT);
        return sf.format(new Date(millis));
    }

    private void logError(String methodName, String errorMessage) {
        LocalLoggerUtils.e(TAG + methodName + " 错误: " + errorMessage);
    }

    //-----------------------通用


    /**
     * 发布成功、编辑成功回调
     */
    private void publishSuccess(BaseResponse<ResPublish> resp, TimelineData data) {

        if (resp == null) {
            gioPublishSuccess(null, data);
        } else {
            gioPublishSuccess(resp.data, data);
        }
        DraftInfo draftInfo = X5jPublisherDataConvert.dataTimelineData2DraftInfo(data);

        LocalLoggerUtils.i(TAG + "publishSuccess 发布成功 draftid " + mDraftId);
        //发布好之后autoSave置空
        X5jPublishManager.getInstance().autoSavePublishData("");

        //发布成功后删除草稿本身、图片
        deleteDraftAndRes(draftInfo.realmGet$id());

        if (draftInfo != null) {
            //如果是补卡给钱
            if (draftInfo.realmGet$isClock() == 1) {
                // Shown only for a clock-in draft, displaying the clockXimi amount taken for it.
                PaiToast.builder()
                        .buildText("补卡成功，-" + draftInfo.realmGet$clockXimi() + "街贝")
                        .setTime(1)
                        .show(this);
            }
        }
        //如果是VS挑战的话带上挑战id
        String enterFrom = TimelineData.instance().getPublisherModel().enterFrom;
        // A challenge id, when present, is carried in the success event so observers can match it
        // to the start event.
        if (data.getPublisherModel().vsDetail != null && data.getPublisherModel().vsDetail.getChallengeId() != null) {
            progressOutput.modify(new PublishProgress(PROGRESS_SUCCESS, "发布成功", mCurArticleId, data.getPublisherModel().vsDetail.getChallengeId(), enterFrom));
        } else {
            progressOutput.modify(new PublishProgress(PROGRESS_SUCCESS, "发布成功", mCurArticleId, enterFrom));
        }
        publishSuccess.modify(resp, draftInfo);

        release();
    }

    /**
     * 发布结束后释放所有资源
     */
    private void release() {
        mCurArticleId = 0;
        isUploadCancelled = false;
        uploadManager = null;
        progress = 0;
        setPublishing(false);
        stopTimer();
        //释放当前发布数据
        TimelineData.instance().clear();

        LocalLoggerUtils.i(TAG + "release");
    }

    /**
     * Both fields are null-checked, so this can run when no timer exists. purge drops the
     * cancelled task from the timer's queue.
     */
    private void stopTimer() {
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }


    /**
     * Entry point for the video uploads. A recorded cancel ends the job before any upload starts.
     * When jpgKey is null or empty (the key computation failed), the cover upload is skipped and
     * the cover keeps its original src. Otherwise the cover upload runs first, in the 55 to 60
     * band, and the video upload follows.
     */
    private void uploadVideoAndCover(TimelineData data, com.lanridex.android.module.x5jpublisher.bean.VideoInfo video, VideoUploadInfo uploadInfo, BiConsumer<ImageInfo, VideoInfo> uploadSuccess, Consumer<Throwable> uploadError) {
        // A cancel recorded before this point stops the job before any upload starts.
        if (isUploadCancelled) {
            throwPaiException("取消上传");
            return;
        }
        String enterFrom = (TimelineData.instance().getPublisherModel() != null) ? TimelineData.instance().getPublisherModel().enterFrom : "";
        UploadOptions jpegOptions = new UploadOptions(
                null,
                MimeType.JPEG.toString(),
                false,
                (k, v) -> updateUploadProgress(55, 60, v, "上传封面", enterFrom),
                () -> isUploadCancelled);

        if (TextUtils.isEmpty(uploadInfo.jpgKey)) {
            uploadVideo(video, uploadInfo, null, null, uploadSuccess, uploadError);
        } else {
            uploadJpegCoverFile(video, uploadInfo, uploadSuccess, uploadError, jpegOptions);
        }

    }

    /**
     * A remote cover is passed on as the cover key without uploading. A local cover is uploaded
     * asynchronously, and the video upload starts from its completion callback using the server's
     * key. A failed cover upload goes to uploadError as a PaiUploadException, and the video is not
     * uploaded.
     */
    private void uploadJpegCoverFile(com.lanridex.android.module.x5jpublisher.bean.VideoInfo video, VideoUploadInfo uploadInfo, BiConsumer<ImageInfo, VideoInfo> uploadSuccess, Consumer<Throwable> uploadError, UploadOptions jpegOptions) {
        String cover = video.getCoverImageInfo().realmGet$src();
        if (ImageInfo.isRemoteUrl(cover)) {
            uploadVideo(video, uploadInfo, null, cover, uploadSuccess, uploadError);
        } else {
            UploadUtils.uploadFile(
                    getUploadManager(),
                    com.lanridex.android.module.x5jpublisher.util.Util.getFileByPath(video.getCoverImageInfo().realmGet$src(), getApplicationContext()),
                    uploadInfo.token,
                    uploadInfo.jpgKey,
                    (key, responseInfo, response) -> {
                        logger.log(Logger.Level.I, "JPEG封面上传完成: key: {0}; info: {1}; response: {2}", key, responseInfo, response);

                        if (responseInfo.isOK() && response != null) {
                            uploadVideo(video, uploadInfo, null, response.optString("key"), uploadSuccess, uploadError);
                        } else {
                            try {
                                uploadError.accept(new PaiUploadException("视频截图上传失败", responseInfo));
                            } catch (Exception e) {
                                logger.log(Logger.Level.W, e, "Upload Jpeg Cover Failed");
                            }
                        }
                    },
                    jpegOptions
            );
        }
    }

    /**
     * A remote video path is not uploaded; the path itself becomes the video key. A null
     * uploadInfo.videoKey (the key computation failed) also skips the upload and keeps the local
     * path. Otherwise the file is uploaded asynchronously in the 60 to 99 band, can be cancelled,
     * and on success passes the server's key on.
     */
    private void uploadVideo(com.lanridex.android.module.x5jpublisher.bean.VideoInfo video, VideoUploadInfo uploadInfo, String videoKey, String coverKey, BiConsumer<ImageInfo, VideoInfo> uploadSuccess, Consumer<Throwable> uploadError) {

        final MimeType jpg = MimeType.JPEG;
        final MimeType mp4 = MimeType.MP4;
        String videoPath = video.getVideoPath();
        if (ImageInfo.isRemoteUrl(videoPath)) {
            updateVideoInfo(video, videoKey, coverKey, uploadSuccess, jpg, mp4, videoPath);
            return;
        }

        String enterFrom = (TimelineData.instance().getPublisherModel() != null) ? TimelineData.instance().getPublisherModel().enterFrom : "";
        UploadOptions videoOptions = new UploadOptions(
                null,
                MimeType.MP4.toString(),
                false,
                (k, v) -> updateUploadProgress(60, 99, v, "上传视频", enterFrom),
                () -> isUploadCancelled
        );


        if (uploadInfo.videoKey == null) {
            updateVideoInfo(video, videoKey, coverKey, uploadSuccess, jpg, mp4, null);
        } else {
            logger.log(Logger.Level.I, "视频上传: path {0}", video.getVideoPath());

            UploadUtils.uploadFile(getUploadManager(), com.lanridex.android.module.x5jpublisher.util.Util.getFileByPath(video.getVideoPath(), getApplicationContext()), uploadInfo.token, uploadInfo.videoKey,
                    (key, info, response) -> {
                        // Success needs a non-null, OK info and a JSON response. Any other result
                        // goes to uploadError as a PaiUploadException.
                        if (info != null && info.isOK() && response != null) {
                            String videoKeyStr = response.optString("key");
                            logger.log(Logger.Level.I, "视频上传完成: {0}", videoKeyStr);
                            updateVideoInfo(video, videoKey, coverKey, uploadSuccess, jpg, mp4, videoKeyStr);
                        } else {
                            try {
                                logger.log(Logger.Level.I, "视频上传: 失败 info {0}", info.toString());
                                LocalLoggerUtils.e(TAG + "uploadVideo 视频上传失败 draftid " + mDraftId + " info " + info.toString());
                                uploadError.accept(new PaiUploadException("视频上传失败", info));
                            } catch (Exception e) {
                                logger.log(Logger.Level.W, e, "Upload Video Failed");
                            }
                        }
                    },
                    videoOptions);
        }
    }

    /**
     * Writes the cover key into the cover's src, then builds the request VideoInfo. The video key
     * or original path is used, the duration is divided by 1000 in integer math (for example 15500
     * becomes 15), and the type is mp4. Any exception from the success callback (confirmVideo) is
     * routed to throwableConsumer, so it ends the job as a failure.
     */
    private void updateVideoInfo(com.lanridex.android.module.x5jpublisher.bean.VideoInfo video, String videoKey, String coverKey, BiConsumer<ImageInfo, VideoInfo> uploadSuccess, MimeType jpg, MimeType mp4, String videoKeyStr) {
        ImageInfo cover = video.getCoverImageInfo();
        if (coverKey != null) {
            cover.realmSet$src(coverKey);
        }

        VideoInfo videoInfo = new VideoInfo(
                videoKeyStr == null ? video.getVideoPath() : videoKeyStr,
                "",
                video.getDuration() / 1000,
                mp4.toString(),
                video.getVideoWidth(),
                video.getVideoHeight(),
                coverKey == null ? video.getCoverImageInfo().realmGet$src() : coverKey
        );

        // One NormalOriginalInfo is built per newly added local media item: path, size, dimensions
        // and MD5. EXIF is added only when the "isOpenExif" config equals "true". Malformed EXIF
        // JSON is printed and left out, and a null media item yields an empty entry.
        List<NormalOriginalInfo> originalInfoList = Stream.ofNullable(TimelineData.instance().getNewAddLocalMedia())
                .mapIndexed(new IndexedFunction<NvMedia, NormalOriginalInfo>() {
                    @NonNull
                    @Override
                    public NormalOriginalInfo apply(int i, NvMedia media) {
                        NormalOriginalInfo info = new NormalOriginalInfo();
                        if (media != null) {
                            info.filename = media.getPath();
                            info.width = media.getWidth();
                            info.height = media.getHeight();
                            info.size = media.getSize();
                            info.filehash = FileUtils.getMD5(media.getPath());
                            if (TextUtils.equals("true", ConfigHelper.getInstance().getConfigString("isOpenExif"))) {
                                String exifInfo = ExifUtils.getExifInfo(media.getPath());
                                try {
                                    if (!TextUtils.isEmpty(exifInfo)) {
                                        Gson gson = new Gson();
                                        info.exif = gson.fromJson(exifInfo, Map.class);
                                    }
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        return info;
                    }
                })
                .toList();

        Stream.ofNullable(TimelineData.instance().getNewAddLocalMedia())
                .mapIndexed(new IndexedFunction<NvMedia, NormalOriginalInfo>() {
                    @NonNull
                    @Override
                    public NormalOriginalInfo apply(int i, NvMedia media) {
                        NormalOriginalInfo info = new NormalOriginalInfo();
                        if (media != null) {
                            info.filename = media.getPath();
                            info.width = media.getWidth();
                            info.height = media.getHeight();
                            info.size = media.getSize();
                            info.filehash = FileUtils.getMD5(media.getPath());
                            if (TextUtils.equals("true", ConfigHelper.getInstance().getConfigString("isOpenExif"))) {
                                String exifInfo = ExifUtils.getExifInfo(media.getPath());
                                try {
                                    if (!TextUtils.isEmpty(exifInfo)) {
                                        Gson gson = new Gson();
                                        info.exif = gson.fromJson(exifInfo, Map.class);
                                    }
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        return info;
                    }
                })
                .toArray();

        ArrayList<NormalOriginalInfo> originalInfos = new ArrayList<>();
        originalInfos.addAll(originalInfoList);
        videoInfo.setOriginal_info_list(originalInfos);

        // Exceptions thrown by the success callback are logged and reported as a failed publish.
        try {
            uploadSuccess.accept(cover, videoInfo);
        } catch (Exception e) {
            LocalLoggerUtils.e(TAG + "updateVideoInfo catch draftid " + mDraftId + " e " + e.getMessage());
            logger.log(Logger.Level.W, e, "Upload Video Success");
            throwException(e);
        }
    }


    /**
     * Maps a fraction inside a band to the overall percentage: progress = (int)(start + (end -
     * start) * percent). For example, start 60, end 99 and percent 0.5 give (int)79.5 = 79. The
     * value is stored for the speed check, then emitted.
     */
    private void updateUploadProgress(int currentStart, int currentEnd, double percent, String msg, String enterFrom) {

        double fraction = currentEnd - currentStart;
        this.progress = (int) (currentStart + fraction * percent);

        logger.log(Logger.Level.I, "progress " + progress + " currentStart " + currentStart + " currentEnd " + currentEnd + " percent " + percent + " msg" + msg);

        PublishProgress publishProgress = new PublishProgress(progress, msg, mCurArticleId, enterFrom);
        progressOutput.modify(publishProgress);
    }

    /**
     * 更新上传进度
     */
    public static void updatePublishProgress(PublishProgress progress) {
        setPublishing(true);
        if (progress != null && progress.progress == 0) {
            progress.progress = 1;
            TimelineData data = TimelineData.instance();
            if (data != null && data.isHasVideo()) {
                final List<ImageInfo> imageList = X5jPublisherDataConvert.dataListNvMedia2ImageInfo(App.getApp(), data.getLocalMedia());
                String cover = ListHelper.isEmpty(imageList) ? "" : imageList.get(0).realmGet$src();
                progressOutput.modify(new PublishProgress(PROGRESS_START, cover, data.getPublisherModel().articleId, data.getPublisherModel().enterFrom));
            }
        }
        progressOutput.modify(progress);
    }

    /**
     * Width and height limits passed to ImageUtils.compressImageFile for every local image before
     * upload.
     */
    public static final int PIC_MAX_WIDTH = 3000;
    public static final int PIC_MAX_HEIGHT = 4000;
}

/*
 * Records user-interaction events (clicks, exposures, reading time, push results and H5
 * statistics) as ExposureInfo rows in the default Realm, and sends ad logs and batches of stored
 * rows to a log server through Retrofit. Each save method passes a Realm.Transaction to
 * convertToMainThread, which runs it with executeTransactionAsync; the transaction builds the
 * record, upserts it and signals uploadOutput. init must run first: it opens the Realm, builds the
 * network client and subscribes to uploadOutput with a 10-second throttleLast, so a burst of saves
 * yields at most one startUploadLogs call per window. queryAndUpload drains stored rows 50 at a
 * time and deletes each batch only after the server answers with an OK code.
 */
package com.lanridex.android.module.log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.http.CommonHeaderInterceptor;
import com.lanridex.android.data.request.ExposureInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmError;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class SaLogHelper {
    /**
     * Batch size for queryAndUpload's limit, so each upload request carries at most this many
     * rows.
     */
    private static final int UPLOAD_LOGS_COUNT = 50;
    /**
     * Length in seconds of the throttleLast window in init; only the last signal in each window
     * gets through.
     */
    private static final int UPLOAD_LOGS_INTERVAL = 10;
    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * Built by initNet and null until init has run, so uploadMzLog, uploadPddLog and
     * queryAndUpload depend on init having been called.
     */
    private LogApi apis;
    /**
     * Signal stream: each save transaction calls modify with a tag, and the subscription made in
     * init throttles these signals into startUploadLogs calls.
     */
    private Output<Object> uploadOutput = Output.publish();
    /**
     * Stays null if getDefaultInstance throws RealmError; convertToMainThread then tries to open
     * it again.
     */
    private Realm realm;

    /**
     * Holder-class idiom: the JVM initialises InstanceHolder on the first call, so the single
     * instance is created lazily and only once, with no explicit locking.
     */
    public static SaLogHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * A RealmError here is swallowed and leaves realm null, while the network setup and the upload
     * subscription still go ahead. Each call to init adds one more subscription to uploadOutput.
     */
    public void init(Context context) {
        logger.log(Logger.Level.D, "SA_LOGS Realm INIT");
        try {
            realm = Realm.getDefaultInstance();
        } catch (RealmError error) {
            // ignore
        }

        initNet(context);

        // Example: signals at 0 s, 3 s and 7 s inside one 10-second window produce a single
        // emission, carrying the 7 s value, at the end of the window.
        uploadOutput.valueChange()
                .throttleLast(UPLOAD_LOGS_INTERVAL, TimeUnit.SECONDS)
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(o -> startUploadLogs()));
    }

    /**
     * Realm instances may only be used on the thread that opened them, and this method routes
     * every use of the field through the same PaiRxScheduler.toMain() composition. The name
     * argument only labels the success and failure log lines.
     */
    private void convertToMainThread(String name, Realm.Transaction subscriber) {
        Observable.just(0)
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(s -> {
                    // Reopens lazily in case init could not get the Realm; if this fails again,
                    // realm stays null.
                    if (null == realm) {
                        try {
                            realm = Realm.getDefaultInstance();
                        } catch (RealmError error) {
                            //ignore
                        }
                    }
                    // The transaction runs on Realm's background thread with its own Realm passed
                    // in as the lambda parameter, so callers must write through that parameter and
                    // not through the field. The success and error callbacks only log.
                    realm.executeTransactionAsync(
                            subscriber,
                            () -> logger.log(Logger.Level.D, "SA_LOGS {0} SUCCESS", name),
                            error -> logger.log(Logger.Level.D, error, "SA_LOGS {0} FAILED", name));
                }));
    }

    private void startUploadLogs() {
    }

    public void saveClickDataEvent(int position,
                              String operation,
                              String model,
                              String style,
                              String page) {

    }

    public void saveAdClickData(int position,
                                String operation,
                                String articleId) {

    }

    public void saveAdExposureData(int position,
                                      String operation,
                                      String articleId) {

    }

    /*
    *
    * 用户阅读点击事件
    * position: 位置
    * utmFrom： 页面
    * */

    public void saveClickData(ArticleDetailInfo dataItem,
                              int position,
                              String utmFrom,
                              String utmFromId) {
        if (null == dataItem) {
            return;
        }

        // utmFrom also serves as the log label. The body runs inside the async transaction, so the
        // timestamp is taken at write time rather than at the moment of the click.
        convertToMainThread(utmFrom, r -> {
            ExposureInfo info = new ExposureInfo();
            info.setUtmFrom(utmFrom);
            info.setClickId(String.valueOf(dataItem.id));
            info.setPosIndex(position);
            info.setTime(System.currentTimeMillis());
            info.setUtmFromId(utmFromId);
            // clickType starts as null and is set only on the non-recommend branch; clicks from
            // articleRecommend carry an xwjEvent instead.
            info.setClickType(null);
            // Example: in the recommend feed, an item with model 0 and type 2 becomes "videoExp",
            // model 0 with any other type becomes "articleExp", and any non-zero model becomes
            // "unknown".
            if (TextUtils.equals(utmFrom, "articleRecommend")) {
                if (dataItem.model == 0) {
                    if (dataItem.type == 2) {
                        info.setXwjEvent("videoExp");
                    } else {
                        info.setXwjEvent("articleExp");
                    }
                } else {
                    info.setXwjEvent("unknown");
                }
            } else {
                // Outside the recommend feed, model decides the click type: 0 splits into video
                // (type 2) or article, 1 is topic, 2 is ad, 8 is gather, and any other value is
                // other.
                switch (dataItem.model) {
                    case 0:
                        if (dataItem.type == 2) {
                            info.setClickType("video");
                        } else {
                            info.setClickType("article");
                        }
                        break;
                    case 1:
                        info.setClickType("topic");
                        break;
                    case 2:
                        info.setClickType("ad");
                        break;
                    case 8:
                        info.setClickType("gather");
                        break;
                    default:
                        info.setClickType("other");
                        break;
                }
            }

            // copyToRealmOrUpdate requires ExposureInfo to declare a primary key; a stored row
            // with the same key is overwritten instead of causing a duplicate error.
            r.copyToRealmOrUpdate(info);
            // Signals the throttled upload stream only after the record has been staged in this
            // transaction.
            uploadOutput.modify(utmFrom);
        });
    }

    /**
     * start and end are inclusive indices into dataItem that mark the visible range.
     */
    public void saveExposureData(List<? extends ArticleDetailInfo> dataItem,
                                 int start,
                                 int end,
                                 String utmFrom,
                                 String fromId) {
        // Returns early on a null or empty list, or when start is past the list size. A start
        // equal to the size passes this check, but the index filter below then matches no item.
        if (ListHelper.isEmpty(dataItem) || ListHelper.size(dataItem) < start) {
            return;
        }

        // An inverted range is dropped, not swapped.
        if (start > end) {
            return;
        }

        convertToMainThread(utmFrom, r -> {
            // The whole batch shares one timestamp, so all rows from a single exposure pass carry
            // the same time.
            long now_time = System.currentTimeMillis();
            List<ExposureInfo> data = Stream.ofNullable(dataItem)
                    .mapIndexed((i, d) -> {
                        // Type-2 items from ArticleFocusListInfo whose isPlay flag is false are
                        // skipped.
                        boolean focusVideo = d instanceof ArticleFocusListInfo  && d.type == 2 && !((ArticleFocusListInfo) d).isPlay ;//代表关注列表
                        // mapIndexed passes the index in the full list, so posIndex is absolute.
                        // Example: start 3 and end 5 on a 10-item list give rows with posIndex 3,
                        // 4 and 5, and nulls for the other items.
                        if (i >= start && i <= end && !focusVideo) {
                            ExposureInfo info = new ExposureInfo();
                            // xwjEvent follows model and type: model 0 with type 2 is videoExp,
                            // model 0 with any other type is articleExp, and any other model is
                            // unknown.
                            if (TextUtils.equals(utmFrom, "articleRecommend")) {
                                if (d.model == 0) {
                                    if (d.type == 2) {
                                        info.setXwjEvent("videoExp");
                                    } else {
                                        info.setXwjEvent("articleExp");
                                    }
                                } else {
                                    info.setXwjEvent("unknown");
                                }
                            } else {
                                if (d.model == 0) {
                                    if (d.type == 2) {
                                        info.setXwjEvent("videoExp");
                                    } else {
                                        info.setXwjEvent("articleExp");
                                    }
                                } else {
                                    info.setXwjEvent("unknown");
                                }
                            }

                            // Items with model 1 store their id as the string adId; all other
                            // items store it as the numeric articleId.
                            if (d.model == 1) {
                                info.setAdId(String.valueOf(d.id));
                            } else {
                                info.setArticleId(d.id);
                            }
                            info.setUtmFrom(utmFrom);
                            info.setPosIndex(i);
                            info.setTime(now_time);
                            info.setUtmFromId(fromId);
                            return info;
                        }

                        // Items out of range or skipped map to null, and the filter removes them
                        // before the list reaches Realm.
                        return null;
                    })
                    .filter(ObjectUtils::nonNull)
                    .collect(Collectors.toList());
            // Upserts the collected rows as a batch. An empty list writes nothing, but
            // uploadOutput is still signalled.
            r.copyToRealmOrUpdate(data);
            uploadOutput.modify(utmFrom);
        });
    }

    public void saveC5TVExposureData() {

    }

    /**
     * Uses the fixed source "c5tv" and the event articleExp; position and articleId come from the
     * caller, and no utmFromId is set.
     */
    public void saveC5TVVideoExposureData(int position, long articleId) {
        convertToMainThread("c5tv", r -> {
            long now_time = System.currentTimeMillis();
            ExposureInfo info = new ExposureInfo();
            info.setXwjEvent("articleExp");
            info.setUtmFrom("c5tv");
            info.setArticleId(articleId);
            info.setPosIndex(position);
            info.setTime(now_time);

            r.copyToRealmOrUpdate(info);
            uploadOutput.modify("c5tv");
        });
    }

    public void saveC5TVDurationData(long articleId) {

    }

    /**
     * The JSON keys must match ExposureInfo's Gson field names. Gson ignores unknown keys, and
     * fields with no matching key keep their default values.
     */
    public void saveH5Statistic(String name, JSONObject json) {
        if (null == json) {
            return;
        }

        convertToMainThread(name, realm -> {
            Gson gson = new Gson();
            String jsonString = (json instanceof JSONObject? NBSJSONObjectInstrumentation.toString(json):json.toString());
            ExposureInfo info = (gson instanceof Gson? NBSGsonInstrumentation.fromJson(gson , jsonString, ExposureInfo.class):gson.fromJson(jsonString, ExposureInfo.class));
            realm.copyToRealmOrUpdate(info);
            uploadOutput.modify(name);
        });
    }

    /**
     * actName picks utmFrom in the switch below and also labels the log. An empty operation is
     * stored as a single space.
     */
    public void saveReadArticleDuration(long articleId, long stayTime, String operation, String actName, String eventType, String utmFromId) {
        convertToMainThread(actName, realm -> {
            ExposureInfo info = new ExposureInfo();
            info.setXwjEvent(eventType);
            info.setArticleId(articleId);
            info.setTime(System.currentTimeMillis());
            info.setDuration(stayTime);
            info.setOperation(TextUtils.isEmpty(operation) ? " " : operation);
            info.setUtmFromId(utmFromId);
            // actName must not be null, because a switch on a null String throws
            // NullPointerException inside the transaction. Example: "FollowPg" maps to myFollow;
            // names not listed leave utmFrom null.
            switch (actName) {
                case "StrollPg": {
                    info.setUtmFrom("articleRecommend");
                    break;
                }
                case "starSelect": {
                    info.setUtmFrom("articleRecommend");
                    break;
                }
                case "SearchPg": {
                    info.setUtmFrom("articleSearch");
                    break;
                }
                case "TopicList": {
                    info.setUtmFrom("articleTopicHome");
                    break;
                }
                case "FollowPg": {
                    info.setUtmFrom("myFollow");
                    break;
                }
                case "NoteDetailPg": {
                    info.setUtmFrom("articleRelateRec");
                    break;
                }
                case "UserPg": {
                    info.setUtmFrom("userInfo");
                    break;
                }
                case "Block": {
                    info.setUtmFrom("jiequ");
                    break;
                }
                default: {
                    info.setUtmFrom(null);
                }
            }

            realm.copyToRealmOrUpdate(info);
            logger.log(Logger.Level.D, "SA_LOGS {0} saveReadArticleDuration {1}", actName, stayTime);
            uploadOutput.modify(actName);
        });
    }

    /**
     * Drops events whose id or name is empty. result has three states: true stores clickType "ok",
     * false stores "fail", and null leaves clickType unset.
     */
    public void savePushData(String id, String name, Boolean result) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)) {
            return;
        }

        convertToMainThread(name, realm -> {
            ExposureInfo info = new ExposureInfo();
            info.setUtmFromId(id);
            info.setUtmFrom("push");
            info.setXwjEvent(name);
            info.setTime(System.currentTimeMillis());
            if (null != result) {
                info.setClickType(result ? "ok" : "fail");
            }
            realm.copyToRealmOrUpdate(info);
            logger.log(Logger.Level.D, "SA_LOGS {0} savePushData id: {1}; result: {2}", name, id, result);
            uploadOutput.modify(name);
        });
    }

    /**
     * execute() blocks the calling thread, and Android throws NetworkOnMainThreadException if it
     * runs on the main thread. The interceptor has already turned any non-OK code into an
     * ApiException, so such replies end in the catch, which only logs.
     */
    public void uploadMzLog(String adType, String adId, String adUrl) {
        try {
            retrofit2.Response<BaseResponse<Object>> response = apis.mzLogs(adType, adId, adUrl).execute();
            if (response.isSuccessful()) {
                BaseResponse<Object> result = response.body();
                if (result != null && result.code == ApisConstant.OK) {
                    Log.i("=======", "MZ_LOGS Upload SUCCESS");
                }
            }
        } catch (Exception e) {
            Log.i("=======", e.getMessage() + "           MZ_LOGS Upload ERROR");
        }
    }

    /**
     * Same flow as uploadMzLog, but posts to the tdlogs endpoint and logs with the PDD label.
     */
    public void uploadPddLog(String adType, String adId, String adUrl) {
        try {
            retrofit2.Response<BaseResponse<Object>> response = apis.pddLogs(adType, adId, adUrl).execute();
            if (response.isSuccessful()) {
                BaseResponse<Object> result = response.body();
                if (result != null && result.code == ApisConstant.OK) {
                    Log.i("=======", "PDD_LOGS Upload SUCCESS");
                }
            }
        } catch (Exception e) {
            Log.i("=======", e.getMessage() + "           PDD_LOGS Upload ERROR");
        }
    }
    /**
     * Application interceptor that checks the JSON code field of each response body. A transport
     * failure becomes ApiException with DEFAULT_ERROR, an unparsable body becomes
     * JSON_PARSE_ERROR, and any code other than ApisConstant.OK is thrown with the server's code
     * and msg, using the request path as the cause.
     */
    private Response getResponseIntercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().url().getPath();
        Response response;
        ResponseBody responseBody;
        try {
            response = chain.proceed(request);
            responseBody = response.body();
        } catch (Exception e) {
            throw new ApiException(ApisConstant.DEFAULT_ERROR, "网络异常，请稍后重试", e);
        }
        // A response with no body skips the check and passes through unchanged.
        if (null != responseBody) {
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            // clone一份至内存处理
            String oldContent = buffer.clone().readUtf8();
            int code;
            String msg;
            try {
                JSONObject json = new JSONObject(oldContent);
                // optInt and optString do not throw on a missing key: an absent code reads as 0
                // and an absent msg as an empty string.
                code = json.optInt("code");
                msg = json.optString("msg");
            } catch (Exception ex) {
                // The caller never receives this response, so it is closed before throwing to
                // release the connection.
                response.close();
                throw new ApiException(ApisConstant.JSON_PARSE_ERROR, "数据解析异常，请稍后重试", ex);
            }
            if (code != ApisConstant.OK) {
                response.close();
                throw new ApiException(code, msg, new Exception(url));
            }
        }

        return response;
    }
    /**
     * CommonHeaderInterceptor is added first, so it sees the request before getResponseIntercept
     * does and the response after it. The base URL is read from PaiEnvConfig once, here.
     */
    private void initNet(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new CommonHeaderInterceptor(context))
                .addInterceptor(this::getResponseIntercept);
        OkHttpClient client = NBSOkHttp3Instrumentation.builderInit(builder);

        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .baseUrl(PaiEnvConfig.env().logHost())
                .build();
        apis = retrofit.create(LogApi.class);
    }

    /**
     * Form-encoded POST endpoints that return Call, so each request runs synchronously through
     * execute() on the caller's thread.
     */
    private interface LogApi {
        @FormUrlEncoded
        @POST("/api/salogs")
        Call<BaseResponse<Object>> uploadLogs(@Field("content") String content);
        @FormUrlEncoded
        @POST("/api/mzlogs")
        Call<BaseResponse<Object>> mzLogs(@Field("ad_type") String ad_type,
                                          @Field("ad_id") String ad_id,
                                          @Field("ad_url") String ad_url);
        @FormUrlEncoded
        @POST("/api/tdlogs")
        Call<BaseResponse<Object>> pddLogs(@Field("ad_type") String ad_type,
                                          @Field("ad_id") String ad_id,
                                          @Field("ad_url") String ad_url);
    }

    private void queryAndUpload(Realm realm) {
        RealmResults<ExposureInfo> results = realm.where(ExposureInfo.class)
                .limit(UPLOAD_LOGS_COUNT)
                .findAll();
        if (ListHelper.hasData(results)) {
            // copyFromRealm detaches the rows into plain objects for Gson, while results stays
            // live for the delete that follows.
            List<ExposureInfo> data = realm.copyFromRealm(results);
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create();
            Type type = new TypeToken<List<ExposureInfo>>(){}.getType();
            String content = NBSGsonInstrumentation.toJson(gson, data, type);
            logger.log(Logger.Level.D, "SA_LOGS query JSON: {0}", content);

            try {
                retrofit2.Response<BaseResponse<Object>> response = apis.uploadLogs(content).execute();
                if (response.isSuccessful()) {
                    BaseResponse<Object> result = response.body();
                    if (result != null && result.code == ApisConstant.OK) {
                        logger.log(Logger.Level.D, "SA_LOGS queryAndUpload SUCCESS");
                        boolean delete = results.deleteAllFromRealm();
                        logger.log(Logger.Level.D, "SA_LOGS queryAndUpload DELETE: {0}", delete);
                        queryAndUpload(realm);
                        return;
                    }
                }

                // A failed request or a non-OK body keeps the rows stored, so they are picked up
                // again by a later query.
                logger.log(Logger.Level.W, response.toString());
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "SA_LOGS queryAndUpload API ERROR");
            }

        } else {
            logger.log(Logger.Level.D, "SA_LOGS queryAndUpload EMPTY");
        }
    }

    private static class InstanceHolder {
        private static final SaLogHelper INSTANCE = new SaLogHelper();
    }

    /**
     * Private, so getInstance is the only way to get the helper.
     */
    private SaLogHelper() { /*no instance*/ }
}

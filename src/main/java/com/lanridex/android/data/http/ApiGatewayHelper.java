/*
 * Builds the app's single Retrofit service for the backend and inspects every response before
 * callers see it. init must run once before getApis, which otherwise throws. init chains a header
 * interceptor, a timeout interceptor and getResponseIntercept on one OkHttp client, and all of
 * them share the static gson. getResponseIntercept turns gateway or app error headers into
 * ApiGatewayException, copies the body for the page cache and parses its extra list.
 * parseRouterExtras then shows points dialogs, toasts or first-time popups, while listenNoticeShow
 * signals the home screen for like, comment and follow calls.
 */
package com.lanridex.android.data.http;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ke.gson.sdk.ReaderTools;
import com.lanridex.android.App;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.DeviceUuidFactory;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.lanridex.android.data.response.ArticleContentInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.C5TvItemInfo;
import com.lanridex.android.data.response.ExtraInfo;
import com.lanridex.android.module.evaluation.publish.PublishEvaluationActivity;
import com.lanridex.android.module.home.HomeActivity;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiGatewayHelper {
    public static final String API = "API";
    public static final String X_CA_ERROR_CODE = "x-ca-error-code";
    public static final String X_CA_ERROR_MESSAGE = "x-ca-error-message";
    public static final String XWJ_ERROR_CODE = "xwj-error-code";
    public static final String XWJ_ERROR_MESSAGE = "xwj-error-message";

    public static ApiGatewayHelper getInstance() {

        // The enum constant is created once, when Singleton is first loaded, so every caller
        // shares one instance.
        return Singleton.INSTANCE.instance;
    }

    public static Apis getApis() {
        Apis apis = ApiGatewayHelper.getInstance().apis;
        // apis is set only by init, so calling this before init throws PaiException.
        if (apis == null) {
            throw new PaiException("Apis need to initialize");
        }
        return apis;
    }

    public void init(Context context) {
        // The interceptors and the device id factory receive the application context rather than
        // the context passed in.
        Context appContext = context.getApplicationContext();
        DeviceUuidFactory.getInstance().init(appContext);
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, so getResponseIntercept is
        // innermost: it sees the network response first and can throw before the other two get it
        // back.
        okBuilder.addInterceptor(new CommonGatewayHeaderInterceptor(appContext))
                .addInterceptor(new DynamicTimeoutInterceptor())
                .addInterceptor(this::getResponseIntercept);

        // The builder is handed to the network-monitoring instrumentation, which returns the built
        // client.
        OkHttpClient client = okBuilder instanceof OkHttpClient.Builder?
                NBSOkHttp3Instrumentation.builderInit(okBuilder):okBuilder.build();
        // A locally configured backend from PaiEnvConfig overrides the fixed default base URL, and
        // Rx calls subscribe on the io scheduler unless the caller chooses another.
        apis = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .baseUrl(PaiEnvConfig.localBackend() != null ? PaiEnvConfig.localBackend() : "https://api.example/")
                .build()
                .create(Apis.class);
        // When the reader tools report JSON they could not parse, the target and the raw text are
        // logged and sent to crash reporting as a caught JsonParseException; the request itself
        // does not fail.
        ReaderTools.setListener((target, illegalJson) -> {
            BuglyLog.w(API, String.format("JSON解析失败 %s%n%s", target, illegalJson));
            CrashReport.postCatchedException(new JsonParseException(target, new Exception(illegalJson)));
        });
    }

    public Gson getGson() {
        return gson;
    }

    private static final Logger logger = LoggerHelper.getLogger();

    //部分字段没有这个字段
    private static final TypeAdapter<Integer> INTEGER = new TypeAdapter<Integer>() {
        @Override
        public void write(JsonWriter jsonWriter, Integer str) throws IOException {
            jsonWriter.value(str);
        }

        // Reads int fields leniently so a bad value becomes 0 instead of failing the whole parse.
        // A JSON null gives 0, an exact integer is returned as is, and anything else is read again
        // as a string. Example: 3.7 fails nextInt, is re-read as "3.7", and parseInt throws,
        // giving 0.
        @Override
        public Integer read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return 0;
            }
            // A failed nextInt leaves the token unconsumed, so the nextString call below reads the
            // same value.
            try {
                return jsonReader.nextInt();
            }catch (Exception e){
                // 非数字形式时按字符串读取
            }
            String number = jsonReader.nextString();

            // Strings longer than 10 characters or containing a minus sign become 0; for example
            // "12345678901" gives 0.
            if (number.length() > 10 || number.contains("-")) {
                number = "0";
            }

            try {
                return Integer.parseInt(number);
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * INTEGER is registered for primitive int only, so fields typed Integer keep Gson's default
     * handling.
     */
    public static final Gson gson = new GsonBuilder()
            .setPrettyPrinting()
            .registerTypeAdapter(ArticleContentInfo.class,new ArticleContentTypeAdapter())
            .registerTypeAdapter(C5TvItemInfo.class,new C5TvContentTypeAdapter())
            .registerTypeAdapter(int.class,INTEGER)
            .create();

    /**
     * Null until init assigns the Retrofit service.
     */
    private Apis apis;

    private enum Singleton {
        INSTANCE;

        private ApiGatewayHelper instance;

        Singleton() {
            instance = new ApiGatewayHelper();
        }
    }

    private ApiGatewayHelper() {
    }

    private Response getResponseIntercept(Interceptor.Chain chain) throws IOException {
        Response response;
        ResponseBody responseBody;
        Request request = chain.request();
        // Only the path is kept, without the query, for logging, the page cache and the route
        // comparisons below.
        String url = request.url().url().getPath();
        try {
            // Any failure while reaching the server is rethrown as API_DEFAULT_ERROR, with the
            // original exception as cause.
            response = chain.proceed(request);
            responseBody = response.body();
        } catch (Exception e) {
            BuglyLog.e(API, "网络异常，请稍后重试", new PaiException("网络异常，请稍后重试", e));
            throw new ApiGatewayException("API_DEFAULT_ERROR", "网络异常，请稍后重试", e);
        }

        //解析AliCode
        String alicode = response.header(X_CA_ERROR_CODE);
        String alimsg = response.header(X_CA_ERROR_MESSAGE);
        //解析xwjcode
        String xwjcode = response.header(XWJ_ERROR_CODE);
        String xwjmsg = response.header(XWJ_ERROR_MESSAGE);

        // x-ca-error-code takes priority over xwj-error-code. Either one closes the response and
        // throws with the path as the cause's message, so the body is never read.
        if (!TextUtils.isEmpty(alicode)) {
            BuglyLog.w(API, String.format(Locale.US, "[%s] response  alicode %s : %s", url, alicode, alimsg));
            response.close();
            throw new ApiGatewayException(alicode, alimsg, null, new Exception(url));
        } else if (!TextUtils.isEmpty(xwjcode)) {
            // NO_LOGIN logs the user out, and the error is still thrown to the caller afterwards.
            switch (xwjcode) {
                case "NO_LOGIN":
                    //退出登录
                    UserHelper.getInstance().logout(true);
                    break;
            }
            BuglyLog.w(API, String.format(Locale.US, "[%s] response xwjcode %s : %s", url, xwjcode, xwjmsg));
            response.close();
            throw new ApiGatewayException(xwjcode, xwjmsg, null, new Exception(url));
        } else if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE buffers the whole body, and reading a clone of the buffer
            // leaves the original bytes in place for Retrofit's converter.
            source.request(Long.MAX_VALUE);
            String bodyStr = source.getBuffer().clone().readUtf8();
            try{
                // Cache failures are only logged, so they never fail the request.
                PageCacheManager.savePageCache(url, bodyStr, chain);
            }catch (Exception e){
                logger.log(Logger.Level.W,e,"page cache exception");
            }

            BaseResponse baseResponse;
            List<ExtraInfo> extraList;
            try {
                // An empty body makes fromJson return null, and reading extra from it then throws,
                // so that case is also reported as JSON_DATA_PARSE_ERROR.
                baseResponse = gson.fromJson(bodyStr, BaseResponse.class);
                extraList = baseResponse.extra;
            } catch (Exception e) {
                BuglyLog.e(API, "JSON_DATA_PARSE_ERROR", new PaiException("数据解析异常，请稍后重试", e));
                response.close();
                throw new ApiGatewayException("JSON_DATA_PARSE_ERROR", "数据解析异常，请稍后重试", e);
            }

            parseRouterExtras(url, extraList);
            //监听提醒是否显示
            listenNoticeShow(url);
        }

        // The response goes back with its body still unread, so the caller's converter parses the
        // same bytes.
        return response;
    }

    private void parseRouterExtras(String url, List<ExtraInfo> extraList) {
        //整理获取到的积分信息
        if (extraList == null) {
            return;
        }
        // Only entries of type integral are handled. Each entry runs inside its own try, so a bad
        // entry is logged and the remaining entries are still processed.
        Stream.ofNullable(extraList)
                .forEach(extra -> {
                    try {
                        String extraType = extra.type;
                        int action = extra.action;
                        int style = extra.style;
                        if (!TextUtils.equals(extraType, "integral")) {
                            return;
                        }
                        //展示首次获取积分的弹窗
                        if (UserHelper.getInstance().getFirstXimi()) {

                            if (TextUtils.equals(url, "/evaluation/publishEvaluation")) {
                                PublishEvaluationActivity.integralExtraOutput.modify(extra);
                                return;
                            } else if (TextUtils.equals(url, "/community/publishContent")) {
                                Observable.just(0)
                                        .delay(1, TimeUnit.SECONDS)
                                        .compose(PaiRxScheduler.toMain())
                                        .subscribe(ErrorSubscriber.log(c -> {
                                            BaseActivity.firstXimiOutput.modify(extra);
                                        }));
                            } else {
                                BaseActivity.firstXimiOutput.modify(extra);
                            }
                            UserHelper.getInstance().setFirstXimi(false);
                            return;
                        }

                        // action 1 always opens the points dialog as type 1. Otherwise, style 2
                        // shows a toast for a non-zero num, and style 3 opens the dialog or, on
                        // the evaluation-publish path, passes the entry to that screen. Other
                        // styles do nothing.
                        if (action == 1) {

                            extra.setIntegralType(1);
                            RouterHelper.openStyleIntegralDialog(App.getApp(), extra);

                        } else {
                            if(style==2){
                                int integral = extra.num;
                                if (integral != 0) {
                                    // netToMain moves the toast onto the main thread; a num of 0
                                    // shows nothing.
                                    Observable.just(new IntPair<>(integral,extra.desc))
                                            .compose(PaiRxScheduler.netToMain())
                                            .subscribe(ErrorSubscriber.log(c -> {
                                                PaiToast.builder()
                                                        .buildIntegral(c.getSecond(),extra.desc1, c.getFirst())
                                                        .show(App.getApp());
                                            }));

                                }
                            }else if(style==3){
                                if (TextUtils.equals(url, "/evaluation/publishEvaluation")) {
                                    PublishEvaluationActivity.integralExtraOutput.modify(extra);
                                }else{
                                    RouterHelper.openStyleIntegralDialog(App.getApp(), extra);
                                }

                            }


                        }
                    } catch (Exception e) {
                        logger.log(Logger.Level.W, e, "解析extra[{0}]", extra);
                    }
                });

    }

    //无积分返回类型的提醒
    private void listenNoticeShow(String url) {
        // Maps the like, publish-comment and follow paths to a type name and emits (true, type) to
        // the home screen. Any other path, including an empty one, emits nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.equals(url, "/collect/addLike") ||
                TextUtils.equals(url, "/community/publishComment") ||
                TextUtils.equals(url, "/collect/addFollow")) {
            String type = null;
            if (TextUtils.equals(url, "/collect/addLike")) {
                type = "addLike";
            } else if (TextUtils.equals(url, "/community/publishComment")) {
                type = "publishComment";
            } else if(TextUtils.equals(url, "/collect/addFollow")){
                type = "addFollow";
            }
            HomeActivity.listenNoticeOutput.modify(new Pair<>(true, type));
        }

    }
}

/*
 * Builds and holds the app's Retrofit API proxies and checks every response in one shared OkHttp
 * interceptor. init must run once before getApis, getLiveApis or getShortTimeoutApis; it wires the
 * interceptors, one shared Gson and three proxies. The main and live proxies share one client, and
 * the short-timeout proxy gets a second client with five-second limits. The last interceptor
 * buffers each HTTP 200 body and saves it to the page cache. It then reads the code/msg/data/extra
 * envelope, fires in-app reward and notice UI from the extras and URL, and turns any non-OK
 * business code into an ApiException.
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
import com.lanridex.android.common.utils.TlogUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.ArticleContentInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.C5TvItemInfo;
import com.lanridex.android.data.response.ExtraInfo;
import com.lanridex.android.data.response.LoganInfo;
import com.lanridex.android.module.evaluation.publish.PublishEvaluationActivity;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Apis 帮助类
 */
public class ApiHelper {
    public static final String API = "API";

    private Apis apis;
    private Apis liveApis;
    private Apis shortTimeoutApis;
    private String installChannel;

    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * 支持 String 或 number 形式的 int，无法解析时返回 0
     */
    private static final TypeAdapter<Integer> INTEGER = new TypeAdapter<Integer>() {
        @Override
        public void write(JsonWriter out, Integer value) throws IOException {
            out.value(value);
        }

        @Override
        public Integer read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0;
            }
            try {
                return reader.nextInt();
            } catch (Exception e) {
                // 兼容String
            }
            String stringValue = reader.nextString();
            if (stringValue.length() > 10 || stringValue.contains("-")) {
                stringValue = "0";
            }
            try {
                return Integer.parseInt(stringValue);
            } catch (Exception e) {
            }
            return 0;
        }
    };

    /**
     * Shared by all three proxies and by the response interceptor, so the int adapter and the two
     * content adapters apply both to the envelope check and to the typed result.
     */
    public static final Gson gson = new GsonBuilder().setPrettyPrinting()
            .registerTypeAdapter(ArticleContentInfo.class, new ArticleContentTypeAdapter())
            .registerTypeAdapter(C5TvItemInfo.class, new C5TvContentTypeAdapter())
            .registerTypeAdapter(int.class, INTEGER).create();

    public static ApiHelper getInstance() {
        return ApiHelper.Singleton.INSTANCE.instance;
    }

    /**
     * Throws PaiException if init has not run yet; the two getters below do the same for their own
     * proxy.
     */
    public static Apis getApis() {
        Apis apis = getInstance().apis;
        if (apis == null) {
            throw new PaiException("Apis need to initialize");
        }
        return apis;
    }

    public static Apis getShortTimeoutApis() {
        Apis apis = getInstance().shortTimeoutApis;
        if (apis == null) {
            throw new PaiException("Apis need to initialize");
        }
        return apis;
    }

    public static Apis getLiveApis() {
        Apis apis = getInstance().liveApis;
        if (apis == null) {
            throw new PaiException("Apis need to initialize");
        }
        return apis;
    }

    public void init(Context context) {
        // The interceptor keeps this context for the app's lifetime, so only the application
        // context is stored, whatever the caller passed in.
        context = context.getApplicationContext();

        DeviceUuidFactory.getInstance().init(context);

        // Application interceptors run in the order added, so the response check comes last and
        // sees the request after the header and timeout interceptors have run.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new MyTimeoutInterceptor())
                .addInterceptor(new CommonHeaderInterceptor(context))
                .addInterceptor(new DynamicTimeoutInterceptor())
                .addInterceptor(this::getResponseIntercept);

        OkHttpClient client = builder instanceof OkHttpClient.Builder ? NBSOkHttp3Instrumentation.builderInit(builder) : builder.build();

        apis = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .baseUrl(PaiEnvConfig.env().host())
                .build()
                .create(Apis.class);

        // Same client and converters as the main proxy; only the base URL differs.
        liveApis = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .baseUrl(PaiEnvConfig.env().liveHost())
                .build()
                .create(Apis.class);

        // Must follow the build above: it changes the shared builder's timeouts, and an OkHttp
        // client built earlier keeps the timeouts it had when it was built.
        creatShortTimeoutApi(builder);

        // Any JSON read failure reported through ReaderTools goes to the crash log as a warning
        // and as a caught JsonParseException that holds the raw JSON.
        ReaderTools.setListener((json, error) -> {
            BuglyLog.w(API, String.format("JSON解析失败 %s%n%s", json, error));
            CrashReport.postCatchedException(new JsonParseException(json, new Exception(error)));
        });
    }

    private void creatShortTimeoutApi(OkHttpClient.Builder builder) {
        builder.connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS);

        OkHttpClient client = builder instanceof OkHttpClient.Builder ? NBSOkHttp3Instrumentation.builderInit(builder) : builder.build();

        shortTimeoutApis = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .baseUrl(PaiEnvConfig.env().host())
                .build()
                .create(Apis.class);
    }

    private ApiHelper() {
    }

    public String getInstallChannel() {
        return installChannel;
    }

    /**
     * A null or empty channel is stored as "" and is not registered with analytics; a non-empty
     * one becomes a super property and a profile value set once.
     */
    public void setInstallChannel(String installChannel) {
        if (!TextUtils.isEmpty(installChannel)) {
            this.installChannel = installChannel;
            try {
                JSONObject superProperties = new JSONObject();
                superProperties.put("InstallChannel", this.installChannel);
                SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
                SensorsDataAPI.sharedInstance().profileSetOnce("InstallChannel", this.installChannel);
            } catch (JSONException e) {
                logger.log(Logger.Level.W, e, "注册公共属性: OpenInstall渠道号");
            }
        } else {
            this.installChannel = "";
        }
    }

    public Gson getGson() {
        return gson;
    }

    private Response getResponseIntercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().url().getPath();
        String method = request.method();
        Map<String, String> params = new TreeMap<>((o1, o2) -> o1.compareTo(o2));

        if ("GET".equals(method)) {
            HttpUrl httpUrl = request.url();
            for (String name : httpUrl.queryParameterNames()) {
                params.put(name, httpUrl.queryParameter(name));
            }
        } else if ("POST".equals(method) && request.body() instanceof RequestBody){
            RequestBody body = request.body();
            if (body instanceof FormBody) {
                FormBody formBody = ((FormBody) body);
                for (int i = 0; i < formBody.size(); i++) {
                    params.put(formBody.encodedName(i), formBody.encodedValue(i));
                }
            }
        }

        Response response;
        ResponseBody responseBody;
        int code = 0;
        try {
            // When the call itself fails, no HTTP code exists yet, so the ApiException carries
            // DEFAULT_ERROR with HTTP code 0 and the generic network message.
            response = chain.proceed(request);
            code = response.code();
            responseBody = response.body();
        } catch (Exception e) {
            String msg = ApisConstant.DEFAULT_ERROR_MSG;
            BuglyLog.e(API, msg, new PaiException(msg, e));
            throw new ApiException(ApisConstant.DEFAULT_ERROR, code, msg, e);
        }

        // Non-200 replies and empty bodies go back untouched, without page caching or envelope
        // checks.
        if (responseBody == null || code != ApisConstant.OK) {
            return response;
        }

        BufferedSource source = responseBody.source();
        // The whole body is loaded into memory. Reading a clone of the buffer leaves the original
        // unread, so the converter further down can still parse the same body.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.getBuffer();
        String json = buffer.clone().readUtf8();
        try {
            // A cache failure is only logged and never stops the response.
            PageCacheManager.savePageCache(url, json, chain);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "page cache exception");
        }

        int baseCode;
        String baseMsg;
        Object baseData;
        List<ExtraInfo> baseExtra;
        try {
            // Only the shared envelope is read here; the typed data is parsed later by the
            // Retrofit converter.
            BaseResponse base = NBSGsonInstrumentation.fromJson(gson, json, BaseResponse.class);
            baseCode = base.code;
            baseMsg = base.msg;
            baseData = base.data;
            baseExtra = base.extra;
        } catch (Exception e) {
            String msg = ApisConstant.JSON_PARSE_ERROR_MSG;
            BuglyLog.e(API, msg, new PaiException(msg, e));
            // The response is closed before throwing, since the body will not be handed on.
            response.close();
            throw new ApiException(ApisConstant.JSON_PARSE_ERROR, code, json, msg, e);
        }

        // Both hooks run before the business code is checked, so rewards and notices also fire on
        // responses that end in an ApiException.
        parseRouterExtras(url, baseExtra);
        listenNoticeShow(url);

        if (baseCode != ApisConstant.OK) {
            // Code 1004 logs the user out first. Every non-OK code, including this one, is then
            // logged, uploaded and thrown with the business code, the HTTP code, the message, the
            // data and the raw JSON.
            if (baseCode == ApisConstant.USER_SESSION_EXPIRE) {
                UserHelper.getInstance().logout(true);
            }
            LoganInfo loganInfo = new LoganInfo(TlogUtils.WARM, url, String.valueOf(baseCode), baseMsg);
            TlogUtils.uploadLog(TlogUtils.WARM, "all", url, loganInfo);
            BuglyLog.w(API, String.format(Locale.US, "[%s] response code %d : %s", url, baseCode, baseMsg));
            response.close();
            throw new ApiException(baseCode, code, baseMsg, baseData, json, new Exception(url));
        }

        return response;
    }

    /**
     * Only extras of type "integral" act. While the first-ximi flag is set it takes priority over
     * everything else. Otherwise action 1 to 3 is checked first, and style only counts when action
     * is none of those three. Any error in one extra is logged and the rest continue.
     */
    private void parseRouterExtras(String url, List<ExtraInfo> extraList) {
        if (extraList == null) {
            return;
        }

        Stream.ofNullable(extraList).forEach(extra -> {
            if (extra == null) {
                return;
            }
            try {
                String type = extra.type;
                int action = extra.action;
                int style = extra.style;

                if (!TextUtils.equals(type, "integral")) {
                    return;
                }

                // 首ximi运营位优先级最高，需要单独进行处理
                boolean firstXimiAsTypeIntegral = UserHelper.getInstance().getFirstXimi();
                if (firstXimiAsTypeIntegral) {
                    // On this path the extra goes to the publish screen and the method returns
                    // before the flag is cleared, so the flag stays set.
                    if (TextUtils.equals(url, "/evaluation/publishEvaluation")) {
                        PublishEvaluationActivity.integralExtraOutput.modify(extra);
                        return;
                    } else if (TextUtils.equals(url, "/community/publishContent")) {
                        // 延迟 1 秒后再通知
                        Observable.just(0).delay(1, TimeUnit.SECONDS).compose(PaiRxScheduler.toMain()).subscribe(ErrorSubscriber.log(e -> {
                            BaseActivity.firstXimiOutput.modify(extra);
                        }));
                    } else {
                        BaseActivity.firstXimiOutput.modify(extra);
                    }
                    UserHelper.getInstance().setFirstXimi(false);
                    return;
                }

                if (action == 1) {
                    extra.setIntegralType(1);
                    RouterHelper.openStyleIntegralDialog(App.getApp(), extra);
                } else if (action == 2) {
                    Observable.just(0).compose(PaiRxScheduler.netToMain())
                            .subscribe(ErrorSubscriber.log(e -> PaiToast.builder().buildNoIntegral("成功参与投票", "街贝获取已达上限").show(App.getApp())));
                } else if (action == 3) {
                    PaiToast.builder().buildText("成功参与投票").show(App.getApp());
                } else if (style == 2) {
                    // A num of 0 shows nothing. Otherwise the pair carries num as first and desc
                    // as second into the reward toast.
                    int integer = extra.num;
                    if (integer != 0) {
                        Observable.just(new IntPair<String>(integer, extra.desc)).compose(PaiRxScheduler.netToMain())
                                .subscribe(ErrorSubscriber.log(e -> PaiToast.builder().buildIntegral(e.getSecond(), extra.desc1, e.getFirst()).show(App.getApp())));
                    }
                } else if (style == 3) {
                    if (TextUtils.equals(url, "/evaluation/publishEvaluation")) {
                        PublishEvaluationActivity.integralExtraOutput.modify(extra);
                    } else {
                        RouterHelper.openStyleIntegralDialog(App.getApp(), extra);
                    }
                }
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "解析extra[{0}]", extra);
            }
        });
    }

    private void listenNoticeShow(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Only these three paths emit a notice. Each maps to its own type name, for example
        // "/collect/addLike" to "addLike", sent with true to the home screen's output.
        if (TextUtils.equals(url, "/collect/addLike") || TextUtils.equals(url, "/community/publishComment") || TextUtils.equals(url, "/collect/addFollow")) {
            String showNoticeType = null;
            if (TextUtils.equals(url, "/collect/addLike")) {
                showNoticeType = "addLike";
            } else if (TextUtils.equals(url, "/community/publishComment")) {
                showNoticeType = "publishComment";
            } else if (TextUtils.equals(url, "/collect/addFollow")) {
                showNoticeType = "addFollow";
            }
            HomeActivity.listenNoticeOutput.modify(new Pair<>(true, showNoticeType));
        }
    }

    /**
     * 单例
     */
    private enum Singleton {
        INSTANCE;

        private ApiHelper instance;

        Singleton() {
            instance = new ApiHelper();
        }
    }

}

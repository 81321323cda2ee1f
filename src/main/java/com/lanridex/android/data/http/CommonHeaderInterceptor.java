package com.lanridex.android.data.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.lanridex.android.common.utils.SignUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Puts the app's common headers on every API request (device and app description, environment,
 * install channel, session), plus a timestamp and the request's signature: MD5 over its sorted
 * parameters, the signing key and its body (SignUtils.signByMd5). The same header set is handed
 * to the web pages and to Flutter through {@link #getHeaderMap}.
 */
public class CommonHeaderInterceptor implements Interceptor {

    public static final String HEADER_USER_AGENT = "User-Agent";
    public static final String HEADER_SESSION = "paisession";
    public static final String HEADER_ENV = "env";
    public static final String HEADER_CHANNEL = "channel";
    public static final String HEADER_DEVICE_ID = "deviceId";
    public static final String HEADER_INSTALLATION = "installation";
    public static final String HEADER_SCREEN_SIZE = "screenSize";
    public static final String HEADER_VERSION_NAME = "versionName";
    public static final String HEADER_VERSION_CODE = "versionCode";
    public static final String HEADER_OS = "os";
    public static final String HEADER_OS_VERSION = "osVersion";
    public static final String HEADER_BRAND = "brand";
    public static final String HEADER_MODEL = "model";
    public static final String HEADER_LANGUAGE = "lang";
    public static final String HEADER_TIMESTAMP = "timestamp";
    public static final String HEADER_SIGN = "sign";

    /**
     * The request-signing key agreed with the API server.
     */
    static final String SIGN_KEY = "YOUR_API_SIGN_KEY";

    private final Context context;
    private UserAgent userAgent;
    private String screenSize;

    public CommonHeaderInterceptor(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The display size in pixels, "1080x2340".
     */
    public static String getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "x" + dm.heightPixels;
    }

    /**
     * The common headers for the current user and environment. Values that are unknown (no
     * session while logged out, no channel yet) are left out.
     */
    public static Map<String, String> getHeaderMap(UserAgent userAgent, String screenSize) {
        Map<String, String> headers = new LinkedHashMap<>();
        put(headers, HEADER_USER_AGENT, userAgent.toString());
        put(headers, HEADER_ENV, PaiEnvConfig.env().apiHeader());
        put(headers, HEADER_SESSION, UserHelper.getInstance().getSessionId());
        put(headers, HEADER_CHANNEL, ApiHelper.getInstance().getInstallChannel());
        put(headers, HEADER_DEVICE_ID, userAgent.deviceId);
        put(headers, HEADER_INSTALLATION, userAgent.installation);
        put(headers, HEADER_SCREEN_SIZE, screenSize);
        put(headers, HEADER_VERSION_NAME, userAgent.appVersionName);
        put(headers, HEADER_VERSION_CODE, String.valueOf(userAgent.appVersionCode));
        put(headers, HEADER_OS, userAgent.os);
        put(headers, HEADER_OS_VERSION, userAgent.androidRelease);
        put(headers, HEADER_BRAND, userAgent.brand);
        put(headers, HEADER_MODEL, userAgent.model);
        put(headers, HEADER_LANGUAGE, userAgent.language);
        return headers;
    }

    /**
     * Header values must be plain ASCII text for OkHttp; other characters are dropped.
     */
    private static void put(Map<String, String> headers, String name, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        StringBuilder clean = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c > '\u001f' && c < '\u007f') || c == '\t') {
                clean.append(c);
            }
        }
        if (clean.length() > 0) {
            headers.put(name, clean.toString());
        }
    }

    private synchronized Map<String, String> headers() {
        if (userAgent == null) {
            userAgent = new UserAgent(context);
        }
        if (screenSize == null) {
            screenSize = getScreenSize(context);
        }
        return getHeaderMap(userAgent, screenSize);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(withCommonHeaders(chain.request()));
    }

    /**
     * The request with the common headers, the timestamp and the signature.
     */
    Request withCommonHeaders(Request request) throws IOException {
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : headers().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        builder.header(HEADER_TIMESTAMP, timestamp);
        builder.header(HEADER_SIGN, sign(request, timestamp));
        return builder.build();
    }

    /**
     * The request's query and form parameters, sorted by name.
     */
    static Map<String, String> requestParams(Request request) {
        Map<String, String> params = new TreeMap<>();
        HttpUrl url = request.url();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            for (int i = 0; i < form.size(); i++) {
                params.put(form.name(i), form.value(i));
            }
        }
        return params;
    }

    /**
     * Signs the query (GET) or form (POST) parameters with the timestamp; a body that is not a
     * form is signed as its bytes.
     */
    static String sign(Request request, String timestamp) throws IOException {
        Map<String, String> params = requestParams(request);
        byte[] body = null;
        RequestBody requestBody = request.body();
        if (requestBody != null && !(requestBody instanceof FormBody) && !requestBody.isOneShot()
                && requestBody.contentLength() < 1024 * 1024) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            body = buffer.readByteArray();
        }
        params.put(HEADER_TIMESTAMP, timestamp);
        return SignUtils.signByMd5(params, body, SIGN_KEY);
    }
}

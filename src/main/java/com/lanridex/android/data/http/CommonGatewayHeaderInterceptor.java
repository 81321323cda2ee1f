/*
 * Signs each request for the API gateway. intercept first runs the request through
 * CommonHeaderInterceptor, which adds the common headers and that interceptor's signature. signed
 * then adds the gateway key, timestamp, nonce and signature headers, with an HmacSHA256 over a
 * fixed text built from them, the body's content type and the sorted parameters.
 */
package com.lanridex.android.data.http;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Headers for calls through the API gateway: the app's common headers (as
 * CommonHeaderInterceptor gives them), the gateway's app key, timestamp and nonce, and the
 * gateway signature (HmacSHA256 over method, Accept, Content-MD5, Content-Type, Date, the signed
 * headers and the path with its sorted parameters).
 */
public class CommonGatewayHeaderInterceptor implements Interceptor {

    /**
     * The key travels in X-Ca-Key and in the signed text; the secret is only the HMAC key and is
     * not put on the request.
     */
    static final String APP_KEY = "YOUR_GATEWAY_APP_KEY";
    static final String APP_SECRET = "YOUR_GATEWAY_APP_SECRET";

    private static final String CA_KEY = "X-Ca-Key";
    private static final String CA_TIMESTAMP = "X-Ca-Timestamp";
    private static final String CA_NONCE = "X-Ca-Nonce";
    private static final String CA_SIGNATURE_METHOD = "X-Ca-Signature-Method";
    private static final String CA_SIGNATURE_HEADERS = "X-Ca-Signature-Headers";
    private static final String CA_SIGNATURE = "X-Ca-Signature";
    private static final String ACCEPT = "application/json";

    private final CommonHeaderInterceptor commonHeaders;

    public CommonGatewayHeaderInterceptor(Context context) {
        this.commonHeaders = new CommonHeaderInterceptor(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Each step reads the clock on its own, so the timestamp header and X-Ca-Timestamp can
        // differ by a few milliseconds.
        return chain.proceed(signed(commonHeaders.withCommonHeaders(chain.request())));
    }

    private Request signed(Request request) throws IOException {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // A fresh random nonce for each request makes two requests in the same millisecond sign
        // differently.
        String nonce = UUID.randomUUID().toString();
        RequestBody body = request.body();
        MediaType type = body == null ? null : body.contentType();
        String contentType = type == null ? "" : type.toString();
        // header() replaces any existing value, so the Accept that is sent always equals the
        // ACCEPT in the signed text.
        Request.Builder builder = request.newBuilder()
                .header("Accept", ACCEPT)
                .header(CA_KEY, APP_KEY)
                .header(CA_TIMESTAMP, timestamp)
                .header(CA_NONCE, nonce)
                .header(CA_SIGNATURE_METHOD, "HmacSHA256")
                .header(CA_SIGNATURE_HEADERS, CA_KEY + "," + CA_NONCE + "," + CA_TIMESTAMP);
        // The lines run: method, Accept, an empty Content-MD5, Content-Type, an empty Date, the
        // signed headers in the X-Ca-Signature-Headers order, then the path. A GET of
        // /v1/feed?b=2&a=1 ends with the timestamp line followed by /v1/feed?a=1&b=2.
        String toSign = request.method() + "\n"
                + ACCEPT + "\n"
                + "\n"
                + contentType + "\n"
                + "\n"
                + CA_KEY + ":" + APP_KEY + "\n"
                + CA_NONCE + ":" + nonce + "\n"
                + CA_TIMESTAMP + ":" + timestamp + "\n"
                + pathAndParameters(request);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(APP_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] signature = mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 on one line, since a header value may not hold a line
            // break.
            builder.header(CA_SIGNATURE, Base64.encodeToString(signature, Base64.NO_WRAP));
        } catch (GeneralSecurityException e) {
            // Wrapped as an IOException, the only checked exception intercept may throw, so the
            // failure reaches the caller as a failed call.
            throw new IOException("gateway signature", e);
        }
        return builder.build();
    }

    /**
     * The path, then "?" and the query and form parameters sorted by name ("k=v" joined by "&",
     * a parameter without value as its name alone).
     */
    private static String pathAndParameters(Request request) {
        // The parameters come sorted by name, and a repeated name keeps only one value.
        Map<String, String> params = CommonHeaderInterceptor.requestParams(request);
        StringBuilder builder = new StringBuilder(request.url().encodedPath());
        if (!params.isEmpty()) {
            builder.append('?');
            boolean first = true;
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (!first) {
                    builder.append('&');
                }
                first = false;
                builder.append(param.getKey());
                // A null or empty value writes the name alone: {a=1, b=""} on path /p gives
                // /p?a=1&b.
                if (param.getValue() != null && !param.getValue().isEmpty()) {
                    builder.append('=').append(param.getValue());
                }
            }
        }
        return builder.toString();
    }
}

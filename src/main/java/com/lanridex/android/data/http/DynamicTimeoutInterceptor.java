package com.lanridex.android.data.http;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lets one API method set its own timeouts: the CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT
 * request headers (milliseconds, set with @Headers on the method) replace the client's timeouts
 * for that call, and are taken off the request before it is sent.
 */
public class DynamicTimeoutInterceptor implements Interceptor {

    public static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    public static final String READ_TIMEOUT = "READ_TIMEOUT";
    public static final String WRITE_TIMEOUT = "WRITE_TIMEOUT";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int connect = millis(request.header(CONNECT_TIMEOUT));
        int read = millis(request.header(READ_TIMEOUT));
        int write = millis(request.header(WRITE_TIMEOUT));
        if (connect <= 0 && read <= 0 && write <= 0) {
            return chain.proceed(request);
        }
        Chain timed = chain;
        if (connect > 0) {
            timed = timed.withConnectTimeout(connect, TimeUnit.MILLISECONDS);
        }
        if (read > 0) {
            timed = timed.withReadTimeout(read, TimeUnit.MILLISECONDS);
        }
        if (write > 0) {
            timed = timed.withWriteTimeout(write, TimeUnit.MILLISECONDS);
        }
        Request stripped = request.newBuilder()
                .removeHeader(CONNECT_TIMEOUT)
                .removeHeader(READ_TIMEOUT)
                .removeHeader(WRITE_TIMEOUT)
                .build();
        return timed.proceed(stripped);
    }

    private static int millis(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

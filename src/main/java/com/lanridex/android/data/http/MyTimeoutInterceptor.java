package com.lanridex.android.data.http;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tries a GET once more when it timed out (a read of data changes nothing on the server, so a
 * second try is safe); other requests, and a second timeout, fail as they are.
 */
public class MyTimeoutInterceptor implements Interceptor {

    private static final int MAX_TRIES = 2;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int tries = 0;
        while (true) {
            tries++;
            try {
                return chain.proceed(request);
            } catch (IOException e) {
                if (tries >= MAX_TRIES || !"GET".equals(request.method()) || !isTimeout(e)
                        || chain.call().isCanceled()) {
                    throw e;
                }
            }
        }
    }

    /**
     * A timeout, also when the response check has wrapped it.
     */
    private static boolean isTimeout(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof SocketTimeoutException
                    || (t instanceof InterruptedIOException && "timeout".equals(t.getMessage()))) {
                return true;
            }
            if (t.getCause() == t) {
                break;
            }
        }
        return false;
    }
}

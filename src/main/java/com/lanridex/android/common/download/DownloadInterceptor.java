/*
 * Wraps each response body so the bytes read from it are counted, and posts the percentage of the
 * content length to the listener on the main thread whenever that whole-number percentage changes.
 * intercept swaps in the counting body, and setDownloadListener may replace the listener at any
 * time, even mid-read. Bodies whose content length is not positive report nothing.
 */
package com.lanridex.android.common.download;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Reports a download's progress: the response body is read through a counter, and the listener
 * hears the percentage (0 to 100, when the length is known) on the main thread each time it
 * grows.
 */
public class DownloadInterceptor implements Interceptor {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * volatile so a listener set on one thread is seen by the thread reading the body.
     */
    private volatile DownloadListener downloadListener;

    public DownloadInterceptor(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(body)).build();
    }

    private final class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The counting source is built once and kept, so repeated source() calls share one
            // byte count.
            if (source == null) {
                source = Okio.buffer(counting(body.source()));
            }
            return source;
        }

        private Source counting(Source delegate) {
            return new ForwardingSource(delegate) {
                long read;
                int lastPercent = -1;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    if (n > 0) {
                        read += n;
                    }
                    long total = contentLength();
                    // Read once into a local, so a listener replaced mid-read cannot change
                    // between the null check and the posted call.
                    DownloadListener listener = downloadListener;
                    if (listener != null && total > 0) {
                        // For a total of 2000 after 500 bytes: 500*100/2000 = 25. The end of the
                        // stream (n == -1) reports 100 even if fewer bytes came than announced,
                        // and min caps a longer body at 100.
                        int percent = (int) Math.min(100, read * 100 / total);
                        if (n == -1) {
                            percent = 100;
                        }
                        // Only changes are posted: 2000 bytes read in 10-byte chunks post at most
                        // 101 updates, 0 through 100, instead of 200.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            final int p = percent;
                            MAIN.post(() -> listener.onProgress(p));
                        }
                    }
                    return n;
                }
            };
        }
    }
}

/*
 * Loads a picture by url through Fresco's image pipeline and passes a Bitmap copy to the callback.
 * loadImageBitmap starts the fetch and subscribes a BaseBitmapDataSubscriber on the UI-thread
 * executor. The subscriber maps success, failure and cancellation onto the callback's three
 * methods.
 */
package com.lanridex.android.common.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Fetches a picture as a Bitmap through Fresco's pipeline (badges, share thumbnails) and reports
 * it on the main thread. The bitmap handed over is a copy, so it stays valid after the pipeline
 * releases its own.
 */
public class FrescoLoadUtil {

    /**
     * The singleton holds no state, so each call is independent.
     */
    private static final FrescoLoadUtil INSTANCE = new FrescoLoadUtil();

    /**
     * The outcome of one load, on the main thread.
     */
    public interface FrescoBitmapCallback<T> {
        void onSuccess(Uri requestUri, T result);

        void onFailure(Uri requestUri, Throwable throwable);

        void onCancel(Uri requestUri);
    }

    private FrescoLoadUtil() {
    }

    public static FrescoLoadUtil getInstance() {
        return INSTANCE;
    }

    public void loadImageBitmap(String url, FrescoBitmapCallback<Bitmap> callback) {
        // Without a callback, no fetch is started.
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // An empty url fails at once, on the calling thread, with a null uri.
            callback.onFailure(null, new IllegalArgumentException("empty image url"));
            return;
        }
        Uri uri = Uri.parse(url);
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(uri), null);
        // The data source is not kept, so a caller has no handle to cancel the load.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // The subscriber passes null when the decoded image is not a bitmap image.
                if (bitmap == null) {
                    callback.onFailure(uri, new IllegalStateException("not a bitmap: " + url));
                } else {
                    // A bitmap without a config is copied as ARGB_8888, and the copy is immutable.
                    callback.onSuccess(uri, bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false));
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> source) {
                // The pipeline's failure cause is passed on unchanged.
                callback.onFailure(uri, source.getFailureCause());
            }

            @Override
            public void onCancellation(DataSource<CloseableReference<CloseableImage>> source) {
                callback.onCancel(uri);
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }
}

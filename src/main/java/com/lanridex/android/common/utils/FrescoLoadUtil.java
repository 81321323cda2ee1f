package com.lanridex.android.common.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanridex.android.App;

/**
 * Fetches an image as a Bitmap (badges, share thumbnails) and reports it on the main thread.
 */
public class FrescoLoadUtil {

    private static final FrescoLoadUtil INSTANCE = new FrescoLoadUtil();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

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
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            callback.onFailure(null, new IllegalArgumentException("empty image url"));
            return;
        }
        Uri uri = Uri.parse(url);
        mainHandler.post(() -> Glide.with(App.getApp()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onSuccess(uri, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onFailure(uri, new Exception("image load failed: " + url));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                callback.onCancel(uri);
            }
        }));
    }
}

package com.lanridex.android.common.imageview.fresco;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lanridex.android.common.imageview.base.X5jImageViewInterface;

/**
 * The app's image view: a drawee view (hierarchy, controller for animated resources) whose
 * pictures are fetched and decoded by Glide. Urls in Fresco's forms (asset:///path,
 * res:///id, file://path) are accepted as Fresco took them.
 */
public class FrescoImageView extends SimpleDraweeView implements X5jImageViewInterface {

    private static final String ASSET_PREFIX = "asset://";
    private static final String RES_PREFIX = "res://";

    private int placeholderResId;
    private int failureResId;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrescoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void placeholderImage(int resId) {
        placeholderResId = resId;
    }

    @Override
    public void setFailureImage(int resId) {
        failureResId = resId;
    }

    public int getPlaceholderImage() {
        return placeholderResId;
    }

    public int getFailureImage() {
        return failureResId;
    }

    /**
     * The request options every load uses; subclasses add their transformations.
     */
    protected RequestOptions requestOptions() {
        RequestOptions options = new RequestOptions();
        if (placeholderResId != 0) {
            options = options.placeholder(placeholderResId);
        }
        if (failureResId != 0) {
            options = options.error(failureResId).fallback(failureResId);
        }
        return options;
    }

    /**
     * Glide for this view, or null while its activity is already destroyed.
     */
    private RequestManager glide() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return null;
        }
        return Glide.with(this);
    }

    /**
     * The model Glide loads for a url in one of Fresco's forms.
     */
    static Object toModel(String url) {
        if (url.startsWith(ASSET_PREFIX)) {
            String path = url.substring(ASSET_PREFIX.length());
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            return Uri.parse("file:///android_asset/" + path);
        }
        if (url.startsWith(RES_PREFIX)) {
            String id = Uri.parse(url).getLastPathSegment();
            if (id != null && TextUtils.isDigitsOnly(id)) {
                return Integer.valueOf(id);
            }
        }
        if (url.startsWith("/")) {
            return Uri.parse("file://" + url);
        }
        return url;
    }

    @Override
    public void setImageUrl(String url) {
        RequestManager glide = glide();
        if (glide == null) {
            return;
        }
        if (TextUtils.isEmpty(url) || "file://null".equals(url)) {
            glide.clear(this);
            setImageResource(placeholderResId != 0 ? placeholderResId : failureResId);
            return;
        }
        RequestBuilder<?> builder = glide.load(toModel(url)).apply(requestOptions());
        builder.into(this);
    }

    /**
     * Shows a drawable resource through the same pipeline, so that a load still running does not
     * replace it and the view's transformations apply.
     */
    public void setActualImageResource(int resourceId) {
        RequestManager glide = glide();
        if (glide == null) {
            return;
        }
        if (resourceId == 0) {
            glide.clear(this);
            setImageDrawable(null);
            return;
        }
        glide.load(resourceId).apply(requestOptions()).into(this);
    }
}

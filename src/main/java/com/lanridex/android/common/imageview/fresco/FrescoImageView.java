/*
 * Shows a picture from a url in a Fresco drawee: setImageUrl builds a controller for the uri with
 * animations playing, or clears the view for an empty url, while placeholderImage and
 * setFailureImage choose what the hierarchy shows around the load. setScaleType keeps the view's
 * ImageView scale type and the hierarchy's actual-image scale type in step.
 */
package com.lanridex.android.common.imageview.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lanridex.android.common.imageview.base.X5jImageViewInterface;

/**
 * The app's image view on Fresco: the picture at a url (http(s), file://, asset:///, res:///)
 * with a placeholder and a failure image, animated pictures playing, and ImageView scale types
 * carried over to the drawee hierarchy.
 */
public class FrescoImageView extends SimpleDraweeView implements X5jImageViewInterface {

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
        // A resource id of 0 means none: the drawable is set to null instead of being looked up.
        if (resId != 0) {
            getHierarchy().setPlaceholderImage(resId);
        } else {
            getHierarchy().setPlaceholderImage(null);
        }
    }

    @Override
    public void setFailureImage(int resId) {
        if (resId != 0) {
            getHierarchy().setFailureImage(resId);
        } else {
            getHierarchy().setFailureImage(null);
        }
    }

    /**
     * An empty url (or a file url of nothing) clears the picture and shows the placeholder.
     */
    @Override
    public void setImageUrl(String url) {
        if (TextUtils.isEmpty(url) || "file://null".equals(url)) {
            setController(null);
            getHierarchy().reset();
            return;
        }
        Uri uri = url.startsWith("/") ? Uri.parse("file://" + url) : Uri.parse(url);
        // Passing the current controller lets Fresco reuse it for the new uri.
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .setOldController(getController())
                .build());
    }

    /**
     * The ImageView scale type, also applied to the picture in the hierarchy.
     */
    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        super.setScaleType(scaleType);
        // With no hierarchy yet there is nothing to update; the ImageView's own scale type is
        // still set above.
        if (!hasHierarchy() || scaleType == null) {
            return;
        }
        GenericDraweeHierarchy hierarchy = getHierarchy();
        switch (scaleType) {
            case CENTER:
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER);
                break;
            case CENTER_CROP:
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                break;
            case CENTER_INSIDE:
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                break;
            case FIT_START:
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_START);
                break;
            case FIT_END:
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_END);
                break;
            case FIT_XY:
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                break;
            case FIT_CENTER:
            // MATRIX and any other type not listed fall back to FIT_CENTER.
            default:
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                break;
        }
    }
}

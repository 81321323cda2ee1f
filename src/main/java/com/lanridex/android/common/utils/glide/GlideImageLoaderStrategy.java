/*
 * Implements the image-loader strategy on top of Glide: each loading method turns an
 * ImageConfigImpl into one Glide request that loads config.url into config.imageView, showing
 * config.placeholder until the image arrives. Each loading method first checks whether the url is
 * a String containing ".gif". If so, it requests an animated GIF with asGif(); any other url type,
 * or a String without that text, takes the plain bitmap path. The methods differ only in the
 * transformation applied: center-crop alone, rounded corners from RoundedCornersTransform,
 * GlideCircleTransform, or BorderRoundTransformation. The ctx argument is never used; every
 * request is built on App.getApp() instead.
 */
package com.lanridex.android.common.utils.glide;

import android.content.Context;
import android.util.TypedValue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanridex.android.App;

/**
 * Glide 加载策略实现类
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void displayImage(Context ctx, ImageConfigImpl config) {
        // The test is a substring match, so ".gif" anywhere in the string, even in a query
        // parameter, selects the GIF path; Uri, File or resource-id urls never do.
        if (config.url instanceof String && ((String) config.url).contains(".gif")) {
            // Glide.with on the application context ties the request to the application lifecycle
            // rather than to the screen that holds the view.
            Glide.with(App.getApp()).asGif()
                    .load(config.url)
                    .placeholder(config.placeholder)
                    .centerCrop()
                    .skipMemoryCache(false)
                    .into(config.imageView);
        } else {
            // skipMemoryCache(false) keeps memory caching on, which is also Glide's default.
            Glide.with(App.getApp())
                    .load(config.url)
                    .placeholder(config.placeholder)
                    .centerCrop()
                    .skipMemoryCache(false)
                    .into(config.imageView);
        }
    }

    @Override
    public void loadRoundTransImage(Context ctx, ImageConfigImpl config) {

        // The configured radius is treated as dp and converted to pixels, e.g. 8 dp at density 3
        // gives 24 px.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(App.getApp(),
                dp2px(App.getApp(), config.getImageRadius()));
        // All four corner flags are true, unlike loadTopRoundTransImage, which clears the last
        // two.
        roundedCornersTransform.setNeedCorner(true, true, true, true);

        RequestOptions options = new RequestOptions()
                .placeholder(config.placeholder)
                .skipMemoryCache(false)
                .transform(roundedCornersTransform);

        if (config.url instanceof String && ((String) config.url).contains(".gif")) {
            Glide.with(App.getApp()).asGif()
                    .load(config.url)
                    .placeholder(config.placeholder)
                    .centerCrop()
                    .apply(options)
                    .into(config.imageView);
        } else {
            // The static path gets only the shared options, so no centerCrop is added here, unlike
            // in displayImage.
            Glide.with(App.getApp())
                    .load(config.url)
                    .apply(options)
                    .into(config.imageView);
        }
    }

    @Override
    public void loadTopRoundTransImage(Context ctx, ImageConfigImpl config) {
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(App.getApp(),
                dp2px(App.getApp(), config.getImageRadius()));
        // Only the first two corner flags are on; centerCrop sits in the shared options, so both
        // branches get it.
        roundedCornersTransform.setNeedCorner(true, true, false, false);
        RequestOptions options = new RequestOptions()
                .placeholder(config.placeholder)
                .centerCrop()
                .skipMemoryCache(false)
                .transform(roundedCornersTransform);

        if (config.url instanceof String && ((String) config.url).contains(".gif")) {
            Glide.with(App.getApp()).asGif()
                    .load(config.url)
                    .apply(options)
                    .into(config.imageView);
        } else {
            Glide.with(App.getApp())
                    .load(config.url)
                    .apply(options)
                    .into(config.imageView);
        }
    }


    @Override
    public void loadCircleImageFrame(Context ctx, ImageConfigImpl config) {
        // getImageRadius() is passed as is, without the dp2px conversion used by the
        // rounded-corner methods.
        if (config.url instanceof String && ((String) config.url).contains(".gif")) {
            Glide.with(App.getApp()).asGif()
                    .load(config.url)
                    .apply(new RequestOptions()
                            .placeholder(config.placeholder)
                            .transform(new GlideCircleTransform(App.getApp(), config.getImageRadius(), config.getColor())))
                    .into(config.imageView);
        } else {
            Glide.with(App.getApp())
                    .load(config.url)
                    .apply(new RequestOptions()
                            .placeholder(config.placeholder)
                            .transform(new GlideCircleTransform(App.getApp(), config.getImageRadius(), config.getColor())))
                    .into(config.imageView);
        }
    }

    @Override
    public void loadRoundImageFrame(Context ctx, ImageConfigImpl config) {
        // The literals 2 and 5 are the same for every call; only radius, blur value and color come
        // from the config.
        if (config.url instanceof String && ((String) config.url).contains(".gif")) {
            Glide.with(App.getApp()).asGif()
                    .load(config.url)
                    .apply(new RequestOptions()
                            .placeholder(config.placeholder)
                            .transform(new BorderRoundTransformation(App.getApp(), config.getImageRadius(), 2, config.getBlurValue(), config.getColor(), 5)))
                    .into(config.imageView);
        } else {
            Glide.with(App.getApp())
                    .load(config.url)
                    .apply(new RequestOptions()
                            .placeholder(config.placeholder)
                            .transform(new BorderRoundTransformation(App.getApp(), config.getImageRadius(), 2, config.getBlurValue(), config.getColor(), 5)))
                    .into(config.imageView);
        }
    }

    /**
     * applyDimension multiplies by the display density and the cast truncates, e.g. 4.5 dp at
     * density 2.75 gives 12.375, returned as 12.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}

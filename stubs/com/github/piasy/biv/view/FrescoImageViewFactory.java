// Stand-in for BigImageViewer's Fresco view factory (com.github.piasy.biv.view), which no registry
// serves (and Fresco's pipeline is native): still images go to the served default view
// (SubsamplingScaleImageView); animated ones (GIF, animated WebP) to an ImageView that Glide plays
// from the downloaded file, where Fresco's view would play them.
package com.github.piasy.biv.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

public class FrescoImageViewFactory extends ImageViewFactory {

    @Override
    protected View createAnimatedImageView(Context context, int imageType, int initScaleType) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void loadAnimatedContent(View view, int imageType, File imageFile) {
        if (view instanceof ImageView) {
            Glide.with(view).load(imageFile).into((ImageView) view);
        }
    }
}

/*
 * Lays out an image view inside a ConstraintLayout according to the image's ratio, then loads it
 * at medium quality. Above minratio, the view is pinned to the parent's top, start and bottom,
 * takes the parent's height and wraps its width. Otherwise it is pinned to top, start and end,
 * takes the parent's width and wraps its height.
 */
package com.lanridex.android.common.utils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.data.response.ImageInfo;

public class RatioLoadImageUtils {

    private RatioLoadImageUtils(){}

    public static void setBlockSimpleImageShow(X5jImageView imageview, ImageInfo imageInfo, float minratio){

        // Empty image info yields a ratio of 1. In that case, a minratio below 1 picks the first
        // branch, and a minratio of 1 or more picks the second.
        float ratio = ObjectUtils.isEmpty(imageInfo)?1:ViewUtils.getRatio(imageInfo.realmGet$w(),imageInfo.realmGet$h());

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)imageview.getLayoutParams();
        // The value 0 is ConstraintLayout's PARENT_ID, so these constraints attach to the parent.
        layoutParams.startToStart = 0;
        layoutParams.topToTop = 0;
        if (ratio>minratio){  //长图

            layoutParams.bottomToBottom = 0;
            layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            // Clearing the end constraint removes one left on these params by an earlier call
            // through the other branch, so the two layouts never mix.
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            // A height of 0 is MATCH_CONSTRAINT, so the height comes from the top and bottom
            // constraints.
            layoutParams.height = 0;
            imageview.setLayoutParams(layoutParams);

            ImageLoader.loadImage(imageview, imageInfo, ImageLoader.MEDIUM_QUALITY);

        }else{

            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            // A width of 0 is MATCH_CONSTRAINT, so the start and end constraints set the width.
            layoutParams.width = 0;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;

            imageview.setLayoutParams(layoutParams);

            ImageLoader.loadImage(imageview, imageInfo, ImageLoader.MEDIUM_QUALITY);

        }
    }
}

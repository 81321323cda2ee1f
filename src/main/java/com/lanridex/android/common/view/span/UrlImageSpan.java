/*
 * Image span that shows a placeholder drawable at first and swaps in a picture loaded from url. A
 * getDrawable call while picShowed is false asks Glide for the bitmap; when it arrives it is
 * scaled to targetDipWidth, written into ImageSpan's mDrawable field by reflection, the cached
 * drawable reference is cleared, and the TextView's text is set again so the new drawable is
 * picked up. Only success sets picShowed, after which no further loads start.
 */
package com.lanridex.android.common.view.span;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.DisplayUtil;

import java.lang.reflect.Field;

public class UrlImageSpan extends CustomImageSpan {

    /**
     * Target width in dip for the loaded image, 25 unless given to the constructor.
     */
    private float targetDipWidth = 25;
    private Context context;
    private String url;
    private TextView tv;
    private boolean picShowed;

    public UrlImageSpan(Context context, String url, TextView tv) {
        super(context, R.mipmap.comment_pic_holder);
        this.context = context;
        this.url = url;
        this.tv = tv;
    }

    public UrlImageSpan(Context context, String url, TextView tv, float targetDipWidth) {
        super(context, R.mipmap.comment_pic_holder);
        this.context = context;
        this.url = url;
        this.tv = tv;
        this.targetDipWidth = targetDipWidth;
    }


    @Override
    public Drawable getDrawable() {
        // Until a load succeeds, every call starts a new request, and both getSize and draw call
        // getDrawable; meanwhile the placeholder from super is returned.
        if (!picShowed) {
            int dip2px = DisplayUtil.dip2px(this.context, targetDipWidth);
            RequestBuilder<Bitmap> signature = Glide.with(this.context)
                    .asBitmap()
                    .load(this.url)
                    .override(dip2px, dip2px);
            signature.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    Resources res = UrlImageSpan.this.context.getResources();
                    // Rescaled so its width is exactly the target width in pixels, keeping its
                    // aspect ratio.
                    resource = zoom(resource, DisplayUtil.dip2px(UrlImageSpan.this.context, targetDipWidth));
                    BitmapDrawable bd = new BitmapDrawable(res, resource);
                    // The bounds follow the bitmap's own width and height.
                    bd.setBounds(0, 0, bd.getIntrinsicWidth(), bd.getIntrinsicHeight());
                    try {
                        //getting field "mDrawable" from ImageSpan
                        Field mDrawableField = ImageSpan.class.getDeclaredField("mDrawable");
                        mDrawableField.setAccessible(true);
                        //setting image drawable
                        mDrawableField.set(UrlImageSpan.this, bd);

                        //getting field "mDrawableRef" from DynamicDrawableSpan
                        Field mDrawableRefField = DynamicDrawableSpan
                                .class.getDeclaredField("mDrawableRef");
                        mDrawableRefField.setAccessible(true);
                        //setting field to null. So getDrawable will always get drawable from mDrawable.
                        mDrawableRefField.set(UrlImageSpan.this, null);
                        UrlImageSpan.this.picShowed = true;
                        // Setting the same text again forces a new layout and draw, which now
                        // picks up the loaded drawable.
                        UrlImageSpan.this.tv.setText(UrlImageSpan.this.tv.getText());
                        UrlImageSpan.this.tv.setHighlightColor(UrlImageSpan.this.tv.getContext().getResources().getColor(R.color.transparent));
                    } catch (IllegalAccessException e) {
                        // If a field is missing the placeholder stays and picShowed remains false,
                        // so the next getDrawable call loads again.
                        e.printStackTrace();
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        return super.getDrawable();
    }

    /**
     * Scales uniformly so the width becomes NEW_WIDTH: a 100x50 bitmap with NEW_WIDTH 75 gets
     * factor 0.75 and comes out about 75x38.
     */
    public static Bitmap zoom(Bitmap bm, final int NEW_WIDTH) {
        int width = bm.getWidth();
        int height = bm.getHeight();

        float scaleWidth = ((float) NEW_WIDTH) / width;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleWidth);

        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }

}

/*
 * Shows an image from url inline in a TextView, vertically centered by CenteredImageSpan, with
 * comment_pic_holder as the placeholder. While picShowed is false, each getDrawable call starts a
 * Glide load sized to targetDipWidth. When a bitmap arrives it is scaled to that width and placed
 * in ImageSpan's private mDrawable by reflection. The cached mDrawableRef is then cleared and tv's
 * text re-set so the view redraws. A failed load is not handled, so the placeholder remains.
 */
package com.lanridex.android.common.utils.spanutil.span;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.DisplayUtil;

import java.lang.reflect.Field;

public class UrlCenterImageSpan extends CenteredImageSpan {

    private Context context;

    private String url;
    /**
     * View whose text is re-set after the image arrives, so it redraws.
     */
    private TextView tv;
    //是否显示了图片
    private boolean picShowed;
    //defalt 20dp
    private float targetDipWidth = 20;

    public UrlCenterImageSpan(Context context, String url, TextView tv) {
        super(context, R.mipmap.comment_pic_holder);
        this.context = context;
        this.url = url;
        this.tv = tv;
    }

    public UrlCenterImageSpan(Context context, String url, TextView tv, float targetDipWidth) {
        super(context, R.mipmap.comment_pic_holder);
        this.context = context;
        this.url = url;
        this.tv = tv;
        this.targetDipWidth = targetDipWidth;
    }

    @Override
    public Drawable getDrawable() {
        if (!picShowed) {
            final int size = DisplayUtil.dip2px(context, targetDipWidth);
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .override(size,size)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Resources resources = context.getResources();
                            // Glide's override size does not fix the exact result size, so the
                            // bitmap's width is scaled to targetDipWidth pixels here.
                            Bitmap parseBitmap = zoom(resource, DisplayUtil.dip2px(context,targetDipWidth));
                            BitmapDrawable ninePatchDrawable = new BitmapDrawable(resources, parseBitmap);


                            // Both sides use the intrinsic width, so the bounds are square even
                            // when the scaled bitmap is not.
                            ninePatchDrawable.setBounds(0,0,ninePatchDrawable.getIntrinsicWidth(),ninePatchDrawable.getIntrinsicWidth());
                            try  {
                                // Reflection on the platform's private field names; if either is
                                // absent, the exception is printed and the placeholder stays.
                                Field field = ImageSpan.class.getDeclaredField("mDrawable");
                                field.setAccessible(true);
                                field.set(UrlCenterImageSpan.this, ninePatchDrawable);
                                Field dfield = DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
                                dfield.setAccessible(true);
                                // Clears DynamicDrawableSpan's cached drawable so the next draw
                                // asks getDrawable again and gets the new image.
                                dfield.set(UrlCenterImageSpan.this,null);
                                // Stops further requests, but only after both fields are written.
                                picShowed = true;
                                // Re-setting the same text makes the TextView lay out and draw its
                                // spans again.
                                tv.setText(tv.getText());
                                tv.setHighlightColor(tv.getContext().getResources().getColor(R.color.transparent));
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
        // Returns mDrawable: the placeholder until the callback above has replaced it.
        return super.getDrawable();
    }

    /**
     * Uses one scale, wh divided by the width, on both axes. Example: 200x100 with wh 60 gives
     * scale 0.3, so 60x30.
     */
    public static Bitmap zoom(Bitmap bitmap, int wh) {
        float scale = 0f;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        scale =  wh/(float)w;

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale); // 长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap,0,0,w,h,matrix,true);
        return resizeBmp;
    }

}

/*
 * Draws a chip inside text: a light grey rounded box sized to the spanned text plus padding, the
 * text in grey, and a circular avatar loaded from url at its left edge. The span starts with the
 * comment_pic_holder placeholder, and getDrawable starts a Glide load. When the load succeeds, or
 * fails and falls back to avatar_empty, drawBitmap puts the bitmap into ImageSpan's private
 * drawable by reflection and re-sets tv's text to redraw. draw reads mSize, which getSize stores,
 * so the layout must measure the span before drawing it.
 */
package com.lanridex.android.common.utils.spanutil.span;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.glide.GlideCircleTransform;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.lang.reflect.Field;

public class BlockAvatarUrlImageSpan extends CenteredImageSpan {

    private Context context;

    private String url;
    /**
     * View whose text is re-set once the avatar is ready, so the span is drawn again.
     */
    private TextView tv;
    //是否显示了图片
    private boolean picShowed;
    //defalt 25dp
    private float targetDipWidth = 25;
    /**
     * 11dp corner radius; it also pads each side of the box width.
     */
    private int mRadius;
    /**
     * Box width written by getSize and read by draw.
     */
    private int mSize;

    public BlockAvatarUrlImageSpan(Context context, String url, TextView tv) {
        super(context, R.mipmap.comment_pic_holder);
        this.context = context;
        this.url = url;
        this.tv = tv;
        this.mRadius = DisplayUtil.dip2px(context, 11);
    }

    public BlockAvatarUrlImageSpan(Context context, String url, TextView tv, float targetDipWidth) {
        super(context, R.mipmap.comment_pic_holder);
        this.context = context;
        this.url = url;
        this.tv = tv;
        this.targetDipWidth = targetDipWidth;
        this.mRadius = DisplayUtil.dip2px(context, 11);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Changes the passed paint to 10sp bold before measuring. Example at density 3 with text
        // measuring 40px: 40 + 2*33 + 33 = 139px.
        paint.setTextSize(DisplayUtil.sp2px(context, 10));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        mSize = (int) (paint.measureText(text, start, end) + 2 * mRadius + DisplayUtil.dip2px(context, 11));
        return mSize;
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float fontHeight = fm.bottom - fm.top;

        // Vertical padding that grows the box from the font height toward targetDipWidth, plus
        // 1dp. Example at density 3: (75 - 40)/2 + 3 = 20.5px on each side.
        float padding = ((DisplayUtil.dip2px(context,targetDipWidth) - fontHeight)/2) + DisplayUtil.dip2px(context,1);

        paint.setColor(context.getResources().getColor(R.color.color_f7f7f7));
        paint.setAntiAlias(true);
        RectF oval = new RectF(x,y+paint.ascent()-padding,x + mSize,y+paint.descent()+padding);
        canvas.drawRoundRect(oval, mRadius, mRadius, paint);
        paint.setColor(context.getResources().getColor(R.color.color_666666));
        // The text starts mRadius plus 15dp from the left, which leaves room for the avatar drawn
        // by super.draw.
        canvas.drawText(text,start,end,x+mRadius + DisplayUtil.dip2px(context, 15),y,paint);


        // Draws the current drawable, vertically centered at x, on top of the box.
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }

    @Override
    public Drawable getDrawable() {
        // Until drawBitmap has succeeded, every call starts another Glide request.
        if (!picShowed) {
            int size = DisplayUtil.dip2px(context, targetDipWidth);
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions()
                            .transform(new GlideCircleTransform(context))
                            )
                    .override(size,size)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.mipmap.avatar_empty);
                            drawBitmap(bitmap);
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            drawBitmap(resource);
                        }
                    });
        }
        // Returns the placeholder until drawBitmap replaces ImageSpan's drawable.
        return super.getDrawable();
    }

    private void drawBitmap(Bitmap bitmap) {
        Resources resources = context.getResources();
        // Scales the bitmap so its width equals targetDipWidth in pixels, keeping the aspect
        // ratio.
        Bitmap parseBitmap = zoom(bitmap, DisplayUtil.dip2px(context,targetDipWidth));
        BitmapDrawable ninePatchDrawable = new BitmapDrawable(resources, parseBitmap);

        // Both sides use the intrinsic width, so the bounds are square whatever the bitmap's
        // height.
        ninePatchDrawable.setBounds(0,0,ninePatchDrawable.getIntrinsicWidth(),ninePatchDrawable.getIntrinsicWidth());
        try  {
            Field field = ImageSpan.class.getDeclaredField("mDrawable");
            field.setAccessible(true);
            field.set(this, ninePatchDrawable);
            Field dfield = DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
            dfield.setAccessible(true);
            // Clears DynamicDrawableSpan's cached reference so the placeholder is not reused after
            // the swap.
            dfield.set(this,null);
            // Set only after both fields are written. If reflection throws, the flag stays false
            // and the next getDrawable loads again.
            picShowed = true;
            // Re-setting the same text makes the TextView lay out and draw its spans again.
            tv.setText(tv.getText());
            tv.setHighlightColor(tv.getContext().getResources().getColor(R.color.transparent));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses one scale, wh divided by the width, on both axes. Example: 150x100 with wh 75 gives
     * scale 0.5, so 75x50.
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

/*
 * Static helpers for sizing views from width/height ratios, finding an ancestor of an exact class,
 * and turning content into bitmaps. The ratio getters compute height divided by width and can
 * clamp it into a range. The resize methods apply such a ratio, or an image's own shape, to a
 * view's LayoutParams. createQrCodeImage renders a QR bitmap on an io thread and passes it through
 * PaiRxScheduler.netToMain() to the subscriber. screenCartImgShot inflates a cart share layout
 * off-screen, fills it, lays it out through layoutView, and after a 1000 ms delay draws it with
 * loadBitmapFromView.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.QRCodeUtils;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.response.ActivityGoodsDetail;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.MyCartPageData;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

/**
 * 封装View相关方法
 */
public final class ViewUtils {

    /**
     * Holds only static members, so it is never instantiated.
     */
    private ViewUtils() {
    }

    /**
     * @param view 源 View
     * @param clazz 上级 View 类
     * @param <T> 上级 View
     * @return 上级 View
     */
    public static <T extends ViewParent> T findParent(View view, Class<T> clazz) {
        // Matches the parent's exact runtime class with equals, so a subclass of clazz is not
        // found; each recursive call climbs one level.
        if (view == null) return null;

        ViewParent parent = view.getParent();

        if (parent == null) return null;

        if (parent.getClass().equals(clazz)) return (T) parent;

        // 已到达不是 View 的根节点（如 ViewRootImpl），未找到
        if (!(parent instanceof View)) return null;

        return findParent((View) parent, clazz);
    }

    /**
     * Fixed height-to-width ratios; RATIO_3_4 is 0.75, so a view 400 px wide gets 300 px of
     * height.
     */
    public static final float RATIO_AD = 1.25f;
    public static final float RATIO_3_2 = 1.5f;
    public static final float RATIO_3_4 = 0.75f;
    public static final float RATIO_3_5 = 0.6f;
    public static final float RATIO_4_3 = 1.333333f;
    public static final float RATIO_5_3 = 1.666666f;
    /**
     * Since getRatio returns height/width, MAX_RATIO caps a view at square and MIN_RATIO (0.5625)
     * at a 16:9 landscape shape.
     */
    public static final float MAX_RATIO = 1f;
    public static final float MIN_RATIO = 9f / 16f;

    /**
     * With isMin true the ratio is clamped into [MIN_RATIO, MAX_RATIO]; otherwise the raw ratio is
     * returned.
     */
    public static float getRatio(int width, int height, boolean isMin) {
        if (isMin) {
            return getRatio(width, height, ViewUtils.MIN_RATIO, ViewUtils.MAX_RATIO);
        } else {
            return getRatio(width, height);
        }
    }

    public static float getRatio(ImageInfo imageInfo, float minRatio, float maxRatio) {
        // An empty imageInfo yields 1 directly, without passing through the min/max clamp.
        if (ObjectUtils.isEmpty(imageInfo)) return 1.f;
        return getRatio(imageInfo.realmGet$w(), imageInfo.realmGet$h(), minRatio, maxRatio);
    }

    public static float getRatio(int width, int height) {
        // A zero or negative side falls back to 1 (square); otherwise 1920 high over 1080 wide
        // gives about 1.78.
        float ratio = (width <= 0 || height <= 0) ? 1.0f : height * 1.0f / width;
        return ratio;
    }

    public static float getRatio(int width, int height, float minRatio, float maxRatio) {
        // Example: 1080x1920 gives about 1.78, which is above maxRatio 1, so 1 is returned;
        // 1920x1080 gives 0.5625 and stays inside [0.5625, 1].
        if (minRatio <= maxRatio) {
            float scale = getRatio(width, height);
            if (scale > maxRatio) {
                scale = maxRatio;
            } else if (scale < minRatio) {
                scale = minRatio;
            }
            return scale;
        } else {
            throw new IllegalArgumentException("minRatio: " + minRatio + " 必须小于 maxRatio: " + maxRatio);
        }
    }

    /**
     * Runs the resize at once when the view already has a width, or otherwise posts it so the
     * width is read on a later pass of the view's UI thread; action runs only after the new height
     * is set.
     */
    public static void resetViewHeight(final View view, final float ratio, final Action action) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                resetViewHeight(view, ratio, view.getWidth());

                if (action != null) {
                    try {
                        action.run();
                    } catch (Exception e) {
                    }
                }
            }
        };

        if (view.getWidth() > 0) {
            runnable.run();
        } else {
            view.post(runnable);
        }
    }

    /**
     * Mirror of the method above: waits for a height and derives the width from it.
     */
    public static void resetViewWidth(final View view, final float ratio, final Action action) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                resetViewWidth(view, ratio, view.getHeight());

                if (action != null) {
                    try {
                        action.run();
                    } catch (Exception e) {
                    }
                }
            }
        };

        if (view.getHeight() > 0) {
            runnable.run();
        } else {
            view.post(runnable);
        }
    }

    public static void resetViewHeight(View view, float ratio, int width) {
        // A zero or negative ratio is treated as 1, giving a square view.
        if (ratio <= 0) {
            ratio = 1;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // Truncates toward zero: width 720 with ratio 0.75 gives 540.
        int height = (int) (width * ratio);

        // Views without LayoutParams get fresh ones that also fix the width to the given value.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(width, height);
        } else {
            layoutParams.height = height;
        }

        view.setLayoutParams(layoutParams);
        view.requestLayout();
    }

    public static void resetViewWidth(View view, float ratio, int height) {
        if (ratio <= 0) {
            ratio = 1;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // Inverse of the height case: height 540 with ratio 0.75 gives width 720.
        int width = (int) (height / ratio);

        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(width, height);
        } else {
            layoutParams.width = width;
        }

        view.setLayoutParams(layoutParams);
        view.requestLayout();
    }

    /**
     * Sizes a view for a two-column grid: the base is half the screen width minus three dip_7
     * gaps, and the height follows the image shape unless the image is narrower than 3:5. Returns
     * without change when the view has no LayoutParams.
     */
    public static void resetViewHeights(View view, int imageWidth, int imageHeight) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        if (layoutParams == null) return;
        if (imageWidth == 0 || imageHeight == 0) {
            // A missing dimension falls back to the base size; Java precedence makes this
            // (screenWidth / 2) minus (dip_7 * 3).
            layoutParams.height = (((ScreenUtils.getScreenWidth(App.getApp()) / 2) - App.getApp().getResources().getDimensionPixelSize(R.dimen.dip_7) * 3));

        } else {
            // Width/height rounded to two places below 0.6 means a tall image, which is held to
            // the base height rather than stretched.
            if (div(imageWidth, imageHeight, 2) < div(3, 5, 2)) {
                layoutParams.height = (((ScreenUtils.getScreenWidth(App.getApp()) / 2) - App.getApp().getResources().getDimensionPixelSize(R.dimen.dip_7) * 3)) * 1;
            } else {
                // Multiplies before the integer division: base 500 with a 600x400 image gives 500
                // * 400 / 600 = 333.
                layoutParams.height = (((ScreenUtils.getScreenWidth(App.getApp()) / 2) - App.getApp().getResources().getDimensionPixelSize(R.dimen.dip_7) * 3)) * imageHeight / imageWidth;
            }
        }


        view.setLayoutParams(layoutParams);
    }

    public static void resetViewHeight(View view, int imageWidth, int imageHeight, int maxScreenCount) {

    }

    /**
     * Same rule as resetViewHeights, but an image only counts as tall below a 0.75 (3:4)
     * width/height ratio.
     */
    public static void resetViewHeight(View view, int imageWidth, int imageHeight) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        if (layoutParams == null) return;

        if (imageWidth == 0 || imageHeight == 0) {
            layoutParams.height = (((ScreenUtils.getScreenWidth(App.getApp()) / 2) - App.getApp().getResources().getDimensionPixelSize(R.dimen.dip_7) * 3));

        } else {
            if (div(imageWidth, imageHeight, 2) < div(3, 4, 2)) {
                layoutParams.height = (((ScreenUtils.getScreenWidth(App.getApp()) / 2) - App.getApp().getResources().getDimensionPixelSize(R.dimen.dip_7) * 3)) * 1;
            } else {
                layoutParams.height = (((ScreenUtils.getScreenWidth(App.getApp()) / 2) - App.getApp().getResources().getDimensionPixelSize(R.dimen.dip_7) * 3)) * imageHeight / imageWidth;
            }
        }


        view.setLayoutParams(layoutParams);
    }

    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Going through Double.toString makes BigDecimal use the decimal text, such as 0.1, not
        // the binary expansion of the double.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Mode 4 is BigDecimal.ROUND_HALF_UP: div(2, 3, 2) gives 0.67; a zero v2 makes divide
        // throw ArithmeticException.
        return b1.divide(b2, scale, 4).doubleValue();
    }

    /**
     * Does nothing when the view has no LayoutParams; unlike the ratio overloads, it never creates
     * them.
     */
    public static void resetViewHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        if (layoutParams == null) return;

        layoutParams.height = height;

        view.setLayoutParams(layoutParams);
    }

    public static void createQrCodeImage(Context context, String content, Consumer<Bitmap> subscriber) {
        // A null context or empty content returns without calling the subscriber.
        if (context == null || TextUtils.isEmpty(content)) {
            return;
        }

        // The content is turned into a bitmap on an io thread, then goes through
        // PaiRxScheduler.netToMain() to a subscriber wrapped by ErrorSubscriber.log.
        Observable.just(content)
                .observeOn(Schedulers.io())
                .map(path -> {
                    // The lambda reads the captured content, which is the same string just emitted
                    // as path.
                    Bitmap bitmap = QRCodeUtils.createQRCodeBitmap(context, content, 300, 300);
                    return bitmap;
                })
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(subscriber));
    }

    /**
     * 购物车下身份卡截图
     */
    public static void screenCartImgShot(Context context, MyCartPageData myCartPageData, Bitmap headBmp, Consumer<Bitmap> subscriber) {
        // Any null argument returns without calling the subscriber.
        if (context == null || myCartPageData == null || headBmp == null || subscriber == null) {
            return;
        }
        // Inflated with no parent and never attached, so it is sized by hand in layoutView before
        // drawing.
        final View v = LayoutInflater.from(context).inflate(R.layout.share_image_cart, null, false);

        RatioImageView share_image_img1 = v.findViewById(R.id.share_image_img1);
        TextView share_image_title1 = v.findViewById(R.id.share_image_title1);
        RatioImageView share_image_img2 = v.findViewById(R.id.share_image_img2);
        TextView share_image_title2 = v.findViewById(R.id.share_image_title2);
        RatioImageView share_image_img3 = v.findViewById(R.id.share_image_img3);
        TextView share_image_title3 = v.findViewById(R.id.share_image_title3);
        RatioImageView share_image_img4 = v.findViewById(R.id.share_image_img4);
        TextView share_image_title4 = v.findViewById(R.id.share_image_title4);
        RatioImageView share_image_img5 = v.findViewById(R.id.share_image_img5);
        TextView share_image_title5 = v.findViewById(R.id.share_image_title5);
        X5jImageView share_image_imghead = v.findViewById(R.id.share_image_imghead);
        TextView share_image_name = v.findViewById(R.id.share_image_name);
        List<ActivityGoodsDetail> pageContent = myCartPageData.pageContent;
        // Fills up to five slots in list order; items after the fifth are not shown, and unused
        // slots keep their layout defaults.
        if (ListHelper.hasData(pageContent)) {
            int i = ListHelper.size(pageContent);
            int imageSize = DisplayUtil.dip2px(context, 133);
            if (i >= 1) {
                setData(context, pageContent.get(0), share_image_img1, share_image_title1, imageSize);
            }
            if (i >= 2) {
                setData(context, pageContent.get(1), share_image_img2, share_image_title2, imageSize);
            }
            if (i >= 3) {
                setData(context, pageContent.get(2), share_image_img3, share_image_title3, imageSize);
            }
            if (i >= 4) {
                setData(context, pageContent.get(3), share_image_img4, share_image_title4, imageSize);
            }
            if (i >= 5) {
                setData(context, pageContent.get(4), share_image_img5, share_image_title5, imageSize);
            }
        }
        if (headBmp != null) {
            share_image_imghead.setImageBitmap(headBmp);
        }
        share_image_name.setText(myCartPageData.nick);
        // Must run before the snapshot, since loadBitmapFromView reads the size that this layout
        // pass sets.
        layoutView(context, v);

        // The 1000 ms delay gives the Glide loads started in setData time to set their images; any
        // image arriving later is missing from the bitmap. new Handler() uses the calling thread's
        // Looper, so this must be called on a Looper thread.
        new Handler().postDelayed(() -> {
            try {
                subscriber.accept(loadBitmapFromView(v));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 1000);
    }

    private static void layoutView(Context context, View v) {
        if (v == null || context == null) return;
        // 指定整个View的大小  参数是左上角 和右下角的坐标
        v.measure(View.MeasureSpec.makeMeasureSpec(DisplayUtil.dip2px(context, 375), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Placing the view at the origin gives it the non-zero width and height that
        // loadBitmapFromView needs.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    private static Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        // ARGB_8888 keeps full colour and alpha for the measured size.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        // Renders the whole view tree onto the white-filled bitmap in one pass.
        v.draw(c);

        return bmp;
    }

    private static void setData(Context context, ActivityGoodsDetail data, RatioImageView imageView, TextView textView, int imageSize) {
        // Leaves the slot untouched if any required argument is missing; the title is set before
        // the image, which may arrive later.
        if (context == null || data == null || imageView == null || imageSize == 0) return;
        textView.setText(data.title);
        ImageInfo imageInfo = data.pic;
        if (imageInfo != null) {
            // Loads asynchronously as a Bitmap; the image view is set only once Glide calls
            // onResourceReady.
            Glide.with(context).asBitmap().load(imageInfo.realmGet$src()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    imageView.setImageBitmap(resource);
                }
            });
        }
    }
}

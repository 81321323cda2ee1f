/*
 * Static helpers that read display metrics and view geometry from the Android framework: screen
 * size, density and status bar height, screenshots of an activity's decor view, dp/sp/pixel
 * conversions, and a measure of how far a view is covered by other views. Each method fetches what
 * it needs on every call and keeps no state. The private constructor throws, so the class cannot
 * be instantiated even through reflection.
 */
package com.lanridex.android.common.view.dialog.emoji.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import io.reactivex.functions.BiConsumer;

public class ScreenUtils {

    private ScreenUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 获取屏幕像素密度
     *
     * @param context 上下文对象
     */
    public static float getScreenDensity(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // With no window manager, the fields below are read from a DisplayMetrics that the display
        // never filled.
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(dm);
        }
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        float density = dm.density;
        int densityDPI = dm.densityDpi;
        return density;
    }

    /**
     * 获得屏幕宽度
     *
     * @param context 上下文对象
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获得屏幕高度
     *
     * @param context 上下文对象
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取屏幕分辨率
     *
     * @param context 上下文对象
     */
    public static int getScreenResolution(Context context) {
        WindowManager manger = (WindowManager) context.getSystemService(Activity.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manger.getDefaultDisplay().getMetrics(outMetrics);
        // This is the total pixel count, for example 1080 × 1920 = 2,073,600.
        return outMetrics.widthPixels * outMetrics.heightPixels;
    }

    /**
     * 获取状态栏高度
     *
     * @param context 上下文对象
     */
    public static int getStatusHeight(Context context) {
        int statusHeight;
        try {
            // The platform's internal id for status_bar_height is read through reflection and then
            // turned into a pixel size with the app's resources; if the class, the field or the
            // resource is missing, the result is -1, so callers must treat a negative value as
            // unknown.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
            statusHeight = -1;
        }
        return statusHeight;
    }

    /**
     * 获取当前屏幕截图，包含状态栏
     *
     * @param activity activity对象
     */
    public static Bitmap snapShotWithStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // The drawing cache must be built before it is read, and the crop is taken before
        // destroyDrawingCache releases the cache.
        Bitmap bmp = view.getDrawingCache();
        int width = getScreenWidth(activity);
        int height = getScreenHeight(activity);
        // The crop is sized to the screen, so the cached bitmap must be at least that large;
        // Bitmap.createBitmap throws if the region goes past the source.
        Bitmap bitmap = Bitmap.createBitmap(bmp, 0, 0, width, height);
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 获取当前屏幕截图，不包含状态栏
     *
     * @param activity activity对象
     */
    public static Bitmap snapShotWithoutStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bmp = view.getDrawingCache();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the window's visible display frame is taken as the status bar height.
        int statusBarHeight = frame.top;

        int width = getScreenWidth(activity);
        int height = getScreenHeight(activity);
        // Example: on a 1920-pixel-tall screen with frame.top at 72, the crop starts at row 72 and
        // is 1920 - 72 = 1848 rows tall.
        Bitmap bitmap = Bitmap.createBitmap(bmp, 0, statusBarHeight, width, height
                - statusBarHeight);
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 像素转dp
     */
    public static int px2dp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest whole number: 100
        // px at density 3 gives 33.33 + 0.5, which truncates to 33, and in dp2px 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (px / density + 0.5f);
    }

    /**
     * dp转像素
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(dp * density + 0.5f);
    }

    /**
     * 像素转sp
     */
    public static int px2sp(Context context, float px) {
        // scaledDensity includes the user's font scale, so the sp conversions change with that
        // setting while the dp ones do not.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / fontScale + 0.5f);
    }

    /**
     * sp转化为像素
     */
    public static int sp2px(Context context, float sp) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

    /**
     * 判断一个view是否被其他view遮盖,如果被遮盖,遮盖的距离是多少
     * @param targetView 目标view
     * @param consumer 第二个参数为view是否超出顶部.
     */
    public static void getViewCoverStatus(View targetView, BiConsumer<Integer,Boolean> consumer){
        // Null arguments return without calling the consumer; otherwise each path calls the
        // consumer once, and any exception it throws is printed and swallowed.
        if(targetView == null || consumer == null){
            return;
        }
        Rect targetRect = new Rect();
        boolean isShown  = targetView.getGlobalVisibleRect(targetRect);
        // A visible rect at least as tall as the measured height means the view is not clipped,
        // and the first value passed is the extra height, usually 0. On every path, the second
        // value is true when the measured height is greater than the visible rect's top.
        if (isShown && targetRect.bottom-targetRect.top>=targetView.getMeasuredHeight()) {//没有被遮挡
            try {
                consumer.accept(targetRect.bottom-targetRect.top-targetView.getMeasuredHeight(),targetView.getMeasuredHeight()>targetRect.top);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        View targetViewCopy = targetView;
        // The loop walks up the parent chain, and at each level it checks only the siblings after
        // the current view, because later children draw over earlier ones.
        while (targetViewCopy.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) targetViewCopy.getParent();
            // A hidden ancestor reports -1, meaning the view cannot be seen at all.
            if (parent.getVisibility() != View.VISIBLE) {//看不到了
                try {
                    consumer.accept(-1,targetView.getMeasuredHeight()>targetRect.top);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // If the view is not found, the returned index is the child count, so the sibling loop
            // runs zero times.
            int index = indexOfViewInParent(targetViewCopy, parent);
            for (int i = index + 1; i < parent.getChildCount(); i++) {
                Rect brotherRect = new Rect();
                // brotherRect holds the target's own visible rect and is computed again for each
                // sibling.
                targetView.getGlobalVisibleRect(brotherRect);
                View brotherView = parent.getChildAt(i);
                if (brotherView.getVisibility() != View.VISIBLE){
                    continue;
                }
                Rect intersectRect = new Rect();
                brotherView.getGlobalVisibleRect(intersectRect);
                if (Rect.intersects(brotherRect, intersectRect)) {//如果两者相交
                    // This is the vertical overlap of the two rects: a target spanning 100..300
                    // and a sibling spanning 250..400 give min(300, 400) - max(100, 250) = 50.
                    int coverSize = Math.min(brotherRect.bottom,intersectRect.bottom)-Math.max(brotherRect.top,intersectRect.top);
                    try {
                        consumer.accept(coverSize,targetView.getMeasuredHeight()>targetRect.top);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }
            targetViewCopy = parent;
        }
        try {
            // Reaching this point means no ancestor was hidden and no later sibling overlapped, so
            // the value reported is 0.
            consumer.accept(0,targetView.getMeasuredHeight()>targetRect.top);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The search compares by identity (==), and it returns getChildCount() when the view is not a
     * child of parent.
     */
    public static int indexOfViewInParent(View view, ViewGroup parent) {
        int index;
        for (index = 0; index < parent.getChildCount(); index++) {
            View child = parent.getChildAt(index);
            if (child == view) {
                break;
            }
        }
        return index;
    }

    public static Boolean checkViewIsVisible(Context context,View view){
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        Rect screenR = new Rect(0, 0, screenWidth, screenHeight);

        int[] viewArr = new int[2];
        view.getLocationInWindow(viewArr);

        // getLocalVisibleRect fills screenR with the view's visible part in the view's own
        // coordinates and returns whether any part is visible; that return value is the result.
        if (view.getLocalVisibleRect(screenR)) {
            //View is visible
            return  true;
        }else{
            return false;
        }
    }
}

/*
 * Shows a push message as a floating banner window just below the status bar, and opens the
 * message's page when it is tapped. show parses the extras JSON, builds and adds the window,
 * slides it down and schedules a slide-up after 3 seconds. dismiss, or an upward swipe of more
 * than half its height, slides it up early. A slide-up ends by removing the window, and the touch
 * listener treats any release that does not dismiss as a tap. extrasInfo, filled during show,
 * feeds the background image, the tracking calls and the page opened on tap.
 */
package com.lanridex.android.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.view.viewpagerofbottomsheet.ScreenUtils;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

/*
 * 类描述：悬浮窗口
 */

public class PushNoticeWindow implements View.OnTouchListener, View.OnClickListener {


    private LinearLayout linearLayout;
    /**
     * Raw screen Y of the last ACTION_DOWN, used as the origin for drag offsets.
     */
    private int downY;
    private String title;

    /**
     * Null until show parses extras. While it stays null, the background load and tracking are
     * skipped and handleActionOpenPage receives null.
     */
    private PushExtrasInfo extrasInfo=null;

    private String message;
    private String extras;
    /**
     * Set in createTitleView; each use is guarded by linearLayout having a parent, which first
     * happens after the add there.
     */
    private WindowManager wm;
    private Context mContext;

    public PushNoticeWindow(Context context, String title, String message, String extras) {
        mContext = context;

        this.title = title;
        this.message = message;
        this.extras=extras;


    }

    /**
     * 开始出现动画
     */
    private void animShow() {
        // Slides from one full height above its place down to 0 over 200 ms, using the height
        // measured in createTitleView, since the window may not be laid out yet.
        ObjectAnimator objectAnimator = ObjectAnimator
                .ofFloat(linearLayout,"translationY",-linearLayout.getMeasuredHeight() , 0);
        objectAnimator.setDuration(200);
        objectAnimator.start();
    }

    /**
     * 退出出现动画
     * @param duration 动画效果时长
     */
    private void animDismiss(long duration) {
        // Does nothing when the banner was never added or has already been removed.
        if (linearLayout!=null&&linearLayout.getParent()!=null) {
            // Starts from the current translationY, so a banner dragged partway up continues from
            // where the finger left it.
            ObjectAnimator objectAnimator = ObjectAnimator
                .ofFloat(linearLayout, "translationY",linearLayout.getTranslationY(), -linearLayout.getMeasuredHeight());
        objectAnimator.setDuration(duration);
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Checked again at the end because the timed dismiss and a manual or swipe dismiss
                // can both run; only the first to finish removes the window.
                if (linearLayout != null && linearLayout.getParent() != null) {
                    wm.removeView(linearLayout);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);
            }
        });
        }
    }

    /**
     * 自动隐藏
     */
    public void show() {


        // createTitleView must run first, because it creates and measures the banner that the
        // animation reads.
        createTitleView();
        animShow();
        // The timed dismiss does nothing if the banner has already been removed.
        linearLayout.postDelayed(() -> {
            animDismiss(200);
        }, 3000);
        if (extrasInfo!=null){
        SaDataHelper.trackKeepAlive("show", 1102, extrasInfo.isLive, null);
        }

    }

    /**
     * 手动关闭提示框
     */
    public void dismiss() {
        // A manual close uses the same 200 ms slide-up and removal as the timer.
        animDismiss(200);
    }

    /**
     * 视图加载
     */
    private void createTitleView() {
        // The extras JSON is parsed through the Gson instrumentation wrapper; a parse exception is
        // swallowed and extrasInfo keeps its earlier value.
        try {
            Gson gson = new Gson();
            extrasInfo = !(gson instanceof Gson) ? gson.fromJson(extras, PushExtrasInfo.class)
                    : NBSGsonInstrumentation.fromJson(gson, extras, PushExtrasInfo.class);
        } catch (Exception e) {

        }
        // A banner left from an earlier show is removed before a new one replaces it, so repeated
        // calls do not stack windows.
        if (linearLayout != null && linearLayout.getParent() != null) {
            wm.removeView(linearLayout);
        }
        linearLayout = new LinearLayout(mContext);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(params);
        View view = View.inflate(mContext, R.layout.push_notice_layout, null);
        ImageView iv_icon = view.findViewById(R.id.iv_snackbar_img);
        ImageView iv_bg = view.findViewById(R.id.iv_notice_bg);
        TextView tv_title = view.findViewById(R.id.tv_snackbar_title);
        TextView tv_msg = view.findViewById(R.id.tv_snackbar_content);
        tv_title.setText(title);
        tv_msg.setText(message);
        iv_icon.setImageResource(R.mipmap.ic_launcher_round);
        if (extrasInfo!=null) {
            // The background is loaded with the application context, so the load is not tied to
            // mContext's lifecycle.
            Glide.with(App.getApp()).load(extrasInfo.messageBg).into(iv_bg);
        }
        // The listener sits on the wrapper, so swipes and taps anywhere on the banner reach
        // onTouch.
        linearLayout.setOnTouchListener(this);

        linearLayout.addView(view);


        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);


        WindowManager.LayoutParams params1 = new WindowManager.LayoutParams();

        // Measuring at the window width gives a height before layout, so the window height can match
        // the content exactly.
        linearLayout.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(mContext)
                - ScreenUtils.dp2px(mContext, 20), View.MeasureSpec.EXACTLY), View.MeasureSpec
                .UNSPECIFIED);
        // 窗口的高度根据提示精确大小
        params1.height = linearLayout.getMeasuredHeight();
        // The same width as the measure above: the screen width less 20 dp, centred by the gravity
        // below.
        params1.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 20);
        // Not focusable and not touch-modal, so keys and touches outside the banner still reach
        // the app underneath.
        params1.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Either window type requires the app to hold the draw-over-other-apps permission.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1){
            // 8.0及以上使用 TYPE_APPLICATION_OVERLAY
            params1.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else{
            params1.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        params1.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params1.x = 0;
        // Places the window's top at the status bar height, just below the bar.
        params1.y = ScreenUtils.getStatusBarHeight(mContext);
        params1.format = PixelFormat.TRANSLUCENT;
        params1.alpha = 1f;
        wm.addView(linearLayout, params1);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed; a tap is handled here on ACTION_UP by
        // calling onClick directly.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) event.getRawY();
                // Only upward drags move the banner; for example, down at 500 and move to 460
                // gives -40, while a move to 540 is ignored.
                if (moveY - downY < 0) {
                    linearLayout.setTranslationY(moveY - downY);
                }
                break;
            case MotionEvent.ACTION_UP:

                // A release more than half the banner's height up, e.g. -60 against a 100 px
                // banner, slides it away; anything less snaps it back and counts as a tap, even
                // after a short drag.
                if (Math.abs(linearLayout.getTranslationY()) > (linearLayout.getMeasuredHeight() / 2)) {
                    // 向上滑动超过一半收回
                    Log.e("TAG", "回弹" );
                    animDismiss(200);
                } else {
                    linearLayout.setTranslationY(0);
                    onClick(v);
                }

                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (extrasInfo!=null){
            SaDataHelper.trackKeepAlive("click", 1102, extrasInfo.isLive, null);
        }
        // Opens the page described by the extras, then slides the banner away.
        PushIntentService.handleActionOpenPage(mContext, null,extrasInfo);
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }
}

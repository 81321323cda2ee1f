/*
 * Floating window that shows a live video view with a product strip, and hides itself while the
 * screen is off. The constructor inflates the layout, wires the close button and product strip to
 * the caller's listener, and registers a receiver for screen on and off broadcasts. show and
 * dismiss work as a pair: show registers again if needed and places the window, while dismiss
 * hides it and unregisters. The receiver only hides and re-shows, so the window comes back after
 * the screen turns on unless dismiss was called in between.
 */
package com.lanridex.android.module.livebroadcast.anchor.screen.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 拉CDN流播放视频悬浮窗
 */

public class FloatPlayCDNStreamView extends BaseFloatingView {

    private static final String TAG = FloatPlayCDNStreamView.class.getSimpleName();
    /**
     * Caller's listener. It gets clicks on the close button and the product strip, and through
     * onSingleTapUp also gets taps on the window body.
     */
    View.OnClickListener mClickListener;
    RelativeLayout mLiveViewWarrper;
    private TXCloudVideoView mLiveView;
    LinearLayout mProductWarrper;
    TextView mTvLiving;
    TextView mTvTitle;
    ImageView mIvPic;
    ScreenBroadcastReceiver mReceiver;
    /**
     * Tracks registration so register and unregister each happen at most once per cycle;
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private boolean mReceiverRegistered;


    public FloatPlayCDNStreamView(Context context, OnClickListener listener) {
        super(context);
        inflate(context, R.layout.view_floating_live, this);

        mClickListener = listener;

        mLiveViewWarrper = findViewById(R.id.warrper);
        mLiveView = findViewById(R.id.id_live_window_tcvv);
        ImageView ivClose = findViewById(R.id.id_float_live_close_iv);
        mProductWarrper = findViewById(R.id.id_float_live_product_warrper_ll);
        mTvLiving = findViewById(R.id.id_float_live_living_tv);
        mTvTitle = findViewById(R.id.id_float_live_product_name_tv);
        mIvPic = findViewById(R.id.id_float_live_product_pic_iv);

        ivClose.setOnClickListener(listener);
        mProductWarrper.setOnClickListener(listener);

        mReceiver = new ScreenBroadcastReceiver();
        registerScreenReceiver(context);
    }

    private void registerScreenReceiver(Context context) {
        // Skips a null context and repeat calls; repeats happen because both the constructor and
        // show call this.
        if (context != null && !mReceiverRegistered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);// 关屏广播
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);// 开屏广播
            context.registerReceiver(mReceiver, intentFilter);
            mReceiverRegistered = true;
        }
    }

    public TXCloudVideoView getmLiveView() {
        return mLiveView;
    }

    public RelativeLayout getmLiveViewWarrper() {
        return mLiveViewWarrper;
    }

    public LinearLayout getmProductWarrper() {
        return mProductWarrper;
    }

    public TextView getmTvLiving() {
        return mTvLiving;
    }

    public TextView getmTvTitle() {
        return mTvTitle;
    }

    public ImageView getmIvPic() {
        return mIvPic;
    }

    /**
     * Registers the receiver before the window is placed. When called from the receiver itself,
     * registration is already set, so only showView runs. Always returns true.
     */
    public boolean show() {
        registerScreenReceiver(getContext());
        super.showView(this, 334, 611);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // A tap anywhere on the window is passed on as a click on the video view, so the listener
        // can tell it apart from the close button and product strip by the view it receives.
        mClickListener.onClick(mLiveView);
        return false;
    }

    public void dismiss() {
        super.hideView();
        // Resets the hidden flag so a later show starts fresh; a stale true would make the next
        // screen-on call show on a window that is already visible.
        mReceiver.mHidden = false;
        if (mReceiverRegistered) {
            getContext().unregisterReceiver(mReceiver);
            mReceiverRegistered = false;
        }
    }


    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        /**
         * Set only when this receiver hid the window at screen off. Only then does screen on
         * re-show it, so a window that was not visible at screen off stays hidden.
         */
        private boolean mHidden = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            // 得到广播中的Action
            if (intent != null) {
                // Screen off uses hideView rather than dismiss, so the receiver stays registered
                // and can catch the matching screen-on broadcast.
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    // 屏幕点亮
                    if (mHidden) {
                        // 如果悬浮窗被隐藏
                        show();
                        mHidden = false;
                    }
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    // 屏幕锁屏
                    if (isShown()) {
                        // 如果悬浮窗可见
                        hideView();
                        mHidden = true;
                    }
                }
            }
        }
    }

}

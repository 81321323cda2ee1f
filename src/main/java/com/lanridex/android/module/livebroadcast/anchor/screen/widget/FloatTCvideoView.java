/*
 * Floating window around a video container that hides itself while the screen is off and returns
 * when the screen comes back on. The constructor inflates the layout, keeps the caller's click
 * listener and registers a receiver for screen on and off broadcasts. show places the window and
 * registers again if dismiss had unregistered it; dismiss hides the window and unregisters. The
 * receiver re-shows only a window it hid itself, so a dismissed window is not brought back.
 */
package com.lanridex.android.module.livebroadcast.anchor.screen.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 视频悬浮窗
 */

public class FloatTCvideoView extends BaseFloatingView {

    private static final String TAG = FloatTCvideoView.class.getSimpleName();
    View.OnClickListener mClickListener;
    RelativeLayout mLiveViewWarrper;
    ScreenBroadcastReceiver mReceiver;
    /**
     * Guards registration so the receiver is registered and unregistered at most once per show and
     * dismiss cycle.
     */
    private boolean mRegistered;


    public FloatTCvideoView(Context context, OnClickListener listener) {
        super(context);
        inflate(context, R.layout.view_float_tcvideoview, this);

        mClickListener = listener;

        mLiveViewWarrper = findViewById(R.id.warrper);

        mReceiver = new ScreenBroadcastReceiver();
        registerScreenReceiver(context);
    }

    private void registerScreenReceiver(Context context) {
        if (context != null && !mRegistered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);// 关屏广播
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);// 开屏广播
            context.registerReceiver(mReceiver, intentFilter);
            mRegistered = true;
        }
    }

    public TXCloudVideoView getVideoview(){
        return null;
    }

    public RelativeLayout getmLiveViewWarrper() {
        return mLiveViewWarrper;
    }


    public boolean show() {
        // The window is placed before the receiver is registered. When called from the receiver at
        // screen on, registration is already set and the second step does nothing.
        super.showView(this, 334, 611);
        registerScreenReceiver(getContext());
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Taps on the window body are passed on as clicks on the container view.
        mClickListener.onClick(mLiveViewWarrper);
        return false;
    }

    public void dismiss() {
        super.hideView();
        if (mRegistered) {
            getContext().unregisterReceiver(mReceiver);
            mRegistered = false;
        }
        // Cleared after unregistering so the next show starts without a stale hidden state left
        // from an earlier screen off.
        mReceiver.mHidden = false;
    }


    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        private boolean mHidden = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            // 得到广播中的Action
            if (intent != null) {
                // Screen off uses hideView, not dismiss, so the receiver stays registered and
                // mHidden tells the later screen-on broadcast to call show.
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

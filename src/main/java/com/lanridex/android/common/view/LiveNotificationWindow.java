/*
 * Shows a live-room notice in a PopupWindow near the top of the activity. show builds a rounded,
 * translucent text view, places it 80dp below the top of the decor view, and posts a dismiss after
 * SHOW_TIME. A tap dismisses the notice and opens livingInfo.room_id, passing page info when the
 * activity implements ISaNames. dismiss first clears all pending handler callbacks, so an early
 * dismiss also cancels the timed one.
 */
package com.lanridex.android.common.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanridex.android.common.statistics.ISaNames;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.ResUnReadInfo;

/**
 * A notice at the top of the screen that someone the user follows is live. A tap opens that live
 * room; the notice goes away by itself after a few seconds.
 */
public class LiveNotificationWindow {
    /**
     * Milliseconds the notice stays up, five seconds.
     */
    private static final long SHOW_TIME = 5000;

    private final Activity activity;
    private final ResUnReadInfo.LivingInfo livingInfo;
    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until the first show; each later show replaces it with a new window.
     */
    private PopupWindow window;

    public LiveNotificationWindow(Activity activity, ResUnReadInfo.LivingInfo livingInfo) {
        this.activity = activity;
        this.livingInfo = livingInfo;
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    public void show() {
        // The isShowing check stops a second call from stacking another popup and another timer.
        if (activity.isFinishing() || livingInfo == null || isShowing()) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        TextView text = new TextView(activity);
        text.setText("你关注的人正在直播，点击进入直播间");
        text.setTextColor(Color.WHITE);
        // A single-argument setTextSize is in sp.
        text.setTextSize(14);
        int padding = (int) (12 * density);
        text.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        text.setBackground(background);
        text.setOnClickListener(v -> {
            // Dismissing first removes the popup and its pending timer before the live room opens.
            dismiss();
            RouterHelper.openLivebroadcast(activity,
                    activity instanceof ISaNames ? SaDataHelper.nextSaPageInfo((ISaNames) activity) : null,
                    livingInfo.room_id);
        });
        window = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(false);
        View anchor = activity.getWindow().getDecorView();
        // The y offset is 80dp from the top, for example 240 px at density 3.
        window.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, (int) (80 * density));
        handler.postDelayed(this::dismiss, SHOW_TIME);
    }

    public void dismiss() {
        // A null token removes every callback on this handler; the only one posted here is the
        // timed dismiss.
        handler.removeCallbacksAndMessages(null);
        if (isShowing()) {
            window.dismiss();
        }
    }
}

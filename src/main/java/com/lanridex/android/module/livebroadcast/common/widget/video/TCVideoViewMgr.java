package com.lanridex.android.module.livebroadcast.common.widget.video;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The small video windows of linked anchors, stacked at the right of the screen over the room's
 * video (three at most): hands a free one to a user, finds a user's, and frees them.
 */
public class TCVideoViewMgr {

    private static final int MAX_VIEWS = 3;

    private final List<TCVideoView> mVideoViews = new ArrayList<>();

    public TCVideoViewMgr(Activity context, TCVideoView.OnRoomViewListener listener) {
        ViewGroup content = context.findViewById(android.R.id.content);
        int width = dp(context, 100);
        int height = dp(context, 150);
        for (int i = 0; i < MAX_VIEWS; i++) {
            FrameLayout frame = new FrameLayout(context);
            TXCloudVideoView video = new TXCloudVideoView(context);
            frame.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ProgressBar loading = new ProgressBar(context);
            frame.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            if (content != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.END | Gravity.BOTTOM);
                params.bottomMargin = dp(context, 120) + i * (height + dp(context, 8));
                params.rightMargin = dp(context, 8);
                content.addView(frame, params);
            }
            mVideoViews.add(new TCVideoView(video, loading, listener));
        }
    }

    private static int dp(Activity context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * The user's window, or a free one now given to the user; null when all are taken.
     */
    public TCVideoView applyVideoView(String userID) {
        if (TextUtils.isEmpty(userID)) {
            return null;
        }
        for (TCVideoView view : mVideoViews) {
            if (view.isUsed && userID.equals(view.userID)) {
                return view;
            }
        }
        for (TCVideoView view : mVideoViews) {
            if (!view.isUsed) {
                view.setUsed(true);
                view.userID = userID;
                return view;
            }
        }
        return null;
    }

    /**
     * The first window (one's own, when linking to the anchor).
     */
    public TCVideoView getFirstRoomView() {
        return mVideoViews.get(0);
    }

    public void recycleVideoView(String userID) {
        for (TCVideoView view : mVideoViews) {
            if (view.userID != null && view.userID.equals(userID)) {
                view.setUsed(false);
            }
        }
    }

    public void recycleVideoView() {
        for (TCVideoView view : mVideoViews) {
            view.setUsed(false);
        }
    }
}

package com.lanridex.android.module.livebroadcast.common.widget.video;

import android.view.View;
import android.widget.ProgressBar;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * One small video window of a linked anchor: the video view, whose it is, whether it is in use,
 * and a spinner while its stream starts.
 */
public class TCVideoView {

    /**
     * Told when the anchor removes a linked user from their window.
     */
    public interface OnRoomViewListener {
        void onKickUser(String userID);
    }

    public final TCVideoView.OnRoomViewListener listener;
    public final TXCloudVideoView videoView;
    public final ProgressBar loadingView;
    public String userID;
    public boolean isUsed;

    public TCVideoView(TXCloudVideoView videoView, ProgressBar loadingView, OnRoomViewListener listener) {
        this.videoView = videoView;
        this.loadingView = loadingView;
        this.listener = listener;
        setUsed(false);
    }

    public void setUsed(boolean used) {
        isUsed = used;
        videoView.setVisibility(used ? View.VISIBLE : View.GONE);
        if (!used) {
            stopLoading(false);
            userID = null;
        }
    }

    public void startLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the spinner; when the stream did not come, also hides the window.
     */
    public void stopLoading(boolean removeView) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (removeView) {
            videoView.setVisibility(View.GONE);
        }
    }
}

package com.lanridex.android.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.android.common.network.NetworkStatus;
import com.lanridex.android.common.network.NetworkUtils;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

/**
 * Auto-play in feeds: on Wi-Fi, the first video player that is wholly on screen starts; a
 * playing video that scrolls mostly out of view is stopped.
 */
public class AutoPlayUtils {

    /**
     * Adapter position of the item whose video was last started, -1 for none.
     */
    public static int positionInList = -1;

    private AutoPlayUtils() {
    }

    /**
     * Starts the first fully visible player (view id {@code jzvdId}) among the visible items.
     */
    public static void onScrollPlayVideo(RecyclerView recyclerView, int jzvdId, int firstVisiblePosition, int lastVisiblePosition) {
        if (recyclerView == null
                || NetworkUtils.getNetworkStatus(recyclerView.getContext()) != NetworkStatus.NETWORK_WIFI) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null || firstVisiblePosition < 0) {
            return;
        }
        for (int position = firstVisiblePosition; position <= lastVisiblePosition; position++) {
            View child = layoutManager.findViewByPosition(position);
            if (child == null) {
                continue;
            }
            View view = child.findViewById(jzvdId);
            if (!(view instanceof Jzvd)) {
                continue;
            }
            Jzvd player = (Jzvd) view;
            if (getViewVisiblePercent(player) >= 1f) {
                if (positionInList != position || player.currentState != Jzvd.CURRENT_STATE_PLAYING) {
                    if (player.currentState != Jzvd.CURRENT_STATE_PLAYING && player.startButton != null) {
                        player.startButton.performClick();
                    }
                    positionInList = position;
                }
                return;
            }
        }
    }

    /**
     * Stops the playing video when its item is at the edge of the visible range and less than
     * {@code percent} of it is on screen.
     */
    public static void onScrollReleaseAllVideos(int firstVisiblePosition, int lastVisiblePosition, float percent) {
        Jzvd current = JzvdMgr.getCurrentJzvd();
        if (current == null || positionInList < 0) {
            return;
        }
        if (positionInList <= firstVisiblePosition || positionInList >= lastVisiblePosition - 1) {
            if (getViewVisiblePercent(current) < percent) {
                Jzvd.releaseAllVideos();
                positionInList = -1;
            }
        }
    }

    /**
     * The share of the view's height that is on screen, 0 to 1.
     */
    public static float getViewVisiblePercent(View view) {
        if (view == null || view.getHeight() <= 0) {
            return 0f;
        }
        Rect rect = new Rect();
        if (!view.getLocalVisibleRect(rect)) {
            return 0f;
        }
        return rect.height() / (float) view.getHeight();
    }
}

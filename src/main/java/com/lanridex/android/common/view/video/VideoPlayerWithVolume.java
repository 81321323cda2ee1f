package com.lanridex.android.common.view.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The feed's video player with a mute button: the player of the follow feed, used by the other
 * lists, with its mute listener under this name.
 */
public class VideoPlayerWithVolume extends FollowVideoPlayerWithVolume {

    public interface OnMuteChangedListener extends FollowVideoPlayerWithVolume.OnMuteChangedListener {
    }

    public VideoPlayerWithVolume(Context context) {
        super(context);
    }

    public VideoPlayerWithVolume(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

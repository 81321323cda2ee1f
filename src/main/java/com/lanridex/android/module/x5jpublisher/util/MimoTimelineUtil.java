package com.lanridex.android.module.x5jpublisher.util;

import android.text.TextUtils;

import com.lanridex.android.module.x5jpublisher.bean.MiMoLocalData;
import com.lanridex.android.module.x5jpublisher.bean.ShotVideoInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import java.util.List;

/**
 * Timelines of a MiMo photo-album template: one clip per shot, each the part of the material
 * picked for the shot that the shot needs.
 */
public class MimoTimelineUtil {

    private MimoTimelineUtil() {
    }

    public static NvsTimeline newTimeline(NvsVideoResolution resolution) {
        return TimelineUtil.newTimeline(resolution);
    }

    /**
     * Lays the template's shots anew on the first video track: each shot's material from its
     * trim-in, as long as the shot needs.
     */
    public static void rebuildTimelineByTemplate(NvsTimeline timeline) {
        MiMoLocalData data = TimelineData.instance().getSelectedMimoData();
        if (timeline == null || data == null) {
            return;
        }
        NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
        if (track == null) {
            track = timeline.appendVideoTrack();
        }
        if (track == null) {
            return;
        }
        track.removeAllClips();
        if (data.getTotalShotVideoInfos() == null) {
            data.updateTotalShotVideoInfos();
        }
        List<ShotVideoInfo> shots = data.getTotalShotVideoInfos();
        if (shots == null) {
            return;
        }
        for (ShotVideoInfo shot : shots) {
            if (shot == null || TextUtils.isEmpty(shot.getVideoClipPath())) {
                continue;
            }
            NvsVideoClip clip = track.appendClip(shot.getVideoClipPath());
            if (clip == null) {
                continue;
            }
            if (clip.getVideoType() == NvsVideoClip.VIDEO_CLIP_TYPE_IMAGE) {
                clip.setImageMotionMode(NvsVideoClip.IMAGE_CLIP_MOTIONMODE_STILL);
                clip.changeTrimOutPoint(shot.getRealNeedDuration(), true);
            } else {
                clip.changeTrimInPoint(shot.getTrimIn(), true);
                if (shot.getRealNeedDuration() > 0) {
                    clip.changeTrimOutPoint(shot.getTrimIn() + shot.getRealNeedDuration(), true);
                }
            }
        }
    }
}

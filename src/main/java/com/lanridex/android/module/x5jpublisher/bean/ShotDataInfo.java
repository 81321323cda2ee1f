package com.lanridex.android.module.x5jpublisher.bean;

/**
 * One shot of a MiMo template with the clip of its main track.
 */
public class ShotDataInfo {

    private ShotVideoInfo mainTrackVideoInfo;

    public ShotVideoInfo getMainTrackVideoInfo() {
        return mainTrackVideoInfo;
    }

    public void setMainTrackVideoInfo(ShotVideoInfo mainTrackVideoInfo) {
        this.mainTrackVideoInfo = mainTrackVideoInfo;
    }
}

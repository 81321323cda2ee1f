package com.lanridex.android.module.x5jpublisher.bean;

/**
 * One shot of a MiMo template as the album picker shows it: how long the material it takes
 * must last (µs).
 */
public class ShotInfo {

    private long needDuration;

    public long getNeedDuration() {
        return needDuration;
    }

    public void setNeedDuration(long needDuration) {
        this.needDuration = needDuration;
    }
}

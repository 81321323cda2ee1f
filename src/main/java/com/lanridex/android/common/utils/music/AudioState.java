package com.lanridex.android.common.utils.music;

//音频播放状态
public enum AudioState {
    STATE_PLAYING(21),//播放中
    STATE_PREPARE(37),//准备中
    STATE_STOP(53),//停止
    STATE_PAUSE(69),//暂停
    STATE_READY(85);//初始化、重置

    /**
     * Codes rise by 16 per constant: 21, 37, 53, 69, 85.
     */
    private int state;

    AudioState(int state) {
        this.state = state;
    }

}

/*
 * Contract for an audio player that can start, pause, stop and report its AudioState.
 */
package com.lanridex.android.common.utils.music;

//音频播放 封装
public interface PlayerInterface {
    void setAudioState(AudioState state);

    AudioState getAudioState();

    void stop();

    void start();

    void pause();
}

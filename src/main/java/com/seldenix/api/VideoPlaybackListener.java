/*
 * Every callback has an empty default, so implementers override only the events they need.
 */
package com.seldenix.api;

/** 视频播放事件监听接口。 */
public interface VideoPlaybackListener {
    default void onVideoPlay() {}
    default void onVideoPause() {}
    default void onVideoComplete() {}
    /** 静音状态变化 */
    default void onMuteChanged(boolean isMute) {}
}

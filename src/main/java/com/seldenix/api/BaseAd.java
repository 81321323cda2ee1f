package com.seldenix.api;

import android.view.View;

import com.seldenix.core.AdConfig;
import com.seldenix.core.AdRequest;

/**
 * 各广告位 Ad 的公共父接口。
 */
public interface BaseAd {
    /**
     * 根据 key 获取对应视图。
     * @param key ViewKeys 常量
     * @param type 视图类型
     */
    <T extends View> T findView(String key, Class<T> type);

    /**
     * 设置广告位 ID。
     */
    void setPlacementId(String placementId);

    /** 注册广告数据处理器 */
    default void setAdProcessor(AdProcessor processor) {}

    /** 观察视频播放状态回调接口 */
    default void setVideoListener(VideoPlaybackListener listener) {}

    /** 是否静音 */
    default void setMuted(boolean muted) {}

    /** 是否显示倒计时 */
    default void setCountdownVisible(boolean countdownVisible) {}

    /**
     * 上报指标。
     */
    default void reportMetrics(String event, long deltaMs, int play, int error, int result) {}

    /** 上报自定义事件 */
    default void reportEvent(String event, long trackId, boolean virtual) {}

    /**
     * Called with a request and its config, and returns an AdRequest. The default setAdProcessor
     * ignores the processor, so an implementation must override it for this hook to run.
     */
    interface AdProcessor {
        AdRequest process(AdRequest request, AdConfig config);
    }
}

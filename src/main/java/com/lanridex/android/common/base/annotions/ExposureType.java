/*
 * String event names for exposure, read, play and click records. The annotation has source
 * retention, so only the string constants reach the compiled program, copied into each use.
 * Changing a value therefore means recompiling every caller.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ExposureType {
    //推送点击
    String PUSH_CLICKED = "pushClick";
    //推送收到
    String PUSH_RECEIVED = "pushExp";
    //寻迷曝光
    String XMYD_EXP = "xmydExp";
    //c5tv
    String C5TV_EXP = "c5tvExp";
    //话题
    String TOPIC_EXP = "topicExp";
    //视频
    String VIDEO_EXP = "videoExp";
    //文章曝光
    String ARTICLE_EXP = "articleExp";
    String ARTICLE_READ = "articleRead";
    String VIDEO_PLAY = "videoPlay";
    //用户画像
    String PS_CLICK = "psClick";
    //聚合
    String GATHER_EXP = "gatherExp";
    //广告
    String AD_EXP = "adExp";
    //打开c5tv时长
    String C5TV_DURATION = "c5tvDuration";
    //未知
    String UNKNOWN = "unknown";
}

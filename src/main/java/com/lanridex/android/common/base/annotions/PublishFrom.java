/*
 * Int codes for where publishing starts. Values are not in declaration order (WEBVIEW is 4,
 * DRAFT_BOX 5), so compare by constant, not position.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PublishFrom {
    //默认
    int DEFAULT = 0;
    //广场
    int HOME = 1;
    //发布页
    int PUBLISH = 2;
    //话题
    int TOPIC = 3;
    //草稿箱
    int DRAFT_BOX = 5;
    //H5
    int WEBVIEW = 4;
    //发起挑战
    int CHALLENGE = 6;
    //应战
    int ACCEPTVS = 7;
}

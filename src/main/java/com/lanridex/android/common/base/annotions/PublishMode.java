/*
 * Int publish modes from 0 to 8. UNKNOWN is 0, and each kind has a start value and an edit value,
 * e.g. LONG_TEXT 7 and LONG_TEXT_EDIT 8.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PublishMode {
    //未知
    int UNKNOWN = 0;
    //图片发起
    int IMAGE = 1;
    //视频发起
    int VIDEO = 2;
    //图片编辑
    int IMAGE_EDIT = 3;
    //视频编辑
    int VIDEO_EDIT = 4;
    //纯文字发起
    int PLAIN_TEXT = 5;
    //纯文字发表
    int PLAIN_TEXT_EDIT = 6;
    //长文
    int LONG_TEXT = 7;
    //长文编辑
    int LONG_TEXT_EDIT = 8;

}

/*
 * Int publish types. 2 is unused, and LONG_TEXT is 3, declared between DISCUSS 4 and DRAFT_BOX 5.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PublishType {
    //图片
    int IMAGE = 0;
    //视频
    int VIDEO = 1;
    //感想
    int DISCUSS = 4;
    int LONG_TEXT = 3;
    //草稿箱
    int DRAFT_BOX = 5;
    //编辑文章
    int EDIT_ARTICLE = 6;
}

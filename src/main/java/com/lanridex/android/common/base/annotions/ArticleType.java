package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Codes run 0 to 4; an unset int field reads as UGC.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ArticleType {
    //普通用户 UGC文章
    int UGC = 0;
    //赛事官方账号 PGC 话题
    int PGC = 1;
    //视频文章
    int VIDEO = 2;
    //长文文章
    int LONG_TEXT = 3;
    //纯文字
    int PLAIN_TEXT = 4;
}

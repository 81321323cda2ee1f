/*
 * Int topic kinds; NEW is -1 and no kind is 0, so an unset int matches none.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TopicType {
    //新建话题
    int NEW = -1;
    //分类tag话题
    int TAG = 2;
    //普通话题
    int TOPIC = 1;
}

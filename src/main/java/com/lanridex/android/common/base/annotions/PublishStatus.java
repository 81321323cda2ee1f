/*
 * Int publish stages whose values rise from IDLE 0 through UPLOAD and SUBMIT to COMPLETE 3.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PublishStatus {
    //闲置状态
    int IDLE = 0;
    //上传中
    int UPLOAD = 1;
    //提交中
    int SUBMIT = 2;
    //完毕
    int COMPLETE = 3;
}

/*
 * Int codes for photo tag kinds; TAG is 0, so an unset int reads as a plain text tag.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PhotoTagType {
    //标签，自定义文字
    int TAG = 0;
    //已注册用户
    int USER = 1;
    //品牌信息
    int BRAND = 2;
    //品牌门店
    int SHOP = 3;
}

/*
 * Int states of the search screen, 0 to 2, from initial through typing to showing results.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SearchState {
    //初始化
    int DEFAULT = 0;
    //正在输入
    int TYPING = 1;
    //搜索结果
    int RESULT = 2;
}

/*
 * Callback that receives a tapped link's URL and returns a boolean.
 */
package com.lanridex.android.module.chat;

/** 评论等文本内部 点击监听接口 */
public interface LinkClickListener {
    boolean onLinkClick(String url);
}

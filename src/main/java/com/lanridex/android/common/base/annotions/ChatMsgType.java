/*
 * String tags for chat message kinds, compared as exact text.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChatMsgType {
    //消息类型，进趣文章为article,自发IM的，如果是文本就"text"，如果是图片"img"，如果是用户名片"userInfo"，
    String TOPIC = "subject";
    String ARTICLE = "article";
    String USER = "userInfo";
    String IMG = "img";
    /**
     * BLOCK carries "jiequ", the same text as ExposureFrom.BLOCK and SharePosKey.BLOCK.
     */
    String BLOCK = "jiequ";
    String ROUTER = "routerpub";
    //发送A4活动卡片消息
    String H5ACTIVITY = "h5activity";
    //发送活动卡片消息
    String ACTIVITY = "activity";
    //发送小红书卡片消息
    String XHS = "xhs";
    // 公众号文章
    String GZH = "gzh";
    String PLAIN_TEXT = "text";
    String COLLECTION_FOLDER = "arfolder";
    String SHARE_IMG_LIST = "shareImgList";
}

/*
 * String names of share media, 40 in all. Each value spells its constant name exactly, so the
 * string doubles as the name. As an annotation with source retention, it exists only for the
 * compiler. Its String fields are implicitly public static final constants, copied into callers at
 * compile time.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareMedia {
    String SINA = "SINA";
    String QQ = "QQ";
    String WEIXIN = "WEIXIN";
    String WEIXIN_CIRCLE = "WEIXIN_CIRCLE";
    String QZONE = "QZONE";
    String TENCENT = "TENCENT";
    String FACEBOOK = "FACEBOOK";
    String TWITTER = "TWITTER";
    String LAIWANG = "LAIWANG";
    String LAIWANG_DYNAMIC = "LAIWANG_DYNAMIC";
    String YIXIN = "YIXIN";
    String YIXIN_CIRCLE = "YIXIN_CIRCLE";
    String INSTAGRAM = "INSTAGRAM";
    String PINTEREST = "PINTEREST";
    String EVERNOTE = "EVERNOTE";
    String POCKET = "POCKET";
    String GOOGLEPLUS = "GOOGLEPLUS";
    String DOUBAN = "DOUBAN";
    String FOURSQUARE = "FOURSQUARE";
    String TUMBLR = "TUMBLR";
    String FLICKR = "FLICKR";
    String LINKEDIN = "LINKEDIN";
    String YNOTE = "YNOTE";
    String KAKAO = "KAKAO";
    String WHATSAPP = "WHATSAPP";
    String LINE = "LINE";
    String FACEBOOK_MESSAGER = "FACEBOOK_MESSAGER";
    String GENERIC = "GENERIC";
    String EMAIL = "EMAIL";
    String SMS = "SMS";
    String CHAT = "CHAT";
    String PHONE = "PHONE";
    String ALIPAY = "ALIPAY";
    String MORE = "MORE";

    /**
     * The entries after the blank line follow the same rule: value equals name.
     */
    String WEIXIN_FAVORITE = "WEIXIN_FAVORITE";
    String DINGTALK = "DINGTALK";
    String RENREN = "RENREN";
    String VKONTAKTE = "VKONTAKTE";
    String TAOBAO = "TAOBAO";
    String DROPBOX = "DROPBOX";

}

/*
 * Referrer area strings. Five of them repeat ReferrerArea values exactly; FLOAT_AD appears only
 * here.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SaReferrerArea {
    //私有化启动页广告
    String SPLASH = "Splash";
    //私有化首页推荐页曝光弹窗
    String HOME_DIALOG = "HomeDialog";
    //私有化首页推荐-首页焦点图
    String BLOCK_TOP = "BlockTop";

    String FLOAT_AD = "FloatAd";

    //聚合
    String GATHER = "Gather";

    String STAR_AD = "StarAd";
}

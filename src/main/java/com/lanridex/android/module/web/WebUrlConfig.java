/*
 * Holds web page addresses. The first two are bare paths, and the rest are full URLs built once
 * from the environment's web or share host when the class is first loaded.
 */
package com.lanridex.android.module.web;

import com.lanridex.android.module.welcome.env.PaiEnvConfig;

public class WebUrlConfig {

    public final static String GYSTAND = "/static/standards/qystand.html";
    public final static String QYEXPLAN = "/static/standards/qyexplan.html";
    public final static String LIVE_LOTTERY_RULE = PaiEnvConfig.env().webHost("static/livestream/liveRule.html");

    public final static String H5PAy = PaiEnvConfig.env().shareHost("/static/activity/wxpay.html?");
    public final static String DRAWRULE = PaiEnvConfig.env().webHost("/static/mall/drawRule.html");

    public final static String CUSTORM = PaiEnvConfig.env().webHost("/static/customer/index.html?msgCount=");

}

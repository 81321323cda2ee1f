/*
 * Sends a WeChat pay request by copying the fields of WxPayBean into a PayReq and passing it to
 * the WeChat SDK API, after registering the app id.
 */
package com.lanridex.android.common.utils;

import android.content.Context;

import com.lanridex.android.data.response.WxPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayUtils {
    public static void wxPay(Context context,WxPayBean wxPayBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Every field is copied unchanged; nothing is computed or checked here, and a null bean
        // throws at the first read.
        PayReq request = new PayReq();
        request.appId=wxPayBean.appId;
        request.partnerId = wxPayBean.partnerId;
        request.prepayId= wxPayBean.prepayId;
        request.packageValue = wxPayBean.packageValue;
        request.nonceStr= wxPayBean.nonceStr;
        request.timeStamp= wxPayBean.timeStamp;
        request.sign= wxPayBean.sign;
        api.sendReq(request);
    }
}

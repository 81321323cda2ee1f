package com.lanridex.android.data.response;

/**
 * The WeChat and Alipay accounts bound to the wallet for cash-out (getWalletBindingInfo); an
 * empty openid means that account is not bound.
 */
public class WalletBindingInfo {

    private String wechatOpenid;
    private String wechatNick;
    private String alipayOpenid;
    private String alipayNick;

    public String getWechatOpenid() {
        return wechatOpenid;
    }

    public String getWechatNick() {
        return wechatNick;
    }

    public String getAlipayOpenid() {
        return alipayOpenid;
    }

    public String getAlipayNick() {
        return alipayNick;
    }
}

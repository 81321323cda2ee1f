package com.lanridex.android.data.response;

/**
 * Answer of mall/afterSalesCreate and aftersalesModify: the number of the after-sale request.
 */
public class AfterSaleInfoBean {

    private String aftersales_bn;

    public String getAftersales_bn() {
        return aftersales_bn;
    }
}

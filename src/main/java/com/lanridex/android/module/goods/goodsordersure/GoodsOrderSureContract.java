/*
 * Declares the two interfaces through which the order-confirmation screen and its presenter talk.
 * The presenter issues address, freight, order and payment requests, and the view receives each
 * result through the matching show or start callback.
 */
package com.lanridex.android.module.goods.goodsordersure;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.AddressInfoBean;
import com.lanridex.android.data.response.GoodsListBean;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.WxPayBean;

/**
 * Package-private, so only classes in this package can implement or use the contract.
 */
interface GoodsOrderSureContract {

    interface View extends IView {


        /**
         * 展示地址信息
         *
         * @param pageData
         */
        void showAddressInfo(PageData<AddressInfoBean> pageData);

        /**
         * 添加订单成功
         */
        void addOrderSuccess();

        /**
         * 展示邮费
         *
         * @param goodsListBean
         */
        void showFreightFee(GoodsListBean goodsListBean);

        /**
         * 展示订单
         *
         * @param goodsListBean
         */
        void showOrder(GoodsListBean goodsListBean);

        /**
         * 启动微信支付
         *
         * @param wxPayBean
         */
        void startWxPay(WxPayBean wxPayBean);


    }

    interface Presenter extends IPresenter {
        /**
         * page is the page number; GoodsOrderSurePresenter fixes the page size at 20.
         */
        void getAddress(int page);

        /**
         * Success is reported back through addOrderSuccess.
         */
        void addOrder(String addressInfo,long addressId);

        /**
         * Codes and quantity travel as strings; the result arrives through showFreightFee.
         */
        void getFreightFee(String goodsId, String goodsSpecDetailId, String quantity,
                           String provinceCode, String cityCode, String countyCode,
                           String addressDetail, String postalCode,long addressId);

        /**
         * The created order arrives through showOrder.
         */
        void orderNew(String goodsId, int quantity, String skuId, String receiverName, String receiverPhone,
                      String provincesName, String cityName, String regionName,
                      String remark,long addressId);

        /**
         * orderId names the order to pay, and the payment parameters arrive through startWxPay.
         */
        void paymentApp(String goodsId, String orderId);
    }

}

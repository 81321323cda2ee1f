/*
 * Pairs what the order-detail screen can show (View) with the server requests it can make
 * (Presenter), for several kinds of order. Each Presenter call starts one request, and the
 * presenter answers through View methods rather than return values. Some callbacks are shared:
 * paymentApp and getWxPayInfo both end in wxPaySuccessInfo, and cancelXhsOrder and
 * goodsOrderCancle both end in cancleSuccess. Most failures reach the screen through showErrorView
 * from IView, not through a method declared here.
 */
package com.lanridex.android.module.xhs.baseorderdetail;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;
import com.lanridex.android.data.response.BaseOrderDetailBean;
import com.lanridex.android.data.response.LogisticsDetailBean;
import com.lanridex.android.data.response.OrderDetailBean;
import com.lanridex.android.data.response.PrizeBean;
import com.lanridex.android.data.response.RewardDetailBean;
import com.lanridex.android.data.response.WxPayBean;
import com.lanridex.android.data.response.XhsOrderDetailInfo;
import com.lanridex.android.data.response.XhsZeroOrderDetailBean;

import java.util.List;

interface BaseOrderDetailContract {

    interface View extends IView {

        /**
         * Two overloads share this name. The presenter's shopOrderDetail and xhsOrderDetail both
         * call showOrderDetail, and the static type of each response's data picks the overload.
         */
        void showOrderDetail(OrderDetailBean orderDetailBean);
        void showOrderDetail(XhsOrderDetailInfo xhsOrderDetailInfo);

        /**
         * Receives the data returned by activityOrderDetail.
         */
        void showRewardDetail(RewardDetailBean rewardDetail);

        /**
         * Receives the tracking list from deliveryDetails. When that request fails,
         * showDeliveryError is called instead of showErrorView.
         */
        void showDelivery(List<LogisticsDetailBean> list);

        void showDeliveryError();

        /**
         * The presenter passes the address_id argument of recReward here, not a server message,
         * after it has shown the server message itself through showMsg.
         */
        void showRecWard(String msg);

        /**
         * Gets back the status string given to updateStatus, together with the message in the
         * server response.
         */
        void showUpdateStatus(String state, String msg);

        void showPrizeInfo(PrizeBean bean);

        void wxPaySuccessInfo(WxPayBean bean);

        /**
         * Called after changeXhsOrderAddress succeeds, with the address id that was sent and the
         * server message. That request has no failure callback.
         */
        void opreateSuccess(String addressId, String msg);

        /**
         * Shared by cancelXhsOrder and goodsOrderCancle, so the view cannot tell which of the two
         * cancel requests finished.
         */
        void cancleSuccess(String msg);

        /**
         * Takes no arguments; goodsOrderConfirm ignores the response body on success.
         */
        void goodsConfirmSuccess();

        /**
         * Receives the data returned by cpInfo.
         */
        void showEvaluationPlatform(BaseEvaluationPlatformBean bean);

        void receiptXhsOrderSuccess(String msg);

        /**
         * 查看晒单详情数据
         * @param basebean
         */
        void showLogisticsDetail(BaseOrderDetailBean basebean);

        /**
         * Receives the bean itself; zeroOrderDetail unwraps the response before calling this.
         */
        void showZeroOrderDetail(XhsZeroOrderDetailBean bean);
    }

    /**
     * Every method returns void and starts one request. Results come back only through the View
     * methods above.
     */
    interface Presenter extends IPresenter {

        /**
         * 分享奖励订单详情
         *
         * @param orderId
         */
        void activityOrderDetail(String orderId);

        /**
         * 0元购订单详情
         *
         * @param orderId
         */
        void zeroOrderDetail(String orderId);


        /**
         * 查看晒单详情
         *
         * @param orderId
         */
        void logisticsOrderDetail(String orderId);

        /**
         * 查看物流
         *
         * @param orderId
         * @param expressNo
         */
        void deliveryDetails(String orderId, String expressNo);

        /**
         * 领取奖励
         *
         * @param rewardId
         * @param orderId
         * @param goodsType
         * @param address_id
         */
        void recReward(String rewardId, String orderId, int goodsType, String address_id);

        /**
         * 更新订单状态
         *
         * @param orderId
         * @param status
         */
        void updateStatus(String orderId, String status);

        /**
         * 获取奖品信息
         * @param cpOptionId
         */
        void getPrize(String cpOptionId);

        /**
         * 微信支付
         * @param orderNo
         */
        void getWxPayInfo(String orderNo);

        /**
         * 更改小红书订单地址
         * @param orderId
         * @param addressId
         */
        void changeXhsOrderAddress(String orderId, String addressId);

        /**
         * Sends the order id to the receiptXhsOrder endpoint. On success the view gets
         * receiptXhsOrderSuccess with the server message; on failure no view method is called.
         */
        void receiptXhsOrder(String orderId);

        /**
         * 取消小红书订单
         * @param orderId
         */
        void cancelXhsOrder(long orderId);

        /**
         * 根据实际购买平台获取的商品信息
         * @param orderId
         */
        void cpInfo(String orderId);

        /**
         * 获取订单基础数据
         * @param orderId
         */
        void shopOrderDetail(String orderId);

        /**
         * 小红书订单详情
         * @param orderId
         */
        void xhsOrderDetail(long orderId);

        /**
         * 取消订单
         * @param orderId
         */
        void goodsOrderCancle(String orderId);

        /**
         * 确认收货
         * @param orderId
         */
        void goodsOrderConfirm(String orderId);

        /**
         * 调起app支付
         * @param orderId
         * @param payType
         */
        void paymentApp(String orderId, String payType);
    }
}

/*
 * Declares the contract between the order list screen and MyTrialOrderListPresenter. The View
 * methods are of two kinds: actions on one XhsOrderListInfo, which XhsOrderListController calls
 * from item button taps, and result callbacks, which the presenter invokes after a request. Each
 * Presenter method maps to one API request, and its answer arrives on the matching View callback.
 */
package com.lanridex.android.module.xhs.orderlist;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.PrizeBean;
import com.lanridex.android.data.response.WxPayBean;
import com.lanridex.android.data.response.XhsOrderListInfo;

interface MyTrialOrderListContract {
    interface View extends IView {
        /**
         * Receives one page of orders, wrapped in PageData, from loadOrderList.
         */
        void showOrderList(PageData<XhsOrderListInfo> data);

        void  remindDelivery(XhsOrderListInfo xhsOrderListInfo);

        void  seeLogistics(XhsOrderListInfo xhsOrderListInfo);

        void  uploadVoucher(XhsOrderListInfo xhsOrderListInfo);

        void  showRemindMsg(String msg);

        void  updateAddress(XhsOrderListInfo xhsOrderListInfo);

        void  deleteOrder(XhsOrderListInfo xhsOrderListInfo);

        void  seeOrderDetail(XhsOrderListInfo xhsOrderListInfo);

        void    receiptXhsOrderSuccess(String msg);

        void  addAddress(XhsOrderListInfo xhsOrderListInfo);

        void  confirmReceipt(XhsOrderListInfo xhsOrderListInfo);

        void  commitEvaluation(XhsOrderListInfo xhsOrderListInfo);
        void   wxPaySuccessInfo(WxPayBean payBean);
        void  changeAddressInfo(String id, String msg);//修改了地址成功返回
        void  getPrize(XhsOrderListInfo xhsOrderListInfo);//领取奖励
        void  goTaoBaoPurchase(XhsOrderListInfo xhsOrderListInfo);//去淘宝购买
        /**
         * recReward calls this when it was given no order id; when it has an id, changeAddressInfo
         * gets the message instead.
         */
        void  showRecWard(String msg);
        /**
         * Uses the same id split as showRecWard, but for updateStatus.
         */
        void  showUpdateStatus(String msg);
        void  continuePay(XhsOrderListInfo xhsOrderListInfo);//去支付
        void  showPrizeInfo(PrizeBean prizeBean);
    }

    interface Presenter extends IPresenter {
        void  loadOrderList(int page,int pageSize);
        void   receiptXhsOrder(String id);//确认收货
        void  changeXhsOrderAddress(String id,String address);
        void  recReward(String taobao_order_id, String partner_person_id, int  source, String id);
        void   updateStatus(String partner_person_id,String id);
        void   getWxPayInfo(String id);
        void  orderRemind(String order_num);
        void getPrize(String order_id);
    }
}

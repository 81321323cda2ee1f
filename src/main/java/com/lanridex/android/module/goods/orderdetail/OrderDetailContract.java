/*
 * Defines the two sides of the order-detail screen: the presenter sends requests keyed by order
 * id, and the view receives the loaded order, the cancel and confirm outcomes and the payment
 * data.
 */
package com.lanridex.android.module.goods.orderdetail;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.OrderDetailBean;
import com.lanridex.android.data.response.WxPayBean;

interface OrderDetailContract {
  interface View extends IView {
    void showOrderDetail(OrderDetailBean orderDetailBean);

    void cancleSuccess();

    void confirmSuccess();

    void paymentSuccess(WxPayBean data);
  }

  interface Presenter extends IPresenter {
    void orderDetail(String id);

    void orderCancle(String id);

    void orderConfirm(String id);

    void paymentApp(String id, String mPayment);
  }
}

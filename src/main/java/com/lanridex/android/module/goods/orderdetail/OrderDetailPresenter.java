/*
 * Sends order-detail requests for a given order id and reports the results to the attached view.
 * Each method builds one API call, applies the shared scheduler and lifecycle transformers, and
 * subscribes with a logging subscriber. On success it forwards the result to the matching view
 * method; on error it shows the failure message with the not-found image. The class holds no
 * fields, so the calls are independent of one another.
 */
package com.lanridex.android.module.goods.orderdetail;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View>
  implements OrderDetailContract.Presenter {
  @Override
  public void orderDetail(String id) {
    ApiHelper.getApis()
      .orderDetail(id)
      .compose(PaiRxScheduler.netToMain())
      .compose(bindToLifecycle())
      .subscribe(
        ErrorSubscriber.log(
          resp -> view(v -> v.showOrderDetail(resp.data)),
          e -> view(v -> v.showErrorView(e.getMessage(), R.mipmap.error_not_found))));

  }

  @Override
  public void orderCancle(String id) {
    ApiHelper.getApis()
      .orderCancel(id,"","","")
      .compose(PaiRxScheduler.netToMain())
      .compose(bindToLifecycle())
      .subscribe(
        ErrorSubscriber.log(
          resp -> view(v -> v.cancleSuccess()),
          e -> view(v -> v.showErrorView(e.getMessage(), R.mipmap.error_not_found))));
  }

  @Override
  public void orderConfirm(String id) {
    ApiHelper.getApis()
      .orderConfirm(id)
      .compose(PaiRxScheduler.netToMain())
      .compose(bindToLifecycle())
      .subscribe(
        ErrorSubscriber.log(
          resp -> view(v -> v.confirmSuccess()),
          e -> view(v -> v.showErrorView(e.getMessage(), R.mipmap.error_not_found))));
  }

  @Override
  public void paymentApp(String id, String mPayment) {
    // mPayment is passed through unchanged, and the returned payment data goes to paymentSuccess
    // for the view to act on.
    ApiHelper.getApis()
      .paymentApp(id,mPayment)
      .compose(PaiRxScheduler.netToMain())
      .compose(bindToLifecycle())
      .subscribe(
        ErrorSubscriber.log(
          resp -> view(v -> v.paymentSuccess(resp.data)),
          e -> view(v -> v.showErrorView(e.getMessage(), R.mipmap.error_not_found))));
  }
}

/*
 * Sends refund requests to the server and reports the outcome to the attached view. The API client
 * is fetched once in the constructor. Each request is tied to the presenter's lifecycle, runs on
 * the network scheduler and delivers its result on the main thread.
 */
package com.lanridex.android.module.xhs.orderrefund;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

public class XhsOrderRefundPresenter extends BasePresenter<XhsOrderRefundContract.View> implements XhsOrderRefundContract.Presenter {

    private Apis apis;

    public XhsOrderRefundPresenter(){
        apis = ApiHelper.getApis();
    }

    @Override
    public void refundOrder(String orderId, String json) {
        // On success it passes true with the server's message; on any error it passes false with
        // the exception message, which the view then shows to the user.
        apis.refundOrder(orderId, json)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> view(view -> view.refundOrderResult(true, response.msg)),
                        (Throwable throwable) -> {
                    view(view -> view.refundOrderResult(false, throwable.getMessage()));
                }));
    }
}

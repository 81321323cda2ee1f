/*
 * Sends the trial list, address-change and cancel requests for MyTrialContract.View. Each chain
 * runs on the network and main threads via PaiRxScheduler.netToMain, is tied to the presenter
 * lifecycle, and delivers its result through view(...).
 */
package com.lanridex.android.module.xhs.orderlist;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

/**
 * Presenter for MyTrialContract. A failed order list reaches the view's showErrorView; the other
 * requests pass only a success handler to ErrorSubscriber.log.
 */
class MyTrialPresenter extends BasePresenter<MyTrialContract.View> implements MyTrialContract.Presenter {
    @Override
    public void getUserOrderList(int page, int pageSize) {
        // The API receives pageSize, then page, then a fixed 20; on failure, showErrorView gets 0
        // as its second argument.
        ApiHelper.getApis().getUserOrderList(pageSize,page,20)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(
                        response -> {
                            view(view -> {
                                view.showOrderList(response.data);
                            });
                        }, e -> view(view -> view.showErrorView(e.getMessage(), 0))
                ));
    }

    @Override
    public void changeXhsOrderAddress(String id, String address) {
        ApiHelper.getApis().changeXhsOrderAddress(id,address)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view ->{
                        // As in MyTrialOrderListPresenter, the first argument is the address that
                        // was sent, paired with the server message.
                        view.changeAddressInfo(address,response.msg);
                    });
                }));
    }

    @Override
    public void cancelXhsOrder(long id) {
        // The long id becomes its decimal string, so 42L is sent as "42".
        ApiHelper.getApis().cancelXhsOrder(String.valueOf(id))
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                     view(view ->{
                         view.cancleSuccess(response.msg);
                     });
                }));
    }
}

/*
 * Runs the order list requests for MyTrialOrderListContract.View. Each method builds an ApiHelper
 * call and moves it between the network and main threads with PaiRxScheduler.netToMain. It usually
 * ties the call to the presenter lifecycle with bindToLifecycle and wraps the handlers in
 * ErrorSubscriber.log. Results reach the view only through view(...). Several methods pass only a
 * success handler, so this class makes no view error call for them.
 */
package com.lanridex.android.module.xhs.orderlist;

import android.text.TextUtils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

class MyTrialOrderListPresenter extends BasePresenter<MyTrialOrderListContract.View> implements MyTrialOrderListContract.Presenter{


    @Override
    public void loadOrderList(int page, int pageSize) {
        // The API receives pageSize, then page, then a fixed 20, in that order.
        ApiHelper.getApis().getXhsOrderList(pageSize,page,20)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(
                        response -> {
                            view(view -> {
                                view.showOrderList(response.data);
                            });
                        },e -> {
                            // A failure first goes to onMainApiError with an empty first argument,
                            // and is then logged at error level with the exception message.
                            view(view -> {
                                view.onMainApiError("",e);
                            });
                            logger.log(Logger.Level.E, e.getMessage());

                        }
                ));
    }

    @Override
    public void receiptXhsOrder(String id) {
        ApiHelper.getApis().receiptXhsOrder(id)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(
                        response -> {
                            // Only response.msg is passed on, so the view gets no order data back.
                            view(view -> {
                                view.receiptXhsOrderSuccess(response.msg);
                            });
                        }
                ));
    }

    @Override
    public void recReward(String taobao_order_id, String partner_person_id, int source, String id) {
        // On failure, the exception message goes to showErrorView with 0 as the second argument.
        ApiHelper.getApis().recReward(taobao_order_id,partner_person_id,source,id).compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> {
                    // TextUtils.isEmpty is true for both null and "", so either one picks
                    // showRecWard; any other id, such as "17", leads to changeAddressInfo("17",
                    // msg).
                    if (TextUtils.isEmpty(id)){
                        view.showRecWard(response.msg);
                    }else{
                        view.changeAddressInfo(id,response.msg);
                    }
                    });
                },e-> {view(view -> {view.showErrorView(e.getMessage(),0);});}));
    }

    @Override
    public void updateStatus(String partner_person_id, String id) {
        ApiHelper.getApis().updateStatus(partner_person_id,id)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> {
                        // Uses the same id split as recReward: a null or empty id calls
                        // showUpdateStatus, and any other id goes to changeAddressInfo with the
                        // message.
                        if (TextUtils.isEmpty(id)){
                            view.showUpdateStatus(response.msg);
                        }else{
                            view.changeAddressInfo(id, response.msg);
                        }
                    });
                },e-> {view(view -> {view.showErrorView(e.getMessage(),0);});}));
    }

    @Override
    public void getWxPayInfo(String id) {
        // A failure shows the exception message with the error_not_found mipmap; on success,
        // response.data goes to wxPaySuccessInfo.
        ApiHelper.getApis().getWxPayInfo(id).compose(bindToLifecycle()).compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> view(view -> {
                    view.wxPaySuccessInfo(response.data);
                }),e-> {view(view -> {view.showErrorView(e.getMessage(),R.mipmap.error_not_found);});}));
    }

    @Override
    public void changeXhsOrderAddress(String id, String address) {
        ApiHelper.getApis().changeXhsOrderAddress(id,address)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> {
                        // The first argument is the address that was sent, paired with the server
                        // message.
                        view.changeAddressInfo(address,response.msg);
                    });
                }));
    }

    @Override
    public void orderRemind(String order_num) {
        // The request is keyed by order number, and the server message goes to showRemindMsg.
        ApiHelper.getApis().orderRemind(order_num)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> {
                        view.showRemindMsg(response.msg);
                    });
                }));
    }

    @Override
    public void getPrize(String order_num) {
        // The interface calls this parameter order_id; its value is sent unchanged, and the
        // returned PrizeBean goes to showPrizeInfo.
        ApiHelper.getApis().getPrize(order_num)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> {
                        view.showPrizeInfo(response.data);
                    });
                }));

    }
}

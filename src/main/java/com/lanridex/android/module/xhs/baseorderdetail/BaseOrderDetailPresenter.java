/*
 * Carries out the order-detail requests declared in the contract, each as one call on
 * ApiHelper.getApis(). Every method builds the same chain: compose PaiRxScheduler.netToMain,
 * sometimes compose bindToLifecycle, then subscribe through ErrorSubscriber.log. The success
 * lambda passes the response's data or msg to a View callback through the inherited view(...)
 * helper. Most methods also pass a failure lambda that calls showErrorView; deliveryDetails calls
 * showDeliveryError instead. The class keeps no fields of its own, so calls are independent and
 * may run at the same time.
 */
package com.lanridex.android.module.xhs.baseorderdetail;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

class BaseOrderDetailPresenter extends BasePresenter<BaseOrderDetailContract.View>
        implements BaseOrderDetailContract.Presenter {

    @Override
    public void shopOrderDetail(String orderId) {
        // Composes netToMain before bindToLifecycle, while xhsOrderDetail composes them in the
        // reverse order. On failure, showErrorView gets the not-found image resource along with
        // the message.
        ApiHelper.getApis().orderDetail(orderId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(basePesponse -> view(view->{
                    view.showOrderDetail(basePesponse.data);
                }),throwable -> view(view -> view.showErrorView(throwable.getMessage(),R.mipmap.error_not_found))));

    }

    @Override
    public void xhsOrderDetail(long orderId) {
        // Takes the order id as a long, unlike shopOrderDetail. On failure, showErrorView gets 0
        // as its second argument instead of an image resource.
        ApiHelper.getApis().getOrderDetail(orderId)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(basePesponse -> view(view->{
                    view.showOrderDetail(basePesponse.data);
                }),throwable -> view(view -> view.showErrorView(throwable.getMessage(),0))));
    }

    @Override
    public void activityOrderDetail(String orderId) {
        // No bindToLifecycle step is composed here. The same holds for logisticsOrderDetail,
        // deliveryDetails and recReward.
        ApiHelper.getApis().orderInfo(orderId)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(basePesponse -> {
                            view(view -> {
                                view.showRewardDetail(basePesponse.data);
                            });
                        },
                        throwable ->
                                view(view -> {
                                    view.showErrorView(throwable.getMessage(), 0);
                                })));
    }


    @Override
    public void logisticsOrderDetail(String orderId) {
        // Fetches the review detail for the order and passes its data to showLogisticsDetail.
        ApiHelper.getApis().reviewDetail(orderId)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(basePesponse -> {
                            view(view -> {
                                view.showLogisticsDetail(basePesponse.data);
                            });
                        },
                        throwable ->
                                view(view -> {
                                    view.showErrorView(throwable.getMessage(), 0);
                                })));
    }

    @Override
    public void zeroOrderDetail(String orderId) {
        ApiHelper.getApis().zeroOrderDetail(orderId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(xhsZeroOrderDetailBaseResponse -> xhsZeroOrderDetailBaseResponse.data)
                .subscribe(ErrorSubscriber.log(bean ->
                                view(view -> {
                                    view.showZeroOrderDetail(bean);
                                })
                        , throwable ->
                                view(view -> {
                                    view.showErrorView(throwable.getMessage(), 0);
                                })));
    }


    @Override
    public void deliveryDetails(String orderId, String expressNo) {
        ApiHelper.getApis().deliveryDetails(orderId, expressNo)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(listBaseResponse -> {
                            view(view ->
                                    view.showDelivery(listBaseResponse.data));
                        },
                        throwable ->
                                view(view -> {
                                    // Failure calls showDeliveryError without the throwable or its
                                    // message.
                                    view.showDeliveryError();
                                })));
    }

    @Override
    public void recReward(String rewardId, String orderId, int goodsType, String address_id) {
        ApiHelper.getApis().recReward(rewardId, orderId, goodsType, address_id)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(stringBaseResponse -> {
                            view(view -> {
                                // The server message is shown first through the inherited showMsg.
                                // Then showRecWard receives this call's address_id argument, not
                                // anything from the response.
                                showMsg(stringBaseResponse.msg);
                                view.showRecWard(address_id);
                            });
                        },
                        throwable ->
                                view(view -> {
                                    view.showErrorView(throwable.getMessage(), 0);
                                })));
    }

    @Override
    public void updateStatus(String orderId, String status) {
        ApiHelper.getApis().updateStatus(orderId, status)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(stringBaseResponse -> {
                            view(view -> {
                                // Passes the status argument of this call back together with the
                                // response message.
                                view.showUpdateStatus(status, stringBaseResponse.msg);
                            });
                        },
                        throwable ->
                                view(view -> {
                                    view.showErrorView(throwable.getMessage(), 0);
                                })));
    }

    @Override
    public void changeXhsOrderAddress(String orderId, String addressId) {
        // Only a success lambda is given, so a failed request leads to no view call from this
        // method. The same is true of receiptXhsOrder, cancelXhsOrder and cpInfo.
        ApiHelper.getApis().changeXhsOrderAddress(orderId, addressId)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(stringBaseResponse ->
                            view(view -> {
                                view.opreateSuccess(addressId,stringBaseResponse.msg);
                            })));
    }

    @Override
    public void receiptXhsOrder(String orderId) {
        ApiHelper.getApis().receiptXhsOrder(orderId)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(stringBaseResponse ->
                        view(view -> {
                            view.receiptXhsOrderSuccess(stringBaseResponse.msg);
                        })));
    }

    @Override
    public void cancelXhsOrder(long orderId) {
        // The endpoint takes the id as a string, so the long is converted with String.valueOf; for
        // example, 1024 is sent as "1024".
        ApiHelper.getApis().cancelXhsOrder(String.valueOf(orderId))
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(stringBaseResponse ->
                        view(view -> {
                            view.cancleSuccess(stringBaseResponse.msg);
                        })));
    }

    @Override
    public void cpInfo(String orderId) {
        ApiHelper.getApis().cpInfo(orderId)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(stringBaseResponse ->
                        view(view -> {
                            view.showEvaluationPlatform(stringBaseResponse.data);
                        })));
    }

    @Override
    public void goodsOrderCancle(String orderId) {
        // The three remaining arguments are sent as empty strings.
        ApiHelper.getApis().orderCancel(orderId,"","","")
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(stringBaseResponse -> {
                    view(view -> {
                        view.cancleSuccess(stringBaseResponse.msg);
                    });
                },
                        throwable -> view(view -> {
                            view.showErrorView(throwable.getMessage(),R.mipmap.error_not_found);
                        })
                ));
    }

    @Override
    public void goodsOrderConfirm(String orderId) {
        ApiHelper.getApis().orderConfirm(orderId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(stringBaseResponse -> {
                            view(view -> {
                                // The response body is not read; success only triggers
                                // goodsConfirmSuccess.
                                view.goodsConfirmSuccess();
                            });
                        },
                        throwable -> view(view -> {
                            view.showErrorView(throwable.getMessage(),R.mipmap.error_not_found);
                        })
                ));
    }

    @Override
    public void paymentApp(String orderId, String payType) {
        ApiHelper.getApis().paymentApp(orderId,payType)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(stringBaseResponse -> {
                            view(view -> {
                                // Shares wxPaySuccessInfo with getWxPayInfo, so the view handles
                                // both payment responses in one method.
                                view.wxPaySuccessInfo(stringBaseResponse.data);
                            });
                        },
                        throwable -> view(view -> {
                            view.showErrorView(throwable.getMessage(),R.mipmap.error_not_found);
                        })
                ));
    }

    @Override
    public void getWxPayInfo(String orderNo) {
        ApiHelper.getApis().getWxPayInfo(orderNo)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(stringBaseResponse ->
                        view(view -> {
                            view.wxPaySuccessInfo(stringBaseResponse.data);
                        }),
                        throwable -> view(view -> {
                            view.showErrorView(throwable.getMessage(),R.mipmap.error_not_found);
                        })
                ));
    }

    @Override
    public void getPrize(String cpOptionId) {
        // Looks up prize information by option id and passes the response data to showPrizeInfo.
        ApiHelper.getApis().getPrize(cpOptionId)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(basePesponse ->
                                view(view->{
                                    view.showPrizeInfo(basePesponse.data);
                                }),
                        throwable -> view(view -> {
                            view.showErrorView(throwable.getMessage(),R.mipmap.error_not_found);
                        })
                ));
    }
}

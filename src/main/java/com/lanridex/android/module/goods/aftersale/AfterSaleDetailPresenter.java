/*
 * Sends each after-sale request to the API and reports the outcome to the attached view. Every
 * method builds the call through ApiHelper.getApis() and applies netToMain and bindToLifecycle.
 * ErrorSubscriber.log then gets a success handler and an error handler, both routed through
 * view(...). Create, close, modify and send-back show the response message before calling the
 * view; info and kuaidiList do not. Any failure calls showErrorView with the error's message and
 * the error_item_image mipmap.
 */
package com.lanridex.android.module.goods.aftersale;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

public class AfterSaleDetailPresenter extends BasePresenter<AfterSaleDetailContract.View> implements AfterSaleDetailContract.Presenter {

    @Override
    public void afterSalesCreate(String orderId, String reason, String aftersalesType, String description, String imgs, String itemId) {
        // netToMain is composed before bindToLifecycle, and the same order holds in every method
        // here.
        ApiHelper.getApis()
                .afterSalesCreate(orderId, reason, aftersalesType, description, imgs, itemId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(
                        resp -> view(view -> {
                            // The message is shown first, then the view gets resp.data;
                            // aftersalesModify ends in the same showAfterSaleSuccess callback.
                            showMsg(resp.msg);
                            view.showAfterSaleSuccess(resp.data);
                        }),
                        throwable -> view(view -> {
                            // The error image is passed along, but the detail activity's
                            // showErrorView shows only the message text.
                            view.showErrorView(throwable.getMessage(), R.mipmap.error_item_image);
                        })));
    }

    @Override
    public void aftersalesInfo(String bn) {
        ApiHelper.getApis()
                .aftersalesInfo(bn)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(
                        resp -> view(view -> {
                            // No message is shown on load; resp.data goes straight to the view,
                            // which stores it and fills the screen.
                            view.showAfterSaleOrderInfo(resp.data);
                        }),
                        throwable -> view(view -> {
                            view.showErrorView(throwable.getMessage(), R.mipmap.error_item_image);
                        })));
    }

    @Override
    public void aftersalesClose(String bn) {
        ApiHelper.getApis()
                .aftersalesClose(bn)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(
                        resp -> view(view -> {
                            showMsg(resp.msg);
                            // This callback carries no data; the detail activity posts its events
                            // and finishes on it.
                            view.showAfterSaleCloseSuccess();
                        }),
                        throwable -> view(view -> {
                            view.showErrorView(throwable.getMessage(), R.mipmap.error_item_image);
                        })));
    }

    @Override
    public void aftersalesModify(String aftersalesBn, String orderId, String reason, String aftersalesType, String description, String imgs,String itemId) {
        // aftersalesBn is the only argument beyond those of afterSalesCreate, and the success path
        // matches create.
        ApiHelper.getApis()
                .aftersalesModify(aftersalesBn, orderId, reason, aftersalesType, description, imgs, itemId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(
                        resp -> view(view -> {
                            showMsg(resp.msg);
                            view.showAfterSaleSuccess(resp.data);
                        }),
                        throwable -> view(view -> {
                            view.showErrorView(throwable.getMessage(), R.mipmap.error_item_image);
                        })));
    }

    @Override
    public void kuaidiList() {
        ApiHelper.getApis()
                .kuaidiList()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(
                        resp -> view(view -> {
                            view.showKuaiDiList(resp.data);
                        }),
                        throwable -> view(view -> {
                            view.showErrorView(throwable.getMessage(), R.mipmap.error_item_image);
                        })));
    }

    @Override
    public void aftersalesSendback(String bn, String logisticsNo, String logisticsCompany) {
        // The request id, logistics number and company go to the API in that order; success shows
        // the message and then calls showAfterSaleSendBackSuccess.
        ApiHelper.getApis()
                .aftersalesSendback(bn, logisticsNo, logisticsCompany)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(
                        resp -> view(view -> {
                            showMsg(resp.msg);
                            view.showAfterSaleSendBackSuccess();
                        }),
                        throwable -> view(view -> {
                            view.showErrorView(throwable.getMessage(), R.mipmap.error_item_image);
                        })));
    }
}

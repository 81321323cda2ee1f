/*
 * Sends each request of the confirmation screen to the API and routes the outcome to the attached
 * view through view(...). Every chain is tied to the presenter's lifecycle with bindToLifecycle
 * and switched with PaiRxScheduler.netToMain. Each result is unwrapped from the response's data
 * field before it reaches the view. Failures are handled per method: getAddress turns any error
 * into noAddress, the apply and pay requests show the error view, and getCard passes no error
 * handler.
 */
package com.lanridex.android.module.xhs.baseordersure;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

class BaseOrderSurePresenter extends BasePresenter<BaseOrderSureContract.View> implements BaseOrderSureContract.Presenter {

    @Override
    public void getAddress() {
        // Unlike the other methods, this one applies the scheduler before the lifecycle binding
        // and maps the response down to data.list, so the view receives only the list.
        ApiHelper.getApis().getAddressList("")
                .compose(PaiRxScheduler.netToMain())
                .compose(this.bindToLifecycle())
                .map(response -> response.data.list)
                .subscribe(ErrorSubscriber.log(alist -> {
                    view(v -> v.loadAddressList(alist));
                }, error -> {
                    // A failure in the request or in the map step is reported as having no
                    // address, not as an error screen.
                    view(BaseOrderSureContract.View::noAddress);
                }));
    }

    @Override
    public void applyDrs(String from_p, String from_s, String id, String rxcode, String type, String address_id, String nick, String qq) {
        // On success, both the payload and the server's message go to the view; on failure, the
        // exception message goes to showErrorView with 0 as its second argument.
        ApiHelper.getApis().applyDrs(from_p, from_s, id, rxcode, type, address_id, nick, qq)
                .compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(result -> {
                    view(v -> v.showApplyResult(result.data, result.msg));
                }, error -> {
                    view(v -> v.showErrorView(error.getMessage(), 0));
                }));
    }

    @Override
    public void applyXys(String from_p, String from_s, String id, String rxcode, String type, String address_id, String link) {
        // Same flow as applyDrs, with a link in place of the nick and qq arguments.
        ApiHelper.getApis().applyXys(from_p, from_s, id, rxcode, type, address_id, link)
                .compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(result -> {
                    view(v -> v.showApplyResult(result.data, result.msg));
                }, error -> {
                    view(v -> v.showErrorView(error.getMessage(), 0));
                }));
    }

    @Override
    public void getCard() {
        // Only a success handler is passed to ErrorSubscriber.log, so this method's code gives the
        // view no error callback.
        ApiHelper.getApis().getCard()
                .compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(v -> v.showCard(response.data));
                }));
    }

    @Override
    public void getWxPayInfo(String out_trade_no) {
        ApiHelper.getApis().getWxPayInfo(out_trade_no)
                .compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(v -> v.wxPaySuccessInfo(response.data));
                }, error -> {
                    // A failed pay lookup passes R.mipmap.error_not_found as the second argument
                    // to showErrorView, where the apply methods pass 0.
                    view(v -> v.showErrorView(error.getMessage(), R.mipmap.error_not_found));
                }));
    }
}

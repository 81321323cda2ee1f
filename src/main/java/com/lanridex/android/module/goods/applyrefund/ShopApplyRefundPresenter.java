/*
 * Sends one refund request and reports the outcome to the attached view, either as success or as
 * an error message.
 */
package com.lanridex.android.module.goods.applyrefund;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

public class ShopApplyRefundPresenter extends BasePresenter<ShopApplyRefundContract.View>
        implements ShopApplyRefundContract.Presenter {
    @Override
    public void orderApplyRefund(String order_id , String reason_text, String other_reason_text,String images) {
        // Calls the orderCancel API with the order id, the reason, the free text and the JSON
        // image list, and receives the result on the main thread.
        ApiHelper.getApis().orderCancel(order_id,reason_text,other_reason_text,images)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response ->
                        view(view -> {
                            view.applyRefundSuccess();
                        })
                        , e ->
                                view(view ->
                                        view.showErrorView(e.getMessage(), R.mipmap.error_not_found))));
    }
}

/*
 * Pairs the refund screen with its presenter: the presenter sends an order's refund JSON, and the
 * view receives the success flag and the message.
 */
package com.lanridex.android.module.xhs.orderrefund;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;

public interface XhsOrderRefundContract {

    interface View extends IView {

        void refundOrderResult(boolean success, String msg);
    }

    interface Presenter extends IPresenter {

        void refundOrder(String orderId, String json);

    }
}

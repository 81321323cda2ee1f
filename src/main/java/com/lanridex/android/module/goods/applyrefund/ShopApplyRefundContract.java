/*
 * The view and presenter roles for the refund screen: the presenter submits the refund, and the
 * view is told when it succeeds.
 */
package com.lanridex.android.module.goods.applyrefund;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;

interface ShopApplyRefundContract {
    interface View extends IView {
        /**
         * 申请退款成功
         */
        void applyRefundSuccess();

    }
    interface Presenter extends IPresenter {
        /**
         * 申请退款
         */
        void orderApplyRefund(String order_id , String reason_text, String other_reason_text,String images);
    }
}

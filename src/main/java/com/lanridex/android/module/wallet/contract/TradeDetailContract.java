/*
 * A view–presenter pair for one trade's details: getTradeDetail takes an order id, and its result
 * type, TradeDetailBean, matches the view's tradeDetailInfo callback. showLoading and hideLoading
 * frame the request.
 */
package com.lanridex.android.module.wallet.contract;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.TradeDetailBean;

public interface TradeDetailContract {

    interface View extends IView {
        void showLoading(CharSequence message, boolean cancelable);

        void hideLoading();

        void tradeDetailInfo(TradeDetailBean tradeDetailBean);
    }

    interface Presenter extends IPresenter {
        void getTradeDetail(String orderId);
    }
}

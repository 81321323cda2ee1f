/*
 * Pairs the screen's callbacks with the presenter's requests so that each request ends in a
 * matching view method. getAddress reports through loadAddressList or noAddress, the two apply
 * methods through showApplyResult, getCard through showCard and getWxPayInfo through
 * wxPaySuccessInfo. Errors of the apply and pay requests go to the IView error display instead.
 */
package com.lanridex.android.module.xhs.baseordersure;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.AddressInfo;
import com.lanridex.android.data.response.PlatformBean;
import com.lanridex.android.data.response.WxPayBean;
import com.lanridex.android.data.response.XhsOrderResultInfo;

import java.util.List;

interface BaseOrderSureContract {

    interface View extends IView {
        void loadAddressList(List<AddressInfo> list);

        void noAddress();

        /**
         * tipMsg carries the server's message that came back with the result, shown next to the
         * result data.
         */
        void showApplyResult(XhsOrderResultInfo orderResultInfo, String tipMsg);

        void showCard(PlatformBean xhsPlatformCardResult);

        void wxPaySuccessInfo(WxPayBean wxPayBody);
    }

    interface Presenter extends IPresenter {

        void getAddress();

        void applyDrs(String from_p, String from_s, String id, String rxcode, String type, String address_id, String nick, String qq);

        void applyXys(String from_p, String from_s, String id, String rxcode, String type, String address_id, String link);

        void getCard();

        void getWxPayInfo(String out_trade_no);
    }
}

/*
 * Pairs the view callbacks and presenter requests for after-sale handling. Each Presenter request
 * ends in one View callback on success, or in showErrorView from IView on failure. The detail
 * screen issues only aftersalesInfo and aftersalesClose.
 */
package com.lanridex.android.module.goods.aftersale;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.AfterSaleDetailBean;
import com.lanridex.android.data.response.AfterSaleInfoBean;
import com.lanridex.android.data.response.LogisticsBean;

interface AfterSaleDetailContract {
    interface View extends IView {
        void showAfterSaleSuccess(AfterSaleInfoBean response);

        void showAfterSaleOrderInfo(AfterSaleDetailBean response);

        void showAfterSaleCloseSuccess();

        void showAfterSaleSendBackSuccess();

        void showKuaiDiList(LogisticsBean response);


    }

    interface Presenter extends IPresenter {

        /**
         * itemId comes last, after the image string, in both create and modify.
         */
        void afterSalesCreate(String orderId, String reason, String aftersalesType, String description, String imgs,String itemId);

        void aftersalesInfo(String bn);

        void aftersalesClose(String bn);

        void aftersalesModify(String aftersalesBn, String orderId, String reason, String aftersalesType, String description, String imgs,String itemId);

        void kuaidiList();

        void aftersalesSendback(String bn, String logisticsNo, String logisticsCompany);
    }
}

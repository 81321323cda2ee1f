/*
 * Pairs the list screen with its presenter: the fragment calls afterSalesList(tab, page) and
 * expects the results through showAfterSaleList. Tapping a record calls openAfterSaleDetail with
 * that record's number.
 */
package com.lanridex.android.module.goods.myaftersale;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.AfterSaleListBean;
import com.lanridex.android.data.response.PageData;

interface MyAfterSaleContract {
    interface View extends IView {
        /**
         * 售后列表
         *
         */
        void showAfterSaleList(PageData<AfterSaleListBean> mResultNewData);

        /**
         * 跳转售后详情
         *
         * @param aftersales_bn
         */
        void openAfterSaleDetail(String aftersales_bn);
    }

    /**
     * tab is the code the fragment was created with; the first page is 1.
     */
    interface Presenter extends IPresenter {
        /**
         * 售后列表
         *
         * @param tab
         * @param page
         */
        void afterSalesList(int tab, int page);
    }
}

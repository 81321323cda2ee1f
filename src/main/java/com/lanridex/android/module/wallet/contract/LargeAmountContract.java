/*
 * Pairs a presenter that fetches the user's money and pages of large-amount entries with a view
 * that receives UserMoney, and a PageData of LargeAmountListBean with a loadType. showLoading and
 * hideLoading frame requests.
 */
package com.lanridex.android.module.wallet.contract;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.LargeAmountListBean;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.UserMoney;

public interface LargeAmountContract {

    interface View extends IView {
        void showLoading(CharSequence message, boolean cancelable);

        void hideLoading();

        void userMoneySuccess(UserMoney userMoney);

        void largeAmountList(PageData<LargeAmountListBean> pageData, int loadType);
    }

    interface Presenter extends IPresenter {
        void getUserMoney();

        void getLargeAmountList(int pageNum, int loadType);
    }
}

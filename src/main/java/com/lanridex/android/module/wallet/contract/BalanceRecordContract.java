/*
 * Pairs a presenter that requests one page of balance records by page number with a view that
 * receives the page data. Both sides also take a loadType value.
 */
package com.lanridex.android.module.wallet.contract;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IViewKt;
import com.lanridex.android.data.response.UserDetailsLogPageData;

public interface BalanceRecordContract {

    interface View extends IViewKt {
        void userDetailsLogSuccess(UserDetailsLogPageData balanceDetails, int loadType);
    }

    interface Presenter extends IPresenter {
        void getBalanceRecord(int pageNum, int loadType);
    }

}

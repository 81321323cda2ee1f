/*
 * Pairs the settings screen's view and presenter: the presenter loads orders page by page and logs
 * out, and the view has methods to receive the order page and the logout result.
 */
package com.lanridex.android.module.settings;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.OrderListBean;
import com.lanridex.android.data.response.PageData;

public interface SettingMainContract {
    interface View extends IView{
        void showMyOrder(PageData<OrderListBean> result);

        void logoutResult(boolean result);
    }
    interface Presenter extends IPresenter {

        void getOrderList(int limit, int page);

        void logout();
    }
}

/*
 * Declares view and presenter contracts that add no methods to IView and IPresenter.
 */
package com.lanridex.android.module.goods.logisticsdetail;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;

interface LogisticsDetailContract {

    interface View extends IView {

    }
    interface Presenter extends IPresenter {

    }
}

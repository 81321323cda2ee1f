/*
 * Contract between the product-selection screen and its presenter: page requests go one way, page
 * data comes back, and errors use the base view callback.
 */
package com.lanridex.android.module.x5jpublisher.selectproduct;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.PageData;

public interface SelectProductContract {

    interface Presenter extends IPresenter {
        void getPro(String id, int pageIndex);
    }

    interface View extends IView {
        void showProducts(PageData<ActivityVoteInfo> response);
    }

}
